/*
 * Serializable link between a product solution and one product or common product, with quantity in
 * number, ordering, prices, image, model and product status.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;

public class AllProductSolutionRelation implements Serializable {
  public String productSolutionOnlyId;
  public String productOnlyId;
  public int number;
  public String productCommonOnlyId;
  public String name;
  public int priority;
  public int type; //商品类型：1=普通商品；2=搭配
  public float costPrice;//成本价
  public float retailPrice;// 零售价
  public String defaultImage;//默认图片
  public String skuModel;//商品型号
  public String objectOnlyId;
  public int productStatus;//商品状态
}
