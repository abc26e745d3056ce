/*
 * Loads the detail of one item from AppCacheDataManager on a new background thread and publishes
 * it through datadLiveData, raising the inherited loading flag before the work and lowering it
 * after. loadData picks the loader from ProductData.type: 1 for a product, 2 for a common item and
 * 3 for a solution. Any other type starts no load and posts nothing. The solution loader publishes
 * a rebuilt solution whose relation list keeps only entries whose target is found in the cache,
 * and fills in a count on the common-item relations.
 */
package com.lorranex.ui.product.detail.fragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.ui.product.detail.ProductDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragmentViewModel extends BaseViewModel {
    private ProductDetailViewModel viewModel;
    /**
     * Holds the last loaded model, or null when the cache lookup finds nothing; workers use
     * postValue so observers receive it on the main thread.
     */
    public MutableLiveData<BaseModel> datadLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> existData = new MutableLiveData<>();

    /**
     * Stores the activity-wide view model passed in by the fragment's initView.
     */
    public void setViewModel(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void loadData(ProductData data) {
        switch (data.type) {
            case 1:
                loadProductData(data.objectOnlyId);
                break;
            case 2:
                loadProductCommonData(data.objectOnlyId);
                break;
            case 3:
                loadSolutionData(data.objectOnlyId);
                break;
        }
    }

    /**
     * productOnlyId 产品详情
     */
    private void loadProductData(String id) {
        // Each call starts its own thread; all three values are posted, so observers see them in
        // order on the main thread.
        new Thread(() -> {
            loading.postValue(true);
            datadLiveData.postValue(AppCacheDataManager.getInstance().getProductByOnlyId(id));
            loading.postValue(false);
        }).start();
    }

    /**
     * productOnlyId 常用品 详情
     */
    public void loadProductCommonData(String id) {
        new Thread(() -> {
            loading.postValue(true);
            datadLiveData.postValue(AppCacheDataManager.getInstance().getCommonByOnlyId(id));
            loading.postValue(false);
        }).start();
    }

    /**
     * SolutionOnlyId 方案详情
     */
    private void loadSolutionData(String id) {
        // setValue is allowed only on the main thread, so this loader must be called from it, as
        // loadData is from the fragment's initData.
        loading.setValue(true);
        new Thread(() -> {
            ProductSolutionDetail data = AppCacheDataManager.getInstance().getSolutionByOnlyId(id);
            ProductSolutionDetail productSolutionCount = null;
            if (data != null) {
                // The listed fields are assigned to a fresh object, with lists such as
                // productImageList shared by reference; only the relation list is rebuilt.
                productSolutionCount = new ProductSolutionDetail();
                productSolutionCount.onlyId = data.onlyId;
                productSolutionCount.productSolutionName = data.productSolutionName;
                productSolutionCount.name = data.name;
                productSolutionCount.defaultImage = data.defaultImage;
                productSolutionCount.productImageList = data.productImageList;
                productSolutionCount.productTagList = data.productTagList;
                productSolutionCount.productSolutionNote = data.productSolutionNote;
                productSolutionCount.productSolutionAppDescription = data.productSolutionAppDescription;
                productSolutionCount.productSolutionDescription = data.productSolutionDescription;
                productSolutionCount.seriesName = data.seriesName;
                productSolutionCount.styleName = data.styleName;
                productSolutionCount.isShare = data.isShare;
                productSolutionCount.pwdShow = data.pwdShow;
                productSolutionCount.sharePwd = data.sharePwd;
                productSolutionCount.solutionAliasName = data.solutionAliasName;
                productSolutionCount.waterMark = data.waterMark;
                // With a null or empty source list, the copy's relation list is left unassigned.
                if (data.productSolutionRelationList != null && data.productSolutionRelationList.size() > 0) {
                    List<ProductSolutionRelation> relations = new ArrayList<>();
                    for (ProductSolutionRelation r : data.productSolutionRelationList) {
                        // Type 1 entries need a non-empty productOnlyId that resolves to a cached
                        // product; type 2 entries need a resolvable productCommonOnlyId; all other
                        // types are kept when a document is found for objectOnlyId.
                        if (r.type == 1) {
                            if (!TextUtils.isEmpty(r.productOnlyId)) {
                                ProductDetail detail = AppCacheDataManager.getInstance().getProductByOnlyId(r.productOnlyId);
                                if (detail != null) {
                                    relations.add(r);
                                }
                            }
                        } else if (r.type == 2) {
                            if (!TextUtils.isEmpty(r.productCommonOnlyId)) {
                                ProductCommonDetail commonDetail = AppCacheDataManager.getInstance().getCommonByOnlyId(r.productCommonOnlyId);
                                if (commonDetail != null) {
                                    // The count is written onto the relation object held by the
                                    // cached solution's own list, not onto a copy.
                                    r.number = getProductCommonCount(commonDetail);
                                    relations.add(r);
                                }
                            }
                        } else {
                            if (AppCacheDataManager.getInstance().getDocumentByOnlyId(r.objectOnlyId) != null) {
                                relations.add(r);
                            }
                        }
                    }
                    productSolutionCount.productSolutionRelationList = relations;
                }
                productSolutionCount.productSolutionItemList = data.productSolutionItemList;
            }
            // Posts null when the solution is not in the cache.
            datadLiveData.postValue(productSolutionCount);
            loading.postValue(false);
        }).start();
    }

    /**
     * Counts the entries that have a non-empty propertyList; for example, three entries with list
     * sizes 2, 0 and null give 1.
     */
    private int getProductCommonCount(ProductCommonDetail data) {
        int count = 0;
        if (data.productAndProertyList != null) {
            for (ProductAndProerty property : data.productAndProertyList) {
                if (property.propertyList != null && property.propertyList.size() > 0) {
                    count++;
                }
            }
        }
        return count;
    }

}
