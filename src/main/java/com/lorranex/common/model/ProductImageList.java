/*
 * Serializable set of image URL lists, one per image group, tied to masterOnlyId and masterType.
 * Serializing it requires each list implementation to be serializable.
 */
package com.lorranex.common.model;

import java.io.Serializable;
import java.util.List;

public class ProductImageList implements Serializable {
    public String onlyId;
    public String productCommonOnlyId;
    public String masterOnlyId;
    public int masterType;
    public String companyOnlyId;
    public List<String> productImageItems;
    public List<String> installationImageItems;
    public List<String> shufflingfigureImageItems;
    public List<String> arImageItems;
    public List<String> realViewImageItems;
    public List<String> longImageItems;
}
