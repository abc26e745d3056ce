/*
 * Read-only carrier of a product's edit data: it has only getters, with no constructor arguments
 * and no setters, so its fields keep whatever was written into them when the object was filled.
 * Series and style each come as an id plus a display name.
 */
package com.lorranex.common.model;

import java.util.List;

/**
 * A product as the edit form loads it (/api/Product/GetProductDetail).
 */
public class ProductEditModel {

    private String onlyId;
    private String name;
    private boolean share;
    private String seriesOnlyId;
    private String seriesName;
    private String styleOnlyId;
    private String styleName;
    /**
     * The list getters return these lists themselves, not copies, so a caller that changes a
     * returned list changes this model.
     */
    private List<BaseYunJiaJuInfo> tagList;
    private String material;
    private String note;
    private String defaultImage;
    private List<String> productImageItems;
    private List<ProductItemDto> productList;

    public String getOnlyId() {
        return onlyId;
    }

    public String getName() {
        return name;
    }

    public boolean isShare() {
        return share;
    }

    public String getSeriesOnlyId() {
        return seriesOnlyId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getStyleOnlyId() {
        return styleOnlyId;
    }

    public String getStyleName() {
        return styleName;
    }

    public List<BaseYunJiaJuInfo> getTagList() {
        return tagList;
    }

    public String getMaterial() {
        return material;
    }

    public String getNote() {
        return note;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public List<String> getProductImageItems() {
        return productImageItems;
    }

    public List<ProductItemDto> getProductList() {
        return productList;
    }
}
