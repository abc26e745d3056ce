/*
 * Loads a product, common product or solution detail by its only id on a background thread and
 * publishes it to LiveData for the detail screen. Each loader looks in the AppCacheDataManager
 * cache first and calls apiServerFactory only when nothing is cached, posting the loading flag
 * around the work. Results of loadData go to datadLiveData, while the one-argument public loaders
 * and loadContentDocument fill childDatadLiveData for nested items. The isPlatform flag makes
 * product lookups skip the cache and is passed to the product and solution API calls.
 */
package com.lorranex.ui.product.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductSolutionRelation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailAutoViewModel extends BaseViewModel {

    private boolean isPlatform;
    /**
     * Receives the top-level detail chosen by loadData; a null value means nothing was found or
     * the request failed.
     */
    public MutableLiveData<BaseModel> datadLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseModel> childDatadLiveData = new MutableLiveData<>();

    /**
     * Read on the worker thread when a load runs, so it should be set before loadData or the
     * product loaders are called.
     */
    public void setPlatform(boolean isPlatform) {
        this.isPlatform = isPlatform;
    }


    public void loadData(ProductData data) {
        loadData(data.objectOnlyId, data.type);
    }

    /**
     * Type 1 is a product, 2 a common product and 3 a solution; any other value starts no load and
     * leaves the loading flag alone.
     */
    public void loadData(String onlyId, int type) {
        switch (type) {
            case 1:
                loadProductData(onlyId, datadLiveData);
                break;
            case 2:
                loadProductCommonData(onlyId, datadLiveData);
                break;
            case 3:
                loadSolutionData(onlyId);
                break;
        }
    }

    public void loadProductData(String onlyId) {
        loadProductData(onlyId, childDatadLiveData);
    }

    private void loadProductData(String onlyId, MutableLiveData<BaseModel> data) {
        new Thread(() -> {
            loading.postValue(true);
            ProductDetail detail = null;
            // On the platform side the cache is skipped, so detail stays null and the API is
            // always called.
            if (!isPlatform) {
                detail = AppCacheDataManager.getInstance().getProductByOnlyId(onlyId);
            }
            if (null == detail) {
                try {
                    detail = apiServerFactory.getProductListByOnlyId(onlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), isPlatform);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            data.postValue(detail);
            loading.postValue(false);
        }).start();

    }

    public void loadProductCommonData(String onlyId) {
        loadProductCommonData(onlyId, childDatadLiveData);
    }

    public void loadProductCommonData(String onlyId, MutableLiveData<BaseModel> data) {
        new Thread(() -> {
            loading.postValue(true);
            ProductCommonDetail detail = null;
            // Unlike products, the cache is consulted whether or not isPlatform is set.
            detail = AppCacheDataManager.getInstance().getCommonByOnlyId(onlyId);

            if (null == detail) {
                try {
                    detail = apiServerFactory.getProductCommonListByCommonOnlyId(onlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            data.postValue(detail);
            loading.postValue(false);
        }).start();


    }

    private void loadSolutionData(String onlyId) {
        // setValue runs on the calling thread, so this path must start on the main thread, as
        // LiveData requires for setValue.
        loading.setValue(true);
        new Thread(() -> {
            ProductSolutionDetail detail = null;
            ProductSolutionDetail result = AppCacheDataManager.getInstance().getSolutionByOnlyId(onlyId);
            if (null != result) {
                // A fresh object receives the cached fields; list fields are assigned by
                // reference, so they are the same lists as in the cache.
                detail = new ProductSolutionDetail();
                detail.onlyId = result.onlyId;
                detail.productSolutionName = result.productSolutionName;
                detail.name = result.name;
                detail.defaultImage = result.defaultImage;
                detail.productImageList = result.productImageList;
                detail.productTagList = result.productTagList;
                detail.productSolutionNote = result.productSolutionNote;
                detail.productSolutionAppDescription = result.productSolutionAppDescription;
                detail.productSolutionDescription = result.productSolutionDescription;
                detail.seriesName = result.seriesName;
                detail.styleName = result.styleName;
                detail.isShare = result.isShare;
                // A null or empty relation list leaves the copy's relation list unset instead of
                // filtered.
                if (null != result.productSolutionRelationList && result.productSolutionRelationList.size() > 0) {
                    List<ProductSolutionRelation> relationList = new ArrayList<>();
                    // Keeps only relations whose target is itself cached: type 1 by productOnlyId,
                    // type 2 by productCommonOnlyId, any other type as a document by objectOnlyId;
                    // relations with an empty product or common id are dropped.
                    for (ProductSolutionRelation relation : result.productSolutionRelationList) {
                        if (relation.type == 1) {
                            if (!TextUtils.isEmpty(relation.productOnlyId)) {
                                ProductDetail detail1 = AppCacheDataManager.getInstance().getProductByOnlyId(relation.productOnlyId);
                                if (null != detail1) {
                                    relationList.add(relation);
                                }
                            }
                        } else if (relation.type == 2) {
                            if (!TextUtils.isEmpty(relation.productCommonOnlyId)) {
                                ProductCommonDetail detail1 = AppCacheDataManager.getInstance().getCommonByOnlyId(relation.productCommonOnlyId);
                                if (null != detail1) {
                                    // The relation object comes from the cached list, so the count
                                    // is also written onto the cached instance.
                                    relation.number = getProductCommonCount(relation.productCommonOnlyId);
                                    relationList.add(relation);
                                }
                            }
                        } else {
                            ContentDocumentDetail detail1 = AppCacheDataManager.getInstance().getDocumentByOnlyId(relation.objectOnlyId);
                            if (null != detail1) {
                                relationList.add(relation);
                            }
                        }

                    }
                    detail.productSolutionRelationList = relationList;
                }
                detail.productSolutionItemList = result.productSolutionItemList;
            } else {
                // Reached only on a cache miss; isPlatform goes to the API but does not bypass the
                // solution cache.
                try {
                    detail = apiServerFactory.getProductSolutionListByOnlyId(onlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), isPlatform);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            datadLiveData.postValue(detail);
            loading.postValue(false);
        }).start();

    }

    /**
     * Reads only the cache, with no API fallback and no loading flag, and posts its result as is.
     */
    public void loadContentDocument(String onlyId) {
        new Thread(() -> {
            childDatadLiveData.postValue(AppCacheDataManager.getInstance().getDocumentByOnlyId(onlyId));
        }).start();
    }

    /**
     * Counts the entries of a cached common product that have a non-empty property list. For
     * entries whose lists hold 2, 0 and 1 items, the result is 2. An empty id or an id the cache
     * does not return gives 0.
     */
    private int getProductCommonCount(String productCommonOnlyId) {
        int number = 0;
        if (!TextUtils.isEmpty(productCommonOnlyId)) {
            ProductCommonDetail commonDetail = AppCacheDataManager.getInstance().getCommonByOnlyId(productCommonOnlyId);
            if (null != commonDetail) {
                List<ProductAndProerty> productAndProertyList = commonDetail.productAndProertyList;
                for (ProductAndProerty data : productAndProertyList) {
                    if (null != data.propertyList && data.propertyList.size() > 0) {
                        number++;
                    }
                }
            }
        }
        return number;
    }
}
