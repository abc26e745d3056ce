package com.lorranex.common.model;

/**
 * One entry of a banner or navigation component: its image, title and the object it opens.
 */
public class ModuleContent extends BaseEventData {

    /**
     * The object an entry opens is described by fields inherited from BaseEventData.
     */
    private String imagesUrl;
    private String contentTitle;

    public String getImagesUrl() {
        return imagesUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }
}
