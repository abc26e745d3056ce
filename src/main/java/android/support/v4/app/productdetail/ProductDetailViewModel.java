/*
 * Loads one product's detail for the detail fragment and passes it to detailLiveData. loadByType
 * first checks the shared cache set by setCache and passes on a hit directly; otherwise it picks
 * one of three repository requests by type. Each request sets the inherited loading flag and
 * clears it when a response or error arrives. Successful data is cached and passed on, and null is
 * passed on failure.
 */
package android.support.v4.app.productdetail;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.viewmodel.PayViewModel;
import android.support.v4.app.manager.UserSession;

import androidx.lifecycle.r;

import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class ProductDetailViewModel extends PayViewModel {

    /**
     * Receives each loaded model, or null after a failed or rejected request; the fragment
     * registers onDetailLoaded with it.
     */
    public r<BaseModel> detailLiveData = new r<>();

    /**
     * Set through setCache before any load; loadByType and every success path read it.
     */
    private com.lorranex.online.product.detail.ProductDetailSharedViewModel detailCache;

    private void loadProductDetail(final String objectId, final boolean isOnLine) {
        // The inherited loading flag gets true here and false in both callbacks.
        loading.b(Boolean.valueOf(true));
        orderRepository.getProductDetail(objectId,
                appConfig.getCompanyId(),
                UserSession.getInstance().isLoggedIn(),
                isOnLine,
                new RequestCallback<ResponseData<ProductDetail>>() {
            @Override
            public void onSuccess(ResponseData<ProductDetail> responseData) {
                loading.b(Boolean.valueOf(false));
                // A null or unsuccessful response shows its message when one is present and passes
                // null; nothing is cached, so the next load tries again.
                if (responseData == null || !responseData.isSuccess()) {
                    if (responseData != null) {
                        ToastUtils.showToast(responseData.getMsg());
                    }
                    detailLiveData.b(null);
                    return;
                }
                ProductDetail productDetail = responseData.getData();
                // Cached under the requested id rather than an id from the response, so loadByType
                // finds it on the next call.
                detailCache.productCache.put(objectId,productDetail);
                detailLiveData.b(productDetail);
            }

            @Override
            public void onError(String error) {
                // Errors pass null and leave the cache untouched.
                loading.b(Boolean.valueOf(false));
                detailLiveData.b(null);
            }
        });
    }

    /**
     * Same flow as loadProductDetail for solution details, stored in the shared cache under the
     * same kind of objectId key.
     */
    private void loadSolutionDetail(final String objectId, final boolean isOnLine) {
        loading.b(Boolean.valueOf(true));
        orderRepository.getSolutionDetail(objectId,
                appConfig.getCompanyId(),
                UserSession.getInstance().isLoggedIn(),
                isOnLine,
                new RequestCallback<ResponseData<ProductSolutionDetail>>() {
                    @Override
                    public void onSuccess(ResponseData<ProductSolutionDetail> responseData) {
                        loading.b(Boolean.valueOf(false));
                        if (responseData == null || !responseData.isSuccess()) {
                            if (responseData != null) {
                                ToastUtils.showToast(responseData.getMsg());
                            }
                            detailLiveData.b(null);
                            return;
                        }
                        ProductSolutionDetail productDetail = responseData.getData();
                        detailCache.productCache.put(objectId,productDetail);
                        detailLiveData.b(productDetail);
                    }

                    @Override
                    public void onError(String error) {
                        loading.b(Boolean.valueOf(false));
                        detailLiveData.b(null);
                    }
                });
    }

    /**
     * Same flow for common details, except that no online flag is sent to the repository.
     */
    private void loadCommonDetail(final String objectId) {
        loading.b(Boolean.valueOf(true));
        orderRepository.getCommonDetail(objectId,
                appConfig.getCompanyId(),
                UserSession.getInstance().isLoggedIn(),
                new RequestCallback<ResponseData<ProductCommonDetail>>() {
                    @Override
                    public void onSuccess(ResponseData<ProductCommonDetail> responseData) {
                        loading.b(Boolean.valueOf(false));
                        if (responseData == null || !responseData.isSuccess()) {
                            if (responseData != null) {
                                ToastUtils.showToast(responseData.getMsg());
                            }
                            detailLiveData.b(null);
                            return;
                        }
                        ProductCommonDetail productDetail = responseData.getData();
                        detailCache.productCache.put(objectId,productDetail);
                        detailLiveData.b(productDetail);
                    }

                    @Override
                    public void onError(String error) {
                        loading.b(Boolean.valueOf(false));
                        detailLiveData.b(null);
                    }
                });
    }

    public void loadProduct(ProductData productData, boolean isOnline) {
        // A null productData starts nothing and passes nothing.
        if (productData != null) {
            loadByType(productData.objectOnlyId, productData.type, isOnline);
        }
    }

    public void setCache(com.lorranex.online.product.detail.ProductDetailSharedViewModel detailCache) {
        this.detailCache = detailCache;
    }

    public void loadByType(String objectOnlyId,int type, boolean isOnline) {
        // A cached model of any type is passed on at once, skipping both the request and the
        // loading flag.
        BaseModel baseModel = detailCache.productCache.get(objectOnlyId);
        if (baseModel != null) {
            detailLiveData.b(baseModel);
            return;
        }
        // Type 1 loads a product detail, 2 a common detail and 3 a solution detail; for example,
        // type 2 with an uncached id calls loadCommonDetail and ignores isOnline. Any other type
        // starts no request and passes nothing.
        switch (type) {
            case 1:
                loadProductDetail(objectOnlyId, isOnline);
                break;
            case 2:
                loadCommonDetail(objectOnlyId);
                break;
            case 3:
                loadSolutionDetail(objectOnlyId, isOnline);
                break;
        }
    }

}
