/*
 * Carries the eight sync markers inherited from BaseAllDataInfo, a last sys number and a last
 * replication date string for each of four content groups, plus four item-size counts that the
 * base type lacks. The full constructor passes the markers straight to the base constructor and
 * stores the counts here.
 */
package com.lorranex.common.model;

public class OfflineDataInfo extends BaseAllDataInfo {
    public int productItemSize;
    public int commonItemSize;
    public int solutionItemSize;
    public int documentItemSize;

    public OfflineDataInfo() {
        super();
    }

    public OfflineDataInfo(int productLastSysNo, int productCommonLastSysNo, int productSolutionLastSysNo, int appContentLastSysNo, String productLastReplicationDateStr, String productCommonLastReplicationDateStr, String productSolutionLastReplicationDateStr, String appContentLastReplicationDateStr, int productItemSize, int commonItemSize, int solutionItemSize, int documentItemSize) {
        super(productLastSysNo, productCommonLastSysNo, productSolutionLastSysNo, appContentLastSysNo, productLastReplicationDateStr, productCommonLastReplicationDateStr, productSolutionLastReplicationDateStr, appContentLastReplicationDateStr);
        this.productItemSize = productItemSize;
        this.commonItemSize = commonItemSize;
        this.solutionItemSize = solutionItemSize;
        this.documentItemSize = documentItemSize;
    }

    /**
     * Builds a separate base-type object from the eight inherited markers only, so the four size
     * counts are dropped; the strings are shared, not duplicated.
     */
    public BaseAllDataInfo getBaseAllDataInfo() {
        return new BaseAllDataInfo(productLastSysNo, productCommonLastSysNo, productSolutionLastSysNo, appContentLastSysNo, productLastReplicationDateStr, productCommonLastReplicationDateStr, productSolutionLastReplicationDateStr, appContentLastReplicationDateStr);
    }

}
