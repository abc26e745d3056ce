/*
 * Holds one mutable URL string, read and written through a plain getter and setter pair.
 */
package com.lorranex.common.model;

public class WaterMark {

    private String setWaterMarksUrl;

    public String getSetWaterMarksUrl() {
        return setWaterMarksUrl;
    }

    public void setSetWaterMarksUrl(String setWaterMarksUrl) {
        this.setWaterMarksUrl = setWaterMarksUrl;
    }
}
