/*
 * Holds one order line as public fields set directly by callers: quantity, three prices, product
 * descriptors, status, and the full ProductDetail in product.
 */
package com.lorranex.common.model;

public class Order {
    public int id;
    public String onlyId;
    public String productOnlyId;
    public int number;
    public float costPrice;
    public float salePrice;
    public float retailPrice;
    public String skuModel;
    public String propertys;
    public int type;
    public String solutionItem;
    public String productName;
    public String unit;
    public String defaultImage;
    public String thumbnailImage;
    public String remarks;
    public String orderOnlyId;
    public int orderProductStatus;
    public String orderProductStatusStr;
    public ProductDetail product;

}
