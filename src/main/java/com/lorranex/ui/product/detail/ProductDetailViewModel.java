/*
 * Loads detail data for three kinds of object chosen by a type code: 1 for a product, 2 for a
 * common product and 3 for a solution. Each load runs on a new thread, reads AppCacheDataManager
 * first and falls back to a blocking apiServerFactory call when the cache has nothing. loadByType
 * publishes to solutionLiveData, and the reload methods publish to commonDetailLiveData. Calling
 * setNoCache before loading makes product loads skip the cache, and the flag is also passed to the
 * product and solution network calls. Cached solutions are copied and their relations filtered to
 * those whose targets are also cached.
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

public class ProductDetailViewModel extends BaseViewModel {
    public MutableLiveData<BaseModel> solutionLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseModel> commonDetailLiveData = new MutableLiveData<>();
    /**
     * Read on the worker threads. fetchProductDetail skips the cache when it is true, and the
     * product and solution network calls receive it, while fetchCommonDetail ignores it.
     */
    private boolean noCache;

    /**
     * productData must be non-null, since its fields are read directly.
     */
    public void loadByData(ProductData productData) {
        loadByType(productData.objectOnlyId, productData.type);
    }

    public void loadByType(String onlyId, int type) {
        // Any type other than 1, 2 or 3 does nothing: no loading flag and no post. Types 1 and 2
        // share solutionLiveData with type 3, so an observer has to know which type it requested
        // to cast the result.
        switch (type) {
            case 1:
                loadProductDetailAsync(onlyId, solutionLiveData);
                break;
            case 2:
                loadCommonDetailAsync(onlyId, solutionLiveData);
                break;
            case 3:
                loadSolutionAsync(onlyId);
                break;
        }
    }

    public void setNoCache(boolean noCache) {
        this.noCache = noCache;
    }

    private void loadProductDetailAsync(String onlyId, MutableLiveData<BaseModel> r) {
        new Thread(() -> fetchProductDetail(onlyId, r)).start();
    }

    public void loadCommonDetailAsync(String onlyId, MutableLiveData<BaseModel> r) {
        new Thread(() -> fetchCommonDetail(onlyId, r)).start();
    }

    /**
     * The network call happens only on a cache miss. If it throws IOException, baseModel stays
     * null and null is posted, so observers must handle null. Loading is cleared on every path.
     */
    private void fetchCommonDetail(String onlyId, MutableLiveData<BaseModel> r) {
        loading.postValue(true);
        ProductCommonDetail baseModel = AppCacheDataManager.getInstance().getCommonByOnlyId(onlyId);
        if (baseModel == null) {
            try {
                baseModel = apiServerFactory.getProductCommonListByCommonOnlyId(onlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        r.postValue(baseModel);
        loading.postValue(false);
    }


    /**
     * When noCache is true the cache is never consulted, so every call goes to the network.
     */
    private void fetchProductDetail(String onlyId, MutableLiveData<BaseModel> r) {
        loading.postValue(true);
        ProductDetail baseModel = null;
        if (!noCache) {
            baseModel = AppCacheDataManager.getInstance().getProductByOnlyId(onlyId);
        }
        if (baseModel == null) {
            try {
                baseModel = apiServerFactory.getProductListByOnlyId(onlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), noCache);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        r.postValue(baseModel);
        loading.postValue(false);
    }

    private void loadSolutionAsync(String onlyId) {
        // The loading flag is set through setValue here but cleared with postValue at the end of
        // fetchSolutionDetail.
        loading.setValue(true);
        new Thread(() -> fetchSolutionDetail(onlyId)).start();
    }

    /**
     * 获取产品组的数量
     */
    private int countPropertyGroups(String onlyId) {
        // Counts the entries in the cached common detail whose propertyList is non-empty; for
        // entries with lists of size 2, 0 and null the result is 1. It returns 0 for an empty id
        // or a common detail missing from the cache.
        if (TextUtils.isEmpty(onlyId)) {
            return 0;
        }

        int number = 0;
        ProductCommonDetail commonDetail = AppCacheDataManager.getInstance()
                .getCommonByOnlyId(onlyId);
        if (commonDetail != null) {
            for (ProductAndProerty property : commonDetail.productAndProertyList) {
                if (property.propertyList != null && property.propertyList.size() > 0)
                    number++;
            }
        }
        return number;
    }

    private void loadCommonDetail(String onlyId) {
        ContentDocumentDetail contentDocumentDetail = AppCacheDataManager.getInstance().getDocumentByOnlyId(onlyId);
        commonDetailLiveData.postValue(contentDocumentDetail);
    }

    /**
     * A cached solution is copied field by field into a new object, and all fields except the
     * relation list keep the same references as the cached one.
     */
    private void fetchSolutionDetail(String onlyId) {
        ProductSolutionDetail productSolutionDetail = AppCacheDataManager.getInstance().getSolutionByOnlyId(onlyId);
        if (productSolutionDetail != null) {
            ProductSolutionDetail solutionData = new ProductSolutionDetail();
            solutionData.onlyId = productSolutionDetail.onlyId;
            solutionData.productSolutionName = productSolutionDetail.productSolutionName;
            solutionData.name = productSolutionDetail.name;
            solutionData.defaultImage = productSolutionDetail.defaultImage;
            solutionData.productImageList = productSolutionDetail.productImageList;
            solutionData.productTagList = productSolutionDetail.productTagList;
            solutionData.productSolutionNote = productSolutionDetail.productSolutionNote;
            solutionData.productSolutionAppDescription = productSolutionDetail.productSolutionAppDescription;
            solutionData.productSolutionDescription = productSolutionDetail.productSolutionDescription;
            solutionData.seriesName = productSolutionDetail.seriesName;
            solutionData.styleName = productSolutionDetail.styleName;
            solutionData.isShare = productSolutionDetail.isShare;
            // Relations are kept only when their target is cached: type 1 needs a non-empty
            // productOnlyId with a cached product, type 2 a non-empty productCommonOnlyId with a
            // cached common detail, and every other type a cached document under objectOnlyId. For
            // relations of type 1 (cached), type 2 (missing) and type 3 (cached), two are kept. A
            // null or empty original list leaves the copy's relation list unset.
            if (productSolutionDetail.productSolutionRelationList != null && productSolutionDetail.productSolutionRelationList.size() > 0) {
                List<ProductSolutionRelation> relationList = new ArrayList<>();
                for (ProductSolutionRelation productSolutionRelation : productSolutionDetail.productSolutionRelationList) {
                    if (productSolutionRelation.type == 1) {
                        if (TextUtils.isEmpty(productSolutionRelation.productOnlyId)
                                || AppCacheDataManager.getInstance()
                                .getProductByOnlyId(productSolutionRelation
                                        .productOnlyId) == null) {
                            continue;
                        }
                    } else if (productSolutionRelation.type == 2) {
                        if (TextUtils.isEmpty(productSolutionRelation.productCommonOnlyId)
                                || AppCacheDataManager.getInstance()
                                .getCommonByOnlyId(productSolutionRelation.productCommonOnlyId) == null) {
                            continue;
                        }
                        // Each kept common relation gets its number from countPropertyGroups,
                        // which looks up the same common detail again.
                        productSolutionRelation.number = countPropertyGroups(productSolutionRelation.productCommonOnlyId);
                    } else {
                        if (AppCacheDataManager.getInstance()
                                .getDocumentByOnlyId(productSolutionRelation.objectOnlyId) == null) {
                            continue;
                        }
                    }
                    relationList.add(productSolutionRelation);
                }

                solutionData.productSolutionRelationList = relationList;
            }
            solutionData.productSolutionItemList = productSolutionDetail.productSolutionItemList;
            solutionLiveData.postValue(solutionData);
        } else {
            try {
                // A cache miss goes to the network, which receives noCache and the login state. An
                // IOException posts null, so the observer is always notified.
                ProductSolutionDetail baseModel = apiServerFactory.getProductSolutionListByOnlyId(onlyId, manager.getCompanyId(),
                        UserInfoManager.getInstance().isLogin(), noCache);
                solutionLiveData.postValue(baseModel);
            } catch (IOException e) {
                e.printStackTrace();
                solutionLiveData.postValue(null);
            }
        }
        loading.postValue(false);
    }

    /**
     * Reloads a product into commonDetailLiveData rather than solutionLiveData. That field is also
     * fed by reloadCommonDetail and loadSolutionAsyncFor, so it may hold a product, a common
     * detail or a document.
     */
    public void reloadProductDetail(String onlyId) {
        loadProductDetailAsync(onlyId, commonDetailLiveData);
    }

    /**
     * Reads only a cached document on a new thread, with no loading flag and no network fallback,
     * so a missing document posts null.
     */
    public void loadSolutionAsyncFor(String onlyId) {
        new Thread(()->loadCommonDetail(onlyId)).start();
    }

    /**
     * Same as the type 2 path of loadByType, but the result goes to commonDetailLiveData.
     */
    public void reloadCommonDetail(String onlyId) {
        loadCommonDetailAsync(onlyId, commonDetailLiveData);
    }
}
