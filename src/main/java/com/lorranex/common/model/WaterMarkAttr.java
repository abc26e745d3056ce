/*
 * Serializable holder of watermark settings: a menu page string, a user-center number, width,
 * height, percent, a show flag and a URL. Each field is read and written through plain accessors
 * with no checks, so any range or required-value rule has to be kept by the callers that fill it.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class WaterMarkAttr implements Serializable {

    private String menuPage;
    /**
     * Like the other int fields, this starts at 0 on a new instance and stays 0 until its setter
     * runs; the show flag likewise starts false.
     */
    private int userCenter;
    private int watermarkHeight;
    private int watermarkPercent;
    private boolean watermarkShow;
    private int watermarkWidth;
    private String watermarkUrl;


    public String getMenuPage() {
        return menuPage;
    }

    public int getUserCenter() {
        return userCenter;
    }

    public int getWatermarkHeight() {
        return watermarkHeight;
    }

    public int getWatermarkPercent() {
        return watermarkPercent;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public int getWatermarkWidth() {
        return watermarkWidth;
    }

    public boolean isWatermarkShow() {
        return watermarkShow;
    }

    public void setMenuPage(String menuPage) {
        this.menuPage = menuPage;
    }

    public void setUserCenter(int userCenter) {
        this.userCenter = userCenter;
    }

    public void setWatermarkHeight(int watermarkHeight) {
        this.watermarkHeight = watermarkHeight;
    }

    public void setWatermarkPercent(int watermarkPercent) {
        this.watermarkPercent = watermarkPercent;
    }

    public void setWatermarkShow(boolean watermarkShow) {
        this.watermarkShow = watermarkShow;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    public void setWatermarkWidth(int watermarkWidth) {
        this.watermarkWidth = watermarkWidth;
    }
}
