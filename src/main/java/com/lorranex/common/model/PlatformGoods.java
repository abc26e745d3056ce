package com.lorranex.common.model;

/**
 * 平台商品上架
 */
public class PlatformGoods {
    /**
     * The shareType and isPushing fields have ready-made display strings in shareTypeStr and
     * isPushingStr.
     */
    public int id;
    public String onlyId;//对象唯一编号
    public String objectOnlyId;//对象类型唯一编号（商品编号、商品共享编号、方案编号）
    public int shareType;// 货品类型
    public int pushCoin;//推送金币
    public int pushCoinValue;//上架可用金币
    public boolean isPushing;//是否上架 true 是 false 否
    public String defaultImage;
    public String objectName;//商品方案名字
    public String shareTypeStr;//货品类型
    public String isPushingStr;//是否上架
    public float costPrice;//成本价
    public float retailPrice;//零售价
}
