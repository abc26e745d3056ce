/*
 * Fetches product, common-product and solution details for a detail screen, caches them, and
 * exposes results and actions through LiveData. loadData and searchProduct look in productMap
 * first, keyed by objectOnlyId, and call the inherited apiServerFactory only on a miss. Each
 * successful fetch stores the model before emitting it. The inherited loading flag is set true
 * before each request except the cart-count query, and set false in that request's callbacks.
 * Cart, order-access and VIP-price calls report their outcomes through toasts and through
 * optionType or updatePrice, and checkCompanyIsOpenOrder also saves orderPassword for the caller
 * to read once optionType becomes 3.
 */
package com.lorranex.online.product.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.R;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.CompanyIsOpenOrder;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.LimitSizeMap;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailOnLineViewModel extends BaseViewModel {

    /**
     * Set only by checkCompanyIsOpenOrder on the order-manager path, just before optionType is
     * posted as 3, so it is current when an observer sees 3.
     */
    public String orderPassword;

    /**
     * Action code for observers. It starts at 0, becomes 2 after a successful add to cart, 1 when
     * ordering is open and the order manager was not requested, and 3 when it was.
     */
    public MutableLiveData<Integer> optionType = new MutableLiveData<>(0);

    /**
     * Receives whichever model loadData produced: a cached model, a ProductDetail,
     * ProductCommonDetail or ProductSolutionDetail, or null after any failed or unsuccessful
     * fetch.
     */
    public MutableLiveData<BaseModel> datadLiveData = new MutableLiveData<>();

    /**
     * Reset to 0 at the start of every getNumberByProductSysNo call, then set to the server's
     * count on success.
     */
    public MutableLiveData<Integer> shoppingCount = new MutableLiveData<>(0);
    public MutableLiveData<ProductDetail> productDetailMutableLiveData = new MutableLiveData<>();
    /**
     * Echoes the flag passed to searchProduct so observers of productDetailMutableLiveData can
     * tell which kind of search produced the value.
     */
    public MutableLiveData<Boolean> isRefreshSpec = new MutableLiveData<>(false);
    public MutableLiveData<ContentDocumentDetail> documentMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the price a caller sent, emitted only after updatePrice or saveVipSolution succeeds on
     * the server.
     */
    public MutableLiveData<Float> updatePrice = new MutableLiveData<>();

    /**
     * Cache shared by all three detail types and searchProduct, keyed only by objectOnlyId and
     * built with a size of 20.
     */
    public LimitSizeMap<String, BaseModel> productMap = new LimitSizeMap<>(20);
    /**
     * Records the last cart count fetched for each product id.
     */
    public Map<String, Integer> shoppingMap = new HashMap<>();

    /**
     * Unpacks objectOnlyId and type from the ProductData, which must be non-null.
     */
    public void loadData(ProductData data, boolean refresh) {
        loadData(data.objectOnlyId, data.type, refresh);
    }

    /**
     * A cache hit returns at once, whatever the type or refresh flag, so loadData("a", 3, true)
     * after a cached ProductDetail for "a" emits that ProductDetail with no request. Type 1 loads
     * a product, 2 a common product and 3 a solution. Any other type emits nothing and leaves
     * loading unchanged.
     */
    public void loadData(String objectOnlyId, int type, boolean refresh) {
        BaseModel model = productMap.get(objectOnlyId);
        if (model != null) {
            datadLiveData.setValue(model);
            return;
        }
        switch (type) {
            case 1:
                loadProductData(objectOnlyId, refresh);
                break;
            case 2:
                // The common-product request takes no refresh flag, so refresh is dropped on this
                // path.
                loadProductCommonData(objectOnlyId);
                break;
            case 3:
                loadSolutionData(objectOnlyId, refresh);
                break;
        }
    }

    /**
     * isRefreshSpec is posted while the detail value is set directly, so on the empty-id and
     * cached paths observers may see the new detail before the new flag.
     */
    public void searchProduct(String objectOnlyId, boolean isRefreshSpec, boolean refresh) {
        this.isRefreshSpec.postValue(isRefreshSpec);
        if (TextUtils.isEmpty(objectOnlyId)) {
            productDetailMutableLiveData.setValue(null);
            return;
        }

        BaseModel model = productMap.get(objectOnlyId);
        // Only a cached ProductDetail is reused. A common or solution model cached under the same
        // id falls through to the network, and on success the ProductDetail replaces it in the
        // cache.
        if (model instanceof ProductDetail) {
            productDetailMutableLiveData.setValue((ProductDetail) model);
            return;
        }

        loading.setValue(true);
        // Sends the same request as loadProductData, but publishes to productDetailMutableLiveData
        // instead of datadLiveData and, unlike that method, shows a toast on network failure.
        apiServerFactory.getProductListByOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), refresh, new IHttpResponseListener<ResponseData<ProductDetail>>() {
            @Override
            public void onSuccess(ResponseData<ProductDetail> data) {
                loading.setValue(false);
                if (data != null && data.isSuccess()) {
                    ProductDetail detail = data.getData();
                    // Caching before emitting lets an observer that calls back into searchProduct
                    // with the same id get the cached value.
                    productMap.put(objectOnlyId, detail);
                    productDetailMutableLiveData.setValue(detail);
                } else {
                    // A null response shows no toast but still emits null, so observers always
                    // receive a value.
                    if (data != null) {
                        ToastUtils.showToast(data.getMsg());
                    }
                    productDetailMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
                productDetailMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Called only from loadData after a cache miss for type 1.
     */
    private void loadProductData(String objectOnlyId, boolean refresh) {
        loading.setValue(true);
        apiServerFactory.getProductListByOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), refresh, new IHttpResponseListener<ResponseData<ProductDetail>>() {
            @Override
            public void onSuccess(ResponseData<ProductDetail> data) {
                loading.setValue(false);
                if (data != null && data.isSuccess()) {
                    ProductDetail detail = data.getData();
                    productMap.put(objectOnlyId, detail);
                    datadLiveData.setValue(detail);
                } else {
                    if (data != null) {
                        ToastUtils.showToast(data.getMsg());
                    }
                    datadLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String message) {
                // A network failure emits null without a toast, so the only signal is the null
                // value and loading becoming false.
                loading.setValue(false);
                datadLiveData.setValue(null);
            }
        });
    }

    private void loadProductCommonData(String objectOnlyId) {
        loading.setValue(true);
        apiServerFactory.getProductCommonListByCommonOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(),
                new IHttpResponseListener<ResponseData<ProductCommonDetail>>() {
                    @Override
                    public void onSuccess(ResponseData<ProductCommonDetail> data) {
                        loading.setValue(false);
                        if (data != null && data.isSuccess()) {
                            ProductCommonDetail detail = data.getData();
                            productMap.put(objectOnlyId, detail);
                            datadLiveData.setValue(detail);
                        } else {
                            if (data != null) {
                                ToastUtils.showToast(data.getMsg());
                            }
                            datadLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        loading.setValue(false);
                        datadLiveData.setValue(null);
                    }
                });
    }

    /**
     * Routes through loadData with type 2 so the cache check still applies. The refresh flag
     * passes along but the common-product request ignores it.
     */
    public void loadProductCommonData2(String objectOnlyId, boolean refresh) {
        loadData(objectOnlyId, 2, refresh);
    }

    private void loadSolutionData(String objectOnlyId, boolean refresh) {
        loading.setValue(true);
        apiServerFactory.getProductSolutionListByOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), refresh,
                new IHttpResponseListener<ResponseData<ProductSolutionDetail>>() {
                    @Override
                    public void onSuccess(ResponseData<ProductSolutionDetail> data) {
                        loading.setValue(false);
                        if (data != null && data.isSuccess()) {
                            ProductSolutionDetail detail = data.getData();
                            productMap.put(objectOnlyId, detail);
                            datadLiveData.setValue(detail);
                        } else {
                            if (data != null) {
                                ToastUtils.showToast(data.getMsg());
                            }
                            datadLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        loading.setValue(false);

                        datadLiveData.setValue(null);
                    }
                });
    }


    /**
     * 获取文章
     */
    public void getContentDocumentByOnlyId(String onlyId) {
        loading.setValue(true);
        // Documents are not cached, so each call makes a request.
        apiServerFactory.getContentDocumentByOnlyId(onlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                loading.setValue(false);
                // An unsuccessful response only shows the server message and leaves
                // documentMutableLiveData unchanged. A null response emits null with no toast.
                if (data != null) {
                    if (data.isSuccess()) {
                        documentMutableLiveData.setValue(data.getData());
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                } else {
                    documentMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
                documentMutableLiveData.setValue(null);
            }
        });
    }


    /**
     * 查询产品  加入购物车的数量
     */
    public void getNumberByProductSysNo(String productOnlyId) {
        //查询
        shoppingCount.setValue(0);
        // Runs without the loading flag. A network failure leaves shoppingCount at the 0 set just
        // before, and an unsuccessful response also leaves it at 0.
        apiServerFactory.getNumberByProductSysNo(productOnlyId, manager.getCustomerSysNo(), new IHttpResponseListener<ResponseData<Integer>>() {
            @Override
            public void onSuccess(ResponseData<Integer> data) {
                if (data != null && data.isSuccess()) {
                    // A successful response with null data counts as zero.
                    int number = data.getData() != null ? data.getData() : 0;
                    shoppingMap.put(productOnlyId, number);
                    shoppingCount.setValue(number);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    public void addShopping(String productOnlyId, String productSpecOnlyId, String remark, float purPrice, float marPrice, int number) {
        loading.setValue(true);
        // The server message is shown for both successful and unsuccessful responses. Only success
        // sets optionType to 2, and a null response only clears loading.
        apiServerFactory.inserOrder(productOnlyId, productSpecOnlyId, remark, UserInfoManager.getInstance().getUserId(), manager.getCompanyId(), purPrice, marPrice, number, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        optionType.setValue(2);
                    }
                    ToastUtils.showToast(data.getMsg());

                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 进入订单
     */
    public void checkCompanyIsOpenOrder(boolean isIntoOrderManager) {
        loading.setValue(true);
        apiServerFactory.getCompanyIsOpenOrder(manager.getCompanyId(), new IHttpResponseListener<ResponseData<CompanyIsOpenOrder>>() {
            @Override
            public void onSuccess(ResponseData<CompanyIsOpenOrder> data) {
                // Uses postValue here, unlike the other callbacks, so loading and optionType are
                // delivered on the main thread later rather than at once.
                loading.postValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // Ordering must be open in a non-null result. Otherwise a fixed
                        // no-permission message is shown and optionType stays unchanged.
                        if (data.getData() != null && data.getData().isOpenOrder()) {
                            if (isIntoOrderManager) {
                                orderPassword = data.getData().orderPassWord;
                                optionType.postValue(3);
                            } else {
                                optionType.postValue(1);
                            }
                        } else {
                            ToastUtils.showToastRes(R.string.share_no_permiss);
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                loading.postValue(false);
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 修改VIP解决方案的价格
     */
    public void updatePrice(String productSysNo, float price) {
        // A negative price returns silently before any request or loading change. Zero is allowed.
        if (price < 0) {
            return;
        }
        loading.setValue(true);
        apiServerFactory.updatePrice(productSysNo, price, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // Emits the price the caller sent, not a value from the response.
                        updatePrice.setValue(price);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 将解决方案加入VIP解决方案
     */
    public void saveVipSolution(String productSysNo, String customerSysNo, float price) {
        // Applies the same silent rejection of negative prices as updatePrice.
        if (price < 0) {
            return;
        }
        loading.setValue(true);
        apiServerFactory.saveVipSolution(productSysNo, customerSysNo, price, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // Shares the updatePrice LiveData, so an observer sees the same kind of
                        // value whether a price was changed or a solution was added.
                        updatePrice.setValue(price);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
