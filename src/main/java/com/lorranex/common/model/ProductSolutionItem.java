/*
 * Holds one item of a product solution with its prices and object list, as a data holder with no
 * logic.
 */
package com.lorranex.common.model;

import java.util.List;

public class ProductSolutionItem extends BaseModel {

    public String productSolutionOnlyId;
    public String name;
    public String setMealName;
    public float salePrice;
    public float costPriceInfo;
    public float retailPriceInfo;
    public String companyOnlyId;
    public int priority;
    public String onlyId;
    public List<ObjectInfo> objectInfoList;
}
