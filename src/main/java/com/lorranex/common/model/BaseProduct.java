/*
 * Product model that adds a default image on top of the watermark and attribute handling from
 * BaseModel.
 */
package com.lorranex.common.model;

public class BaseProduct extends BaseModel {
    public String defaultImage;
    public com.lorranex.common.model.ProductImageList productImageList;
}
