/*
 * Loads the detail record of one product and publishes it on datadLiveData, where null means
 * failure or no data. Results are cached in the productMap of the activity-scoped
 * ProductDetailOnLineViewModel, keyed by objectOnlyId, so every fragment sharing that activity
 * reuses earlier responses. The type field picks one of three endpoints, and each request sets the
 * inherited loading LiveData to true and back to false. setViewModel must be called before either
 * loadData method, since both read the shared cache.
 */
package com.lorranex.online.product.detail.fragment;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.online.product.detail.ProductDetailOnLineViewModel;
import com.lorranex.utils.ToastUtils;

public class ProductDetailViewModel extends BaseViewModel {
    /**
     * Shared activity-scoped model holding productMap; null until setViewModel is called.
     */
    private ProductDetailOnLineViewModel viewModel;
    /**
     * Carries a ProductDetail, ProductCommonDetail or ProductSolutionDetail, or null after any
     * failed request.
     */
    public MutableLiveData<BaseModel> datadLiveData = new MutableLiveData<>();

    public void setViewModel(ProductDetailOnLineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void loadData(ProductData data, boolean isplatform) {
        // A null ProductData is ignored and nothing is posted.
        if (data != null) {
            loadData(data.objectOnlyId, data.type, isplatform);
        }
    }

    public void loadData(String productId, int type, boolean isplatform) {
        // A cache hit posts the stored record at once with setValue, without a request or loading
        // change, so this runs on the main thread.
        BaseModel detailData = viewModel.productMap.get(productId);
        if (detailData != null) {
            datadLiveData.setValue(detailData);
            return;
        }
        // 1 selects a product, 2 a common product and 3 a solution; for example type 2 with an
        // uncached id calls loadProductCommonData. Any other type posts nothing, leaving the
        // LiveData unchanged.
        switch (type) {
            case 1:
                loadProductData(productId, isplatform);
                break;
            case 2:
                loadProductCommonData(productId);
                break;
            case 3:
                loadSolutionData(productId, isplatform);
                break;
        }
    }

    private void loadProductData(String objectOnlyId, boolean isplatform) {
        // Shows the progress indicator the fragment binds through ProgressBarObserver.
        loading.setValue(true);
        apiServerFactory.getProductListByOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), isplatform, new IHttpResponseListener<ResponseData<ProductDetail>>() {
            @Override
            public void onSuccess(ResponseData<ProductDetail> t) {
                loading.setValue(false);
                // Only successful responses are cached, so a later load for the same id after a
                // failure sends a new request.
                if (t != null && t.isSuccess()) {
                    ProductDetail data = t.getData();
                    viewModel.productMap.put(objectOnlyId, data);
                    datadLiveData.setValue(data);
                } else {
                    // A server-side failure shows the server's message; a null response only posts
                    // null.
                    if (t != null) {
                        ToastUtils.showToast(t.getMsg());
                    }
                    datadLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String e) {
                // A transport failure posts null without any toast.
                loading.setValue(false);
                datadLiveData.setValue(null);
            }
        });
    }

    private void loadProductCommonData(String objectOnlyId) {
        loading.setValue(true);
        // Unlike the other two endpoints, this one takes no isplatform flag.
        apiServerFactory.getProductCommonListByCommonOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), new IHttpResponseListener<ResponseData<ProductCommonDetail>>() {
            @Override
            public void onSuccess(ResponseData<ProductCommonDetail> t) {
                loading.setValue(false);
                if (t != null && t.isSuccess()) {
                    ProductCommonDetail data = t.getData();
                    // Cached under the same key as the other types, so one id maps to a single
                    // record whatever its type.
                    viewModel.productMap.put(objectOnlyId, data);
                    datadLiveData.setValue(data);
                } else {
                    if (t != null) {
                        ToastUtils.showToast(t.getMsg());
                    }
                    datadLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String e) {
                loading.setValue(false);
                datadLiveData.setValue(null);
            }
        });
    }

    //方案行数据
    private void loadSolutionData(String objectOnlyId, boolean isplatform) {
        // Same flow as the product request, against the solution endpoint with isplatform passed
        // through.
        loading.setValue(true);
        apiServerFactory.getProductSolutionListByOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), isplatform, new IHttpResponseListener<ResponseData<ProductSolutionDetail>>() {
            @Override
            public void onSuccess(ResponseData<ProductSolutionDetail> t) {
                loading.setValue(false);
                // Success caches the record and posts it; any other response posts null.
                if (t != null && t.isSuccess()) {
                    ProductSolutionDetail data = t.getData();
                    viewModel.productMap.put(objectOnlyId, data);
                    datadLiveData.setValue(data);
                } else {
                    if (t != null) {
                        ToastUtils.showToast(t.getMsg());
                    }
                    datadLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String e) {
                // As with the other requests, a failure clears loading and posts null.
                loading.setValue(false);
                datadLiveData.setValue(null);
            }
        });
    }


}
