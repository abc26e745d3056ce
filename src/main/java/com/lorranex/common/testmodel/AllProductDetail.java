/*
 * Serializable record of one product with prices, style, series, ordering and status fields, plus
 * its image set, properties, variants, document links and tags.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;
import java.util.List;

public class AllProductDetail implements Serializable {
    public String onlyId;
    public String skuModel;
    public String productName;
    public String name;
    public int isLogin;
    public String productCommonOnlyId;
    public String defaultImage;//默认图片
    public String thumbnailImage;//默认缩略图
    public int id;
    public float retailPrice; //商品价格-零售价（销售价）
    public float costPrice;
    public float salePrice; //商品价格
    public float promotionPrice;//促销价
    public String styleName;//风格
    public int type;//产品类型：1=普通商品；2=搭配
    public String description;
    public String sunCode;
    public String seriesName;
    public String seriesOnlyId;
    public int priority;
    public String material;
    public String productNote;
    public int sortIndex;
    public AllProductImageList productImageList;
    /**
     * Properties of this product itself, while each entry of productAndProertyList carries its own
     * separate propertyList.
     */
    public List<AllProductProperty> propertyList;
    public List<AllProductAndProerty> productAndProertyList;
    public List<AllProductDocumentRelation> productDocumentRelationList;
    public List<AllProductTag> productTagList;
    public String inDateFormat;
    public String editDateFormat;
    public int productStatus;

    /**
     * The explicit no-argument constructor lets reflective mappers such as Gson create instances
     * through a normal constructor.
     */
    public AllProductDetail() {
    }
}
