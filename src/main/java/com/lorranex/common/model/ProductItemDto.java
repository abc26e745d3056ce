/*
 * Holds one product variant as a plain bean, with no logic beyond its accessors. Unlike
 * ProductItem, it keeps prices as floats and stock as an int, so unset numbers read as 0 and unset
 * references read as null.
 */
package com.lorranex.common.model;

import java.util.List;

public class ProductItemDto {
    /**
     * Unset prices stay 0.0f, which cannot be told apart from a real zero price.
     */
    private float costPrice;

    private String defaultImage;

    /**
     * Defaults to 0 when never set.
     */
    private int inventoryNum;

    private String onlyId;

    private List<String> productImageItems;

    /**
     * Each entry is a ProductProperty2. The list is null until it is set.
     */
    private List<ProductProperty2> propertyList;

    private float retailPrice;

    /**
     * Holds the variant's model text, which ProductItem keeps in a field named model.
     */
    private String skuModel;

    public float getCostPrice() {
        return costPrice;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public List<String> getProductImageItems() {
        return productImageItems;
    }

    public List<ProductProperty2> getPropertyList() {
        return propertyList;
    }

    public float getRetailPrice() {
        return retailPrice;
    }

    public String getSkuModel() {
        return skuModel;
    }

    public void setCostPrice(float costPrice) {
        this.costPrice = costPrice;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setInventoryNum(int inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setProductImageItems(List<String> productImageItems) {
        this.productImageItems = productImageItems;
    }

    public void setPropertyList(List<ProductProperty2> propertyList) {
        this.propertyList = propertyList;
    }

    public void setRetailPrice(float retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSkuModel(String skuModel) {
        this.skuModel = skuModel;
    }
}
