/*
 * Serializable record of how far each data set has been synchronised. There are four sets:
 * products, common products, solution products and app content. Each has a last int sequence
 * number and a last replication date string.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class BaseAllDataInfo implements Serializable {
    public int productLastSysNo; //商品库
    public int productCommonLastSysNo; //公共商品库
    public int productSolutionLastSysNo; //方案商品库
    public int appContentLastSysNo;
    public String productLastReplicationDateStr;
    public String productCommonLastReplicationDateStr;
    public String productSolutionLastReplicationDateStr;
    public String appContentLastReplicationDateStr;

    /**
     * Empty constructor; numbers start at 0 and date strings at null.
     */
    public BaseAllDataInfo() {
    }

    /**
     * The parameters are all four numbers first, then the four date strings in the same set order.
     * Two adjacent arguments of the same type can be swapped without a compile error.
     */
    public BaseAllDataInfo(int productLastSysNo, int productCommonLastSysNo, int productSolutionLastSysNo, int appContentLastSysNo,
                           String productLastReplicationDateStr, String productCommonLastReplicationDateStr,
                           String productSolutionLastReplicationDateStr, String appContentLastReplicationDateStr) {
        this.productLastSysNo = productLastSysNo;
        this.productCommonLastSysNo = productCommonLastSysNo;
        this.productSolutionLastSysNo = productSolutionLastSysNo;
        this.appContentLastSysNo = appContentLastSysNo;
        this.productLastReplicationDateStr = productLastReplicationDateStr;
        this.productCommonLastReplicationDateStr = productCommonLastReplicationDateStr;
        this.productSolutionLastReplicationDateStr = productSolutionLastReplicationDateStr;
        this.appContentLastReplicationDateStr = appContentLastReplicationDateStr;
    }
}
