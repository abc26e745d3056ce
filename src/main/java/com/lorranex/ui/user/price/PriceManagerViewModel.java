/*
 * Backs the price screen: loads series, product or solution price lists and saves coefficient and
 * price edits through apiServerFactory, publishing results on LiveData that PriceManagerActivity
 * observes. A coefficient change takes two steps: loadProducts finds the products linked to a
 * series, then updateSalePrice or batchUpdateSalePrice saves it. The save and lookup methods raise
 * the inherited loading flag before the request and lower it in both callbacks; a rejected or
 * failed request only shows a toast.
 */
package com.lorranex.ui.user.price;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PriceManagerViewModel extends BaseViewModel {


    /**
     * Uses postValue, so loaded lists may be delivered from a background thread; the single-value
     * results below use setValue.
     */
    public MutableLiveData<List<PriceManagerData>> priceList = new MutableLiveData<>();
    /**
     * Coefficient confirmed by updateSalePrice or batchUpdateSalePrice; -1 after a reset.
     */
    public MutableLiveData<Float> salePriceResult = new MutableLiveData<>();//修改系数 刷新数据
    /**
     * Sale price confirmed by updateMultiple.
     */
    public MutableLiveData<Float> multipleResult = new MutableLiveData<>();//修改基准价 刷新数据

    /**
     * PriceManagerActivity treats true as a finished reset and reloads the series list.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();//系数重置 成功状态

    /**
     * Null or empty data means no linked products, and the activity then saves the coefficient
     * directly.
     */
    public MutableLiveData<List<UpdatePriceProduct>> productsResult = new MutableLiveData<>();//查询价格变更后 影响产品

    /**
     * Only the latest list query is kept; loadPrices passes it to closeCall before starting
     * another.
     */
    private Call priceRequest;


    /**
     * 查询价格
     *
     * @param keyword
     */
    public void loadPrices(int type, String keyword, String selectedOnlyId) {
        apiServerFactory.closeCall(priceRequest);
        priceRequest = apiServerFactory.queryPriceList(type, keyword, UserInfoManager.getInstance().getUserId(), selectedOnlyId, new IHttpResponseListener<ResponseData<List<PriceManagerData>>>() {
            @Override
            public void onSuccess(ResponseData<List<PriceManagerData>> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        List<PriceManagerData> data = response.getData();
                        // For the product tab with a series chosen, rows are also filtered here by
                        // seriesOnlyId; for example 6 products with 2 in the series posts a list
                        // of 2. Other tabs, no series or an empty list pass through unchanged.
                        if (data != null && data.size() > 0 && type == 2 && !TextUtils.isEmpty(selectedOnlyId)) {//已经选择了分组 筛选出该分组的产品
                            List<PriceManagerData> result = new ArrayList<>();
                            for (PriceManagerData datum : data) {
                                if (selectedOnlyId.equals(datum.seriesOnlyId)) {
                                    result.add(datum);
                                }
                            }
                            priceList.postValue(result);
                        } else {
                            priceList.postValue(data);
                        }

                    } else {
                        // A rejected or failed query posts nothing, so the activity's list and
                        // loading view stay as they were.
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }


            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
            }

        });
    }


    /**
     * 更新系数
     *
     * @param onlyId
     * @param price
     */
    public void updateSalePrice(String onlyId, float price) {
        // -1 is allowed as the reset value; for example -1 passes and -1.5 is rejected before any
        // request.
        if (price < -1) {
            ToastUtils.showToast("系数错误");
            return;
        }
        loading.setValue(true);
        apiServerFactory.updateMultiple(onlyId, price, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        // Only a success updates salePriceResult, while the server message is
                        // toasted in both cases; a null response only clears loading.
                        salePriceResult.setValue(price);
                    }
                    ToastUtils.showToast(response.getMsg());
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
     * 更新系数，附带一并更新的产品
     *
     * @param onlyId
     * @param price
     */
    public void batchUpdateSalePrice(String onlyId, float price, List<UpdatePriceProduct> seriesDatas, List<UpdatePriceProduct> findProducts) {
        if (price < -1) {
            ToastUtils.showToast("系数错误");
            return;
        }
        List<String> updateOnlyIds = new ArrayList<>();
        // The ids sent come from seriesDatas, one productOnlyId per entry; an empty list sends an
        // empty id list.
        if (seriesDatas.size() > 0) {
            for (UpdatePriceProduct product : seriesDatas) {
                updateOnlyIds.add(product.productOnlyId);
            }
        }
        loading.setValue(true);
        apiServerFactory.resetSeriesMultiples(onlyId, price, updateOnlyIds, 1, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        // Reports through the same salePriceResult as updateSalePrice, so the
                        // activity handles both saves alike.
                        salePriceResult.setValue(price);
                    }
                    ToastUtils.showToast(response.getMsg());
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
     * 更新基准价格
     *
     * @param onlyId
     * @param multiple
     */
    public void updateMultiple(String onlyId, float multiple) {
        // Negative prices are dropped with no request or toast; 0 gets through here.
        if (multiple < 0) {
            return;
        }
        loading.setValue(true);
        apiServerFactory.updatePrice(onlyId, multiple, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        // multipleResult carries the price, not a coefficient; the activity writes
                        // it into salePrice.
                        multipleResult.setValue(multiple);
                    }
                    ToastUtils.showToast(response.getMsg());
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
     * 修改系数 查找受影响的产品
     *
     * @param classId
     */
    public void loadProducts(String classId) {
        loading.setValue(true);
        apiServerFactory.getSeriesMultiples(classId, new IHttpResponseListener<ResponseData<List<UpdatePriceProduct>>>() {
            @Override
            public void onSuccess(ResponseData<List<UpdatePriceProduct>> response) {
                loading.setValue(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        // getData may be null on success; it is still published, and the activity
                        // then saves the coefficient without the dialog.
                        productsResult.setValue(response.getData());
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }

        });
    }
}
