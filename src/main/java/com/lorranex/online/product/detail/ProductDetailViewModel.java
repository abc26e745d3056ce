/*
 * Fetches product, solution, common and document details, a count, and slider and customization
 * updates for a detail screen, publishing each outcome through its own LiveData. Detail loads
 * share detailCache, a size-limited map keyed by id. loadByType and loadProductDetail therefore
 * answer from memory when an entry exists and go to d_3 only otherwise. Each request except
 * loadCount calls a_5 with true before starting and with false in both callbacks. Failed loads
 * mostly post null so observers can clear their view.
 */
package com.lorranex.online.product.detail;

import android.support.v4.app.manager.f;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.CompanyIsOpenOrder;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.LimitSizeMap;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailViewModel extends android.support.v4.app.iw.a {

    /**
     * Set in this class only by checkOpenOrder, and only when cart is true and ordering is open;
     * it stays null until then.
     */
    public String orderPassword;

    /**
     * Starts at 0. checkOpenOrder sets 1 when cart is false and 3 when cart is true, and
     * submitCustomization sets 2 on success.
     */
    public MutableLiveData<Integer> openOrderState;
    /**
     * Carries a ProductDetail, ProductSolutionDetail or ProductCommonDetail, depending on which
     * loader ran, or null on failure; observers must check the runtime type.
     */
    public MutableLiveData<BaseModel> detailResult;
    public MutableLiveData<Integer> countResult;
    public MutableLiveData<ProductDetail> productDetailResult;
    public MutableLiveData<Boolean> forceRefresh;
    public MutableLiveData<ContentDocumentDetail> documentResult;
    public MutableLiveData<Float> sliderValue;

    /**
     * Created with a limit of 20 and shared by all three detail kinds. One id therefore maps to a
     * single model whatever its type, which is why loadProductDetail checks instanceof before
     * reusing an entry.
     */
    public LimitSizeMap<String, BaseModel> detailCache;
    public Map<String, Integer> countCache;

    public ProductDetailViewModel() {
        super();
        openOrderState = new MutableLiveData<>(0);
        detailResult = new MutableLiveData<>();
        countResult = new MutableLiveData<>(0);
        productDetailResult = new MutableLiveData<>();
        forceRefresh = new MutableLiveData<>(false);
        documentResult = new MutableLiveData<>();
        sliderValue = new MutableLiveData<>();
        detailCache = new LimitSizeMap<>(20);
        countCache = new HashMap<>();
    }

    /**
     * On success, caches the detail under productId before posting it, so a later loadByType for
     * the same id skips the network. An unsuccessful response shows its message, and both failure
     * paths post null.
     */
    private void loadProduct(final String productId, boolean remote) {
        a_5.b(true);
        d_3.a(productId, b_4.f(), f.a().h(), remote, new android.support.v4.app.jd.a<ResponseData<ProductDetail>>() {
            @Override
            public void a(ResponseData<ProductDetail> data) {
                a_5.b(false);
                if (data != null && data.isSuccess()) {
                    ProductDetail response = data.getData();
                    detailCache.put(productId, response);
                    detailResult.b(response);
                } else {
                    if (data != null) {
                        ToastUtils.showToast(data.getMsg());
                    }
                    detailResult.b((BaseModel) null);
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                detailResult.b((BaseModel) null);
            }
        });
    }

    /**
     * Same flow as loadProduct, but through d_3.b and ProductSolutionDetail.
     */
    private void loadSolution(final String solutionId, boolean remote) {
        a_5.b(true);
        d_3.b(solutionId, b_4.f(), f.a().h(), remote, new android.support.v4.app.jd.a<ResponseData<ProductSolutionDetail>>() {
            @Override
            public void a(ResponseData<ProductSolutionDetail> data) {
                a_5.b(false);
                if (data != null && data.isSuccess()) {
                    ProductSolutionDetail response = data.getData();
                    detailCache.put(solutionId, response);
                    detailResult.b(response);
                } else {
                    if (data != null) {
                        ToastUtils.showToast(data.getMsg());
                    }
                    detailResult.b((BaseModel) null);
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                detailResult.b((BaseModel) null);
            }
        });
    }

    /**
     * Same flow again, except that no remote flag is passed to d_3.a.
     */
    private void loadCommon(final String commonId) {
        a_5.b(true);
        d_3.a(commonId, b_4.f(), f.a().h(), new android.support.v4.app.jd.a<ResponseData<ProductCommonDetail>>() {
            @Override
            public void a(ResponseData<ProductCommonDetail> data) {
                a_5.b(false);
                if (data != null && data.isSuccess()) {
                    ProductCommonDetail response = data.getData();
                    detailCache.put(commonId, response);
                    detailResult.b(response);
                } else {
                    if (data != null) {
                        ToastUtils.showToast(data.getMsg());
                    }
                    detailResult.b((BaseModel) null);
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                detailResult.b((BaseModel) null);
            }
        });
    }

    /**
     * A negative percent returns at once with no request. On success, sliderValue receives the
     * percent captured here rather than a value from the server. Any non-null response toasts its
     * message whether or not it succeeded, and a null response only calls a_5.b(false).
     */
    public void saveSlider(String uid, final float percent) {
        if (percent < 0) {
            return;
        }
        a_5.b(true);
        d_3.b(uid, percent, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        sliderValue.b(percent);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * A cache hit posts the stored model even when type names another kind. On a miss, 3 loads a
     * solution, 2 a common detail and 1 a product, and any other type does nothing. Example:
     * loadByType("x", 1, false) with "x" cached from a solution posts that solution without
     * fetching a product.
     */
    public void loadByType(String sysUid, int type, boolean remote) {
        BaseModel cache = detailCache.get(sysUid);
        if (cache != null) {
            detailResult.b(cache);
        } else {
            switch (type) {
                case 3:
                    loadSolution(sysUid, remote);
                    break;
                case 2:
                    loadCommon(sysUid);
                    break;
                case 1:
                    loadProduct(sysUid, remote);
                    break;
            }
        }
    }

    /**
     * Same flow as saveSlider, with count passed through to d_3.a.
     */
    public void updateSlider(String uid, String count, final float percent) {
        if (percent < 0) {
            return;
        }
        a_5.b(true);
        d_3.a(uid, count, percent, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        sliderValue.b(percent);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Success moves openOrderState to 2. Any non-null response toasts its message, and a failure
     * leaves the state unchanged.
     */
    public void submitCustomization(String id, String uid, final String productId, float width, float height, int count) {
        a_5.b(true);
        d_3.a(id, uid, productId, f.a().c(), b_4.f(), width, height, count, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        openOrderState.b(2);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * On a cache miss this always takes the type 2 (common detail) path, whatever kind of item
     * productId names.
     */
    public void loadDetail(String productId, boolean remote) {
        loadByType(productId, 2, remote);
    }

    /**
     * forceRefresh is set from remote first, even for an empty id. An empty or null id posts null
     * at once. A cached ProductDetail is reused, but a cached entry of another type under the same
     * id is refetched and then overwritten in detailCache. mediaFile, not remote, is the flag
     * passed to d_3.a.
     */
    public void loadProductDetail(final String productId, boolean remote, boolean mediaFile) {
        forceRefresh.a(remote);
        if (TextUtils.isEmpty(productId)) {
            productDetailResult.b((ProductDetail) null);
            return;
        }
        BaseModel cache = detailCache.get(productId);
        if (cache instanceof ProductDetail) {
            productDetailResult.b((ProductDetail) cache);
        } else {
            a_5.b(true);
            d_3.a(productId, b_4.f(), f.a().h(), mediaFile, new android.support.v4.app.jd.a<ResponseData<ProductDetail>>() {
                @Override
                public void a(ResponseData<ProductDetail> data) {
                    a_5.b(false);
                    if (data != null && data.isSuccess()) {
                        ProductDetail response = data.getData();
                        detailCache.put(productId, response);
                        productDetailResult.b(response);
                    } else {
                        if (data != null) {
                            ToastUtils.showToast(data.getMsg());
                        }
                        productDetailResult.b((ProductDetail) null);
                    }
                }

                @Override
                public void a(String msg) {
                    a_5.b(false);
                    ToastUtils.showToast(msg);
                    productDetailResult.b((ProductDetail) null);
                }
            });
        }
    }

    /**
     * State changes only when the response is non-null, successful, and its payload says ordering
     * is open: cart true stores orderPassWord and sets 3, otherwise 1. A null or closed payload
     * shows share_no_permiss, an unsuccessful response shows its message, and a null response
     * shows nothing. Both callbacks call a_5.a(false), not b.
     */
    public void checkOpenOrder(final boolean cart) {
        a_5.b(true);
        d_3.m(b_4.f(), new android.support.v4.app.jd.a<ResponseData<CompanyIsOpenOrder>>() {
            @Override
            public void a(ResponseData<CompanyIsOpenOrder> data) {
                a_5.a(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        if (data.getData() != null && data.getData().isOpenOrder()) {
                            if (cart) {
                                orderPassword = data.getData().orderPassWord;
                                openOrderState.a(3);
                            } else {
                                openOrderState.a(1);
                            }
                        } else {
                            ToastUtils.showToast(R.string.share_no_permiss);
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void a(String msg) {
                a_5.a(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Unlike the other loads, an unsuccessful response only toasts and leaves documentResult as it
     * was. Null is posted only for a null response or the error callback.
     */
    public void loadDocument(String id) {
        a_5.b(true);
        d_3.b(id, b_4.f(), f.a().h(), new android.support.v4.app.jd.a<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void a(ResponseData<ContentDocumentDetail> data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        documentResult.b(data.getData());
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                } else {
                    documentResult.b((ContentDocumentDetail) null);
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
                documentResult.b((ContentDocumentDetail) null);
            }
        });
    }

    /**
     * Resets countResult to 0 before the request, so a count from an earlier product does not show
     * while this one loads. A successful non-null count is stored in countCache and posted. Any
     * failure leaves 0 in place, with no message.
     */
    public void loadCount(final String productId) {
        countResult.b(0);
        d_3.e(productId, b_4.i(), new android.support.v4.app.jd.a<ResponseData<Integer>>() {
            @Override
            public void a(ResponseData<Integer> data) {
                if (data != null && data.isSuccess() && data.getData() != null) {
                    int result = data.getData();
                    countCache.put(productId, result);
                    countResult.b(result);
                }
            }

            @Override
            public void a(String msg) {

            }
        });
    }
}
