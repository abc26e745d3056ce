/*
 * Serializable SKU entry of a product with its images, prices, unit, ordering and properties.
 */
package com.lorranex.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品属性
 */
public class ProductAndProerty  implements Serializable {
    public String onlyId;
    public String productOnlyId;
    public String defaultImage;
    public String thumbnailImage;
    public String productName;
    public String skuModel;
    public float costPrice;
    public float retailPrice;
    public float salePrice;
    public String unit;
    public int sortIndex;
    public int priority;
    public String productCommonOnlyId;
    /**
     * The makeProductInfo methods read only the first entry's list when building the property
     * line.
     */
    public List<ProductProperty> propertyList;

}
