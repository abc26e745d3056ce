/*
 * Holds the keyword lists used to filter brand searches.
 */
package com.lorranex.common.model;

import java.util.ArrayList;
import java.util.List;

public class BrandSearchList {
    public List<PlatformKeyword> dbCategoryList;
    public List<PlatformKeyword> dbSeriesList;
    public List<PlatformKeyword> dbStyleList;
    public List<PlatformKeyword> dbTagList;
    public List<PlatformKeyword> typeList;

    /**
     * Replaces typeList with three fixed options, ids "2", "3" and "1" in that display order, and
     * returns this for chaining; the other lists stay null until assigned.
     */
    public BrandSearchList init() {
        List<PlatformKeyword> arrayList = new ArrayList<>();
        arrayList.add(new PlatformKeyword("2", "商品组"));
        arrayList.add(new PlatformKeyword("3", "方案"));
        arrayList.add(new PlatformKeyword("1", "单商品"));
        this.typeList = arrayList;
        return this;
    }
}
