/*
 * Backs the actions on a product detail screen: rating a product, checking whether the company may
 * take orders, submitting a share order, counting favorites and reading product, content and
 * common details from the local cache. Each network call raises the inherited loading flag, and
 * its callback clears it, toasts any server message and publishes the result to a LiveData field
 * the view observes. Cache lookups run on a new thread and publish with postValue.
 * shareStatusLiveData moves from 0 to 1 or 3 through checkOpenOrder, and to 2 when submitShare
 * succeeds.
 */
package com.lorranex.ui.product.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.CompanyIsOpenOrder;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.HashMap;
import java.util.Map;

public class ProductActionViewModel extends BaseViewModel {
    /**
     * Set only by checkOpenOrder, when ordering is open and the caller asked for the password, and
     * null until then; submitShare takes its password as a parameter, so the caller must pass this
     * value on itself.
     */
    public String orderPassword;
    /**
     * Share state as set below: 0 initially, 1 when ordering is open and no password is shown, 3
     * when ordering is open and orderPassword was stored, 2 after a successful submitShare.
     */
    public MutableLiveData<Integer> shareStatusLiveData = new MutableLiveData<>(0);
    /**
     * Reset to 0 at the start of every loadFavoriteCount, so a failed or slow request shows 0
     * rather than the previous product's count.
     */
    public MutableLiveData<Integer> favoriteCountLiveData = new MutableLiveData<>(0);
    public MutableLiveData<BaseModel> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<ProductDetail> productDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>(false);
    public MutableLiveData<ContentDocumentDetail> contentDetailLiveData = new MutableLiveData<>();

    /**
     * Last known favorite count per product id, written only on a successful response; a repeated
     * id overwrites its earlier count.
     */
    public Map<String, Integer> countByProductId = new HashMap<>();

    public MutableLiveData<Float> ratingLiveData = new MutableLiveData<>();

    /**
     * Negative ratings return at once without showing loading, while 0 is accepted. On success
     * ratingLiveData receives the rating passed in here, not a value from the server. A null
     * response only clears loading, with no toast.
     */
    public void updateRating(String productId, float rating) {
        if (rating < 0) {
            return;
        }
        loading.setValue(true);
        // The rating is sent through updatePrice together with the product id.
        apiServerFactory.updatePrice(productId, rating, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        ratingLiveData.setValue(rating);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Same flow as updateRating, but the comment text travels with the rating through
     * saveVipSolution, and ratingLiveData is updated only when the server reports success.
     */
    public void updateRatingWithComment(String productId, String content, float rating) {
        if (rating < 0) {
            return;
        }
        loading.setValue(true);
        apiServerFactory.saveVipSolution(productId, content, rating, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        ratingLiveData.setValue(rating);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    public void submitShare(String onlyId, String orderPassword, String content, float longitude, float latitude,
                            int placeType) {
        loading.setValue(true);

        // The user id and company id are added here from the singletons, so the caller supplies
        // only the order data and the location.
        apiServerFactory.inserOrder(onlyId, orderPassword, content, UserInfoManager.getInstance().getUserId(), manager.getCompanyId(),
                longitude, latitude, placeType, new IHttpResponseListener<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.setValue(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                shareStatusLiveData.setValue(2);
                            }
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        loading.setValue(false);
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * For an empty or null id, flagLiveData is posted but productDetailLiveData is set
     * synchronously, so observers see the null product before the flag arrives. Otherwise the
     * cache lookup runs on a new thread.
     */
    public void loadProduct(String productId, boolean favorite) {
        flagLiveData.postValue(favorite);
        if (TextUtils.isEmpty(productId)) {
            productDetailLiveData.setValue(null);
            return;
        }
        new Thread(() -> loadProductDetail(productId)).start();

    }

    /**
     * @param showOrderPassword true:需要显示分享口令，
     */
    public void checkOpenOrder(boolean showOrderPassword) {
        // The flag is raised with setValue but both callbacks lower it with postValue.
        loading.setValue(true);
        apiServerFactory.getCompanyIsOpenOrder(manager.getCompanyId(), new IHttpResponseListener<ResponseData<CompanyIsOpenOrder>>() {
            @Override
            public void onSuccess(ResponseData<CompanyIsOpenOrder> data) {
                loading.postValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        if (data.getData() != null && data.getData().isOpenOrder()) {
                            //开通下单权限分享
                            if (showOrderPassword) {
                                // The return keeps status 1 from being posted right after 3 when
                                // the password is wanted.
                                orderPassword = data.getData().orderPassWord;
                                shareStatusLiveData.postValue(3);
                                return;
                            }
                            shareStatusLiveData.postValue(1);
                        } else {
                            //没开通下单权限
                            ToastUtils.showToastRes(R.string.share_no_permiss);
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.postValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Runs on a worker thread, hence postValue. A product missing from the cache is posted as
     * null, with no network fallback.
     */
    private void loadProductDetail(String productId) {
        loading.postValue(true);
        productDetailLiveData.postValue(AppCacheDataManager.getInstance().getProductByOnlyId(productId));
        loading.postValue(false);
    }

    private void loadContentDetail(String productId) {
        loading.postValue(true);
        contentDetailLiveData.postValue(AppCacheDataManager.getInstance()
                .getDocumentByOnlyId(productId));
        loading.postValue(false);
    }

    public void loadProductInfoAsync(String productId) {
        new Thread(() -> loadProductCommonDetail(productId)).start();
    }

    public void loadContentAsync(String productId) {
        new Thread(() -> loadContentDetail(productId)).start();
    }

    private void loadProductCommonDetail(String productId) {
        loading.postValue(true);
        resultLiveData.postValue(AppCacheDataManager.getInstance().getCommonByOnlyId(productId));
        loading.postValue(false);
    }

    public void loadFavoriteCount(String productId) {
        favoriteCountLiveData.setValue(0);
        // The count is fetched for the current customer's sysNo, so the same product can give
        // different counts per user.
        apiServerFactory.getNumberByProductSysNo(productId, manager.getCustomerSysNo(), new IHttpResponseListener<ResponseData<Integer>>() {
            @Override
            public void onSuccess(ResponseData<Integer> data) {
                if (data != null && data.isSuccess()) {
                    // A successful response with null data counts as zero.
                    int count = data.getData() != null ? data.getData() : 0;
                    countByProductId.put(productId, count);
                    favoriteCountLiveData.setValue(count);
                }
            }

            // Failures are ignored, leaving favoriteCountLiveData at the 0 set before the request.
            @Override
            public void onFailure(String msg) {
                //error no display
            }
        });
    }
}
