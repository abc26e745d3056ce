/*
 * Holds one brand goods entry as a plain mutable bean with ids, name, price, images, a tag list, a
 * type code and sharing settings. Every field is private, and its getter and setter only read or
 * assign it, so nothing is checked, defaulted or copied here.
 */
package com.lorranex.common.model;

import java.util.List;

public class BrandGoods {
    private String fileName;
    private int id;
    private String mainPhoto;
    /**
     * The setter keeps the caller's list itself, so later edits to that list show through the
     * getter; the field stays null until set.
     */
    private List<Tag> menuDataTagList;
    private String name;
    private String objectOnlyId;
    /**
     * Price is a float, so amounts like 0.1 are held only approximately.
     */
    private float productPrice;
    /**
     * The field is named isShare but its accessors are isShare() and setShare, so mapping by field
     * name sees isShare while JavaBeans-style accessor mapping sees a property called share.
     */
    private boolean isShare;
    private boolean pwdShow;
    private String sharePwd;
    private String thumbnailImage;
    private int type;

    public BrandGoods() {
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getId() {
        return this.id;
    }

    public String getMainPhoto() {
        return this.mainPhoto;
    }

    public List<Tag> getMenuDataTagList() {
        return this.menuDataTagList;
    }

    public String getName() {
        return this.name;
    }

    public String getObjectOnlyId() {
        return this.objectOnlyId;
    }

    public float getProductPrice() {
        return this.productPrice;
    }

    public String getSharePwd() {
        return this.sharePwd;
    }

    public String getThumbnailImage() {
        return this.thumbnailImage;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPwdShow() {
        return this.pwdShow;
    }

    public boolean isShare() {
        return this.isShare;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public void setMenuDataTagList(List<Tag> menuDataTagList) {
        this.menuDataTagList = menuDataTagList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectOnlyId(String objectOnlyId) {
        this.objectOnlyId = objectOnlyId;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public void setPwdShow(boolean pwdShow) {
        this.pwdShow = pwdShow;
    }

    public void setShare(boolean isShare) {
        this.isShare = isShare;
    }

    public void setSharePwd(String sharePwd) {
        this.sharePwd = sharePwd;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setType(int type) {
        this.type = type;
    }
}
