package com.lorranex.common.model;

/**
 * One file (image or video address) of a material.
 */
public class MaterialUrl {

    private String onlyId;
    private String url;

    public String getOnlyId() {
        return onlyId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * onlyId can be reassigned, but url is fixed once parsed.
     */
    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }
}
