/*
 * Holds one product row with the prices being edited, as plain data.
 */
package com.lorranex.common.model;

public class UpdatePriceProduct {

    public String onlyId;
    public String productOnlyId;
    public String productName;
    public float retailPrice;
    public float costPrice;
    public String defaultImage;
    public int id;
    public float salePrice;
    public float wholesalePrice;
}
