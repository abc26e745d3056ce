/*
 * Accumulates downloaded product, common, solution and document records across repeated downloads
 * by merging each newer batch into the lists held here. updateData runs the four per-list merges
 * in turn. Each merge replaces entries whose onlyId matches an incoming one and appends the rest.
 * It then advances that list's inherited sys-no and replication-date markers. The lists are
 * public, and the merges change them in place.
 */
package com.lorranex.common.model;

import java.util.ArrayList;
import java.util.List;

public class DownLoadALLData extends BaseAllDataInfo {

    public List<ProductDetail> productLists;

    public List<ProductCommonDetail> commonListReads;

    public List<ProductSolutionDetail> solutionListReads;

    public List<ContentDocumentDetail> documentReads;

    private void updateCommonListReads(DownLoadALLData allData) {
        if (commonListReads == null)
            commonListReads = new ArrayList<>();
        try {
            // A null or empty incoming list changes no entries and leaves productCommonLastSysNo
            // as it was, but the date string below is still copied.
            if (allData.commonListReads != null && allData.commonListReads.size() > 0) {


                // With an empty local list the whole batch is added as is, so duplicates inside
                // the batch are kept. In the branch below, a later duplicate replaces the earlier
                // one.
                if (commonListReads.size() > 0) {
                    //删除更新的数据
                    for (ProductCommonDetail allCommonDetail : allData.commonListReads) {
                        for (ProductCommonDetail detail : commonListReads) {
                            // Matching calls equals on the incoming onlyId, so a null id there
                            // throws into the catch. That leaves the list partly merged and the
                            // markers not advanced.
                            if (allCommonDetail.onlyId.equals(detail.onlyId)) {
                                // Removing inside the for-each works only because the break
                                // follows at once; iterating further over the changed list would
                                // throw ConcurrentModificationException.
                                commonListReads.remove(detail);
                                break;
                            }
                        }
                        // Each incoming record is appended whether or not it replaced one, so
                        // updated records move to the end of the list.
                        commonListReads.add(allCommonDetail);
                    }
                } else
                    commonListReads.addAll(allData.commonListReads);
                productCommonLastSysNo = allData.productCommonLastSysNo;
            }
            productCommonLastReplicationDateStr = allData.productCommonLastReplicationDateStr;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Merges products the same way. With local [A, B, C] and incoming [B2, D], where B2 shares B's
     * onlyId, B is removed and B2 appended, and then D is appended, giving [A, C, B2, D]. Each
     * incoming item scans the whole local list.
     */
    private void updateProductLists(DownLoadALLData allData) {
        if (productLists == null)
            productLists = new ArrayList<>();

        try {
            if (allData.productLists != null && allData.productLists.size() > 0) {
                if (productLists.size() > 0) {
                    //删除更新的数据
                    for (ProductDetail allProductDetail : allData.productLists) {
                        for (ProductDetail productDetail : productLists) {
                            if (allProductDetail.onlyId.equals(productDetail.onlyId)) {
                                productLists.remove(productDetail);
                                break;
                            }
                        }
                        productLists.add(allProductDetail);
                    }

                } else
                    productLists.addAll(allData.productLists);

                // The sys-no marker moves only when this batch brought products, while the date
                // string on the next statement is copied even when it is null.
                productLastSysNo = allData.productLastSysNo;
            }

            productLastReplicationDateStr = allData.productLastReplicationDateStr;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Each merge catches its own exceptions and touches only its own list and markers. A failure
     * in one merge therefore does not stop the others, and their order does not change the
     * results.
     */
    public void updateData(DownLoadALLData allData) {
        updateProductLists(allData);
        updateCommonListReads(allData);
        updateSolutionListReads(allData);
        updateDocumentReads(allData);
    }

    /**
     * Same merge for documents, advancing appContentLastSysNo and
     * appContentLastReplicationDateStr.
     */
    public void updateDocumentReads(DownLoadALLData allData) {
        if (documentReads == null)
            documentReads = new ArrayList<>();
        try {
            if (allData.documentReads != null && allData.documentReads.size() > 0) {
                if (documentReads.size() > 0) {
                    //删除更新的数据
                    for (ContentDocumentDetail allDocumentRead : allData.documentReads) {
                        for (ContentDocumentDetail documentRead : documentReads) {
                            if (allDocumentRead.onlyId.equals(documentRead.onlyId)) {
                                documentReads.remove(documentRead);
                                break;
                            }
                        }
                        documentReads.add(allDocumentRead);
                    }

                } else
                    documentReads.addAll(allData.documentReads);
                appContentLastSysNo = allData.appContentLastSysNo;
            }
            appContentLastReplicationDateStr = allData.appContentLastReplicationDateStr;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same merge for solutions, advancing productSolutionLastSysNo and
     * productSolutionLastReplicationDateStr.
     */
    public void updateSolutionListReads(DownLoadALLData allData) {
        if (solutionListReads == null)
            solutionListReads = new ArrayList<>();
        try {
            if (allData.solutionListReads != null && allData.solutionListReads.size() > 0) {
                if (solutionListReads.size() > 0) {
                    //删除更新的数据
                    for (ProductSolutionDetail allSolutionListRead : allData.solutionListReads) {
                        for (ProductSolutionDetail solutionListRead : solutionListReads) {
                            if (allSolutionListRead.onlyId.equals(solutionListRead.onlyId)) {
                                solutionListReads.remove(solutionListRead);
                                break;
                            }
                        }
                        solutionListReads.add(allSolutionListRead);
                    }

                } else
                    solutionListReads.addAll(allData.solutionListReads);

                productSolutionLastSysNo = allData.productSolutionLastSysNo;
            }
            productSolutionLastReplicationDateStr = allData.productSolutionLastReplicationDateStr;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
