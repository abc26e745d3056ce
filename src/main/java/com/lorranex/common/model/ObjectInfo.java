/*
 * Serializable line item tying an object to a solution and a solution item, with cost, sale,
 * retail and promotion prices as floats and an int count.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class ObjectInfo implements Serializable{

    public String objectName;
    public String productSolutionOnlyId;
    public String solutionItemOnlyId;
    public String name;
    public String skuModel;
    public float costPrice;
    public float salePrice;
    public float retailPrice;
    public float promotionPrice;
    public String unit;
    public int count;

    public String objectOnlyId;
    public String onlyId;
    public int type;
}
