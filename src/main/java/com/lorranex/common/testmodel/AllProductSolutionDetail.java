/*
 * Serializable record of one product solution with descriptive, status and image fields, document
 * links, tags, and two nested collections of related products and solution items.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;
import java.util.List;

public class AllProductSolutionDetail implements Serializable {
  public String onlyId;// 产品方案唯一标识
  public int type;// 类型：1=普通方案；2=产品套系；3=条目方案；4=空间方案
  public String name;//产品名称
  public int id;// 主键Id
  public String companyOnlyId;//产品方案创建人公司Id
  public String realName;//商品名称
  public String productSolutionAppDescription;
  public String productSolutionDescription;//app描述
  public String productSolutionNote;//备注
  public int productSolutionStatus;//产品方案状态:0=禁用；1=启用；2=删除
  public int priority;//优先级
  public String inDateFormat;
  public String editDateFormat;
  public String sunCode;//商品货号
  public String defaultImage;
  public String thumbnailImage;
  public String productSolutionName;
  public String seriesOnlyId;
  public AllProductImageList productImageList;
  public String richText;
  public List<AllProductDocumentRelation> productDocumentRelationList;
  public List<AllProductTag> productTagList;
  public String fromCompanyOnlyId;
  /**
   * Products are linked directly through AllProductSolutionRelation, while each
   * AllProductSolutionItem groups its own AllObjectInfo entries; the two lists are independent.
   */
  public List<AllProductSolutionRelation> productSolutionRelationList;
  public List<AllProductSolutionItem> productSolutionItemList;
  public int share;
}
