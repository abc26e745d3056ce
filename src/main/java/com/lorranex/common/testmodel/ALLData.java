/*
 * Holds one snapshot of synced data: four lists of product, common product, solution and document
 * records, plus a counter and a date string per category. Its field names match the keys
 * JsonUtils.downloadAllData2Json writes.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;
import java.util.List;

public class ALLData implements Serializable {
  public List<AllProductDetail> productLists;
  public List<AllProductCommonDetail> commonListReads;
  public List<AllProductSolutionDetail> solutionListReads;
  public List<AllContentDocumentDetail> documentReads;

  public int productLastSysNo;
  public int productCommonLastSysNo;
  public int productSolutionLastSysNo;
  public int appContentLastSysNo;
  public String productLastReplicationDateStr;
  public String productCommonLastReplicationDateStr;
  public String productSolutionLastReplicationDateStr;
  public String appContentLastReplicationDateStr;
}
