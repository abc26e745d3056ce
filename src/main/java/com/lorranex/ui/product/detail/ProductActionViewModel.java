package com.lorranex.ui.product.detail;

import android.support.v4.app.manager.f;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.CompanyIsOpenOrder;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Rating, sharing, favorite count and detail lookups for one product screen; network calls report
 * back through callbacks, local lookups run on new threads.
 */
public class ProductActionViewModel extends android.support.v4.app.iw.a {
    public String orderPassword;
    public r<Integer> shareStatusLiveData = new r<>(0);
    public r<Integer> favoriteCountLiveData = new r<>(0);
    public r<BaseModel> resultLiveData = new r<>();
    public r<ProductDetail> productDetailLiveData = new r<>();
    public r<Boolean> flagLiveData = new r<>(false);
    public r<ContentDocumentDetail> contentDetailLiveData = new r<>();

    /**
     * Keeps the last fetched favorite count per product id; entries are only added or replaced,
     * never removed.
     */
    public Map<String, Integer> countByProductId = new HashMap<>();

    public r<Float> ratingLiveData = new r<>();

    public void updateRating(String productId, float rating) {
        // Negative ratings are dropped with no request and no message; zero is still sent.
        if (rating < 0) {
            return;
        }
        a_5.b(true);
        d_3.b(productId, rating, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                // A null response clears the loading flag but shows no toast and leaves the rating
                // unchanged.
                if (data != null) {
                    if (data.isSuccess()) {
                        // Only a successful response updates the rating, and the value sent is
                        // posted rather than one returned by the server.
                        ratingLiveData.b(rating);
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


    public void updateRatingWithComment(String productId, String content, float rating) {
        if (rating < 0) {
            return;
        }
        a_5.b(true);
        d_3.a(productId, content, rating, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        ratingLiveData.b(rating);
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

    public void submitShare(String onlyId, String orderPassword, String content, float longitude, float latitude,
                            int placeType) {
        a_5.b(true);

        d_3.a(onlyId, orderPassword, content, f.a().c(), b_4.f(),
                longitude, latitude, placeType, new android.support.v4.app.jd.a<ResponseData>() {
                    @Override
                    public void a(ResponseData data) {
                        a_5.b(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                // Share status 2 marks a completed share; 1 and 3 come from
                                // checkOpenOrder.
                                shareStatusLiveData.b(2);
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

    public void loadProduct(String productId, boolean favorite) {
        // The favorite flag is set synchronously even when the id is empty and no load happens.
        flagLiveData.a(favorite);
        if (TextUtils.isEmpty(productId)) {
            // An empty id publishes null right away so observers are not left waiting.
            productDetailLiveData.b(null);
            return;
        }
        new Thread(() -> loadProductDetail(productId)).start();

    }

    /**
     * @param showOrderPassword true:需要显示分享口令，
     */
    public void checkOpenOrder(boolean showOrderPassword) {
        // The flag is raised with a_5.b but both callbacks lower it with a_5.a.
        a_5.b(true);
        d_3.m(b_4.f(), new android.support.v4.app.jd.a<ResponseData<CompanyIsOpenOrder>>() {
            @Override
            public void a(ResponseData<CompanyIsOpenOrder> data) {
                a_5.a(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // With ordering open, status 3 asks the view to show orderPassword and
                        // status 1 shares without it; the password is stored before status 3 is
                        // posted so observers can read it.
                        if (data.getData() != null && data.getData().isOpenOrder()) {
                            //开通下单权限分享
                            if (showOrderPassword) {
                                orderPassword = data.getData().orderPassWord;
                                shareStatusLiveData.a(3);
                                return;
                            }
                            shareStatusLiveData.a(1);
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
            public void a(String msg) {
                a_5.a(false);
                ToastUtils.showToast(msg);
            }
        });
    }


    private void loadProductDetail(String productId) {
        a_5.a(true);
        productDetailLiveData.a(android.support.v4.app.ix.a.b().a(productId));
        a_5.a(false);
    }

    private void loadContentDetail(String productId) {
        a_5.a(true);
        contentDetailLiveData.a(android.support.v4.app.ix.a.b()
                .d(productId));
        a_5.a(false);
    }

    public void loadProductInfoAsync(String productId) {
        new Thread(() -> loadProductCommonDetail(productId)).start();
    }

    public void loadContentAsync(String productId) {
        new Thread(() -> loadContentDetail(productId)).start();
    }

    private void loadProductCommonDetail(String productId) {
        a_5.a(true);
        resultLiveData.a(android.support.v4.app.ix.a.b().b(productId));
        a_5.a(false);
    }

    public void loadFavoriteCount(String productId) {
        // Reset to 0 first so a failed request or an error shows zero instead of the previous
        // product's count.
        favoriteCountLiveData.b(0);
        d_3.e(productId, b_4.i(), new android.support.v4.app.jd.a<ResponseData<Integer>>() {
            @Override
            public void a(ResponseData<Integer> data) {
                if (data != null && data.isSuccess()) {
                    // Unboxing throws NullPointerException if a successful response carries no
                    // data.
                    int count = data.getData();
                    countByProductId.put(productId, count);
                    favoriteCountLiveData.b(count);
                }
            }

            @Override
            public void a(String msg) {
                //error no display
            }
        });
    }
}
