/*
 * Serializable record of one common product with descriptive fields and nested variants, document
 * links, tags and an image set; AllProductDetail and AllProductSolutionDetail reuse the same
 * nested types.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;
import java.util.List;

public class AllProductCommonDetail implements Serializable {
    public String onlyId;
    public int id;
    public String companyOnlyId;
    public String productCommonOnlyId;
    public int type;// 1=普通商品；2=搭配  | 0=空间；2=空间主图；1=空间效果图
    public String skuModel;
    public String pcSunCode;
    public String defaultImage;
    public String thumbnailImage;
    public String productName;
    public String styleName;//风格

    public String productCommonName;
    public int productStatus;
    public String inDateFormat;
    public String editDateFormat;
    public String name;
    public String seriesName;
    public String material;
    public List<AllProductAndProerty> productAndProertyList;
    public List<AllProductDocumentRelation> productDocumentRelationList;
    public List<AllProductTag> productTagList;
  /**
   * A single object, not a list, holding every image group for this product.
   */
  public AllProductImageList productImageList;
}
