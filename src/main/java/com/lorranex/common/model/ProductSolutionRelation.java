/*
 * Holds one product linked to a solution, with its status, prices and display titles.
 */
package com.lorranex.common.model;

import android.text.TextUtils;

public class ProductSolutionRelation extends BaseModel {

    public int status;
    public int priority;
    public String productOnlyId;
    public String productCommonOnlyId;
    public String productSolutionOnlyId;
    public String objectOnlyId;
    public int type;
    public String name;
    public String title;
    public String frontCoverUrl;
    public String aliasTitle;
    public int productStatus;
    public float retailPrice;
    public float costPrice;
    public String defaultImage;
    public String skuModel;
    public int number;

    /**
     * Returns aliasTitle unless it is null or empty, and otherwise name, which may itself be null.
     */
    public String getShowName(){
        return TextUtils.isEmpty(aliasTitle)?name:aliasTitle;
    }
}
