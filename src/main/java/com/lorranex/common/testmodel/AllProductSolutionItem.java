/*
 * Serializable record of one item within a product solution, with its total cost, retail and sale
 * prices and the AllObjectInfo entries it contains.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;
import java.util.List;

public class AllProductSolutionItem implements Serializable {
    public String onlyId;//条目套餐唯一标识
    public String productSolutionOnlyId;//产品方案唯一标识
    public String companyOnlyId;//产品条目方案创建人公司唯一标识
    public String name;// 条目名称
    public int priority;//条目优先级
    public float costPriceInfo;//条目总成本价格
    public float retailPriceInfo;//条目总零售价
    public float salePrice;//条目总销售价格
    public List<AllObjectInfo> objectInfoList;// 条目套餐关系
    public String setMealName;
}
