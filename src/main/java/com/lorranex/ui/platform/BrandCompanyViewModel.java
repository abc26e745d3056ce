/*
 * Loads the brand keyword list and pages of brand goods for the current company, publishing each
 * result through LiveData and toggling the shared loading flag around requests. loadGoodsList
 * hands the previous request to closeCall before issuing a new one and keeps the returned call for
 * the next load. handleData maps a received goods page into ProductData entries on a background
 * thread and posts them to productDatas.
 */
package com.lorranex.ui.platform;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.BrandGoods;
import com.lorranex.common.model.BrandSearchList;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BrandCompanyViewModel extends BaseViewModel {

    /**
     * Most recent goods request; kept only so the next loadGoodsList can pass it to closeCall.
     */
    private Call call;
    /**
     * Total reported by the last non-null goods response, set whether or not that response
     * succeeded and left unchanged on failure.
     */
    public int total;
    public MutableLiveData<BrandSearchList> keywordLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BrandGoods>> goodsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> productDatas = new MutableLiveData<>();

    public void loadkeyValueData() {
        loading.setValue(true);
        apiServerFactory.getBrandSearchList(manager.getCompanyId(), new IHttpResponseListener<ResponseData<BrandSearchList>>() {
            @Override
            public void onSuccess(ResponseData<BrandSearchList> brandSearchList) {
                loading.setValue(false);
                if (brandSearchList.isSuccess()) {
                    // A successful response with a null payload becomes an empty BrandSearchList,
                    // so observers get init()'s result instead of null; null is set only in
                    // onFailure, and an unsuccessful response sets nothing.
                    keywordLiveData.setValue((brandSearchList.getData() == null ? new BrandSearchList() : brandSearchList.getData()).init());
                } else {
                    ToastUtils.show(brandSearchList.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.show(error);
                keywordLiveData.setValue(null);
            }
        });
    }


    public void loadGoodsList(String keyword, String categoryId, String sort, String order, String typeId, String brandId, int pageNo) {
        apiServerFactory.closeCall(call);
        //第一页 需要加载框
        if (pageNo == 0) {
            loading.setValue(true);
        }
        // typeId goes through Integer.parseInt, so a null or non-numeric value throws
        // NumberFormatException before the request is made; each page asks for 20 items.
        call = apiServerFactory.getBrandGoodsList(manager.getCompanyId(), Integer.parseInt(typeId), keyword, categoryId, sort, order, brandId, pageNo, 20, new IHttpResponseListener<ResponseData<List<BrandGoods>>>() {
            @Override
            public void onSuccess(ResponseData<List<BrandGoods>> listResponseData) {
                // Cleared on every page, even though only page 0 turned it on.
                loading.setValue(false);
                if (listResponseData != null) {
                    total = listResponseData.getTotal();
                    if (listResponseData.isSuccess()) {
                        goodsLiveData.setValue(listResponseData.getData());
                        return;
                    } else {
                        ToastUtils.show(listResponseData.getMsg());
                    }
                }
                // Reached for a null response or an unsuccessful one, so observers receive null to
                // mean no data for this page.
                goodsLiveData.setValue(null);
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.show(error);
                goodsLiveData.setValue(null);
            }
        });
    }

    /**
     * Null or empty input starts no thread and posts nothing; otherwise each goods becomes a
     * ProductData of its only-id and type, posted with postValue because the loop runs off the
     * main thread.
     */
    public void handleData(List<BrandGoods> data) {
        if (data != null && data.size() > 0) {
            new Thread(() -> {
                List<ProductData> datas = new ArrayList<>();
                for (BrandGoods goods : data) {
                    datas.add(new ProductData(goods.getObjectOnlyId(), goods.getType()));
                }
                if (datas.size() > 0) {
                    productDatas.postValue(datas);
                }
            }).start();
        }
    }
}
