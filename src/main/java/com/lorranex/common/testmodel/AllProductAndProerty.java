/*
 * Serializable record of one product variant under a common product, with prices, model, ordering
 * fields, images and its own list of AllProductProperty entries.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;
import java.util.List;

public class AllProductAndProerty implements Serializable {
    public String onlyId;
    public String productOnlyId;
    public String productCommonOnlyId;
    public float costPrice;//进货价（成本价）
    public float retailPrice;//零售价（销售价）
    public String skuModel;//产品型号
    public int sortIndex;
    public int priority;
    public String defaultImage;
    public String thumbnailImage;
    public String productName;//商品名称
    public List<AllProductProperty> propertyList;

}
