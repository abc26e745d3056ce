/*
 * Plain bean keeping a common product's id, two image URLs, name and status in private fields,
 * each reached only through its own getter and setter pair. Nothing is derived, so a getter
 * returns exactly the last value set, or null or 0 before any set.
 */
package com.lorranex.common.model;

public class ProductCommState {
    private String onlyId;
    private String thumbnailImage;
    private String defaultImage;
    private String productCommonName;
    private int productStatus;


    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getProductCommonName() {
        return productCommonName;
    }

    public void setProductCommonName(String productCommonName) {
        this.productCommonName = productCommonName;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
