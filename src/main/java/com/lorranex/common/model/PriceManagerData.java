/*
 * Serializable record tying a price setup to a user and a series, carrying a multiple, a share
 * flag, a priority, several prices, images and the product or solution it describes.
 */
package com.lorranex.common.model;

import java.io.Serializable;
import java.util.List;

public class PriceManagerData implements Serializable {

    public int id;
    public String onlyId;
    public String userOnlyId;
    public String productSeriesOnlyId;
    public String seriesOnlyId;
    public String seriesName;
    public String name;
    public int share;
    public float multiple;
    public int priority;
    public String defaultImage;
    public String thumbnailImage;
    public float costPrice;
    public float retailPrice;
    public String unit;
    public String note;
    public String skuModel;
    public String productName;
    public String productSolutionName;
    public int productSolutionStatus;
    public String appDescription;
    public float salePrice;
    public float promotionPrice;
    public String sunCode;
    /**
     * Serializing this object also serializes each Tag here, so the list and its elements must be
     * serializable.
     */
    public List<Tag> proertyList;
    public int status;

}
