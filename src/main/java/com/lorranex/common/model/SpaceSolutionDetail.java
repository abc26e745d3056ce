/*
 * Holds one solution package with its prices and object list, as a data holder.
 */
package com.lorranex.common.model;

import java.util.List;

public class SpaceSolutionDetail {

    public int id;
    public String onlyId;
    public String productSolutionOnlyId;
    public String setMealName;
    public float salePrice;
    public float costPriceInfo;
    public float retailPriceInfo;
    public int priority;
    public List<ObjectInfo> objectinfo;
}
