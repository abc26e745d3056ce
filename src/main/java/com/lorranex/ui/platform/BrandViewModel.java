/*
 * Loads brand filter options and pages of brand goods from the server and exposes them through
 * LiveData. loadBrandSearchList fills searchResult. searchGoods sends the chosen filters, keyword
 * and page for the company from manager, stores the server's total in total, and posts each page
 * to goodsResult, with null standing for a failed page. prepareProductData turns a goods list into
 * ProductData on a background thread and posts it to productDataResult. pendingRequest tracks only
 * the latest goods request.
 */
package com.lorranex.ui.platform;

import retrofit2.Call;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.base.viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.BrandGoods;
import com.lorranex.common.model.BrandSearchList;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandViewModel extends BaseViewModel {

    public MutableLiveData<BrandSearchList> searchResult = new MutableLiveData<>();
    public MutableLiveData<List<BrandGoods>> goodsResult = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> productDataResult = new MutableLiveData<>();

    /**
     * Total count from the last goods response with a non-null body, set even when that response
     * reports failure.
     */
    public int total;
    /**
     * The most recent goods call; searchGoods passes it to closeCall before replacing it with the
     * new one.
     */
    private Call<?> pendingRequest;

    /**
     * Runs off the main thread, so it publishes with postValue rather than setValue. Each goods
     * item maps to one ProductData built from its id and type, in list order.
     */
    private void publishProductData(List<BrandGoods> data) {
        List<ProductData> productList = new ArrayList<>();
        for (BrandGoods goods : data) {
            productList.add(new ProductData(goods.getObjectOnlyId(), goods.getType()));
        }
        if (productList.size() > 0) {
            productDataResult.postValue(productList);
        }
    }

    /**
     * A null or empty list returns early without starting a thread.
     */
    public void prepareProductData(List<BrandGoods> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        new Thread(() -> publishProductData(data)).start();
    }

    public void searchGoods(String productStyle, String productCat, String productMaterial,
                            String productSize, String brandId, String keyWord, int page) {
        apiServerFactory.closeCall(pendingRequest);
        if (page == 0) {
            loading.setValue(true);
        }
        // brandId must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException before the request is sent. Each page holds 20 items.
        pendingRequest = apiServerFactory.getBrandGoodsList(
                manager.getCompanyId(),
                Integer.parseInt(brandId),
                productStyle, productCat, productMaterial, productSize, keyWord, page, 20,
                new IHttpResponseListener<ResponseData<List<BrandGoods>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<BrandGoods>> data) {
                        loading.setValue(false);
                        if (data != null) {
                            total = data.getTotal();
                            if (data.isSuccess()) {
                                goodsResult.setValue(data.getData());
                                return;
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                        // Reached for a null body or a failed status, so observers get null in
                        // both cases, the same as on a network failure.
                        goodsResult.setValue(null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        loading.setValue(false);
                        ToastUtils.showToast(msg);
                        goodsResult.setValue(null);
                    }
                });
    }

    public void loadBrandSearchList() {
        loading.setValue(true);
        apiServerFactory.getBrandSearchList(manager.getCompanyId(), new IHttpResponseListener<ResponseData<BrandSearchList>>() {
            @Override
            public void onSuccess(ResponseData<BrandSearchList> data) {
                loading.setValue(false);
                // A null response publishes null; a successful one without data publishes an empty
                // search list, so the type row and the goods search still work.
                if (data == null) {
                    searchResult.setValue(null);
                } else if (data.isSuccess()) {
                    searchResult.setValue((data.getData() == null ? new BrandSearchList() : data.getData()).init());
                } else {
                    // A failed status only shows the message; searchResult keeps its value and its
                    // observers are not called.
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
                searchResult.setValue(null);
            }
        });
    }


}
