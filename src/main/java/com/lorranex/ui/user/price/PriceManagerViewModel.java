package com.lorranex.ui.user.price;

import android.support.v4.app.manager.f;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.PriceManagerData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PriceManagerViewModel extends android.support.v4.app.iw.a {


    /**
     * Uses setter a, so loaded lists may be delivered from a background thread; the single-value
     * results below use b.
     */
    public r<List<PriceManagerData>> priceList = new r<>();
    public r<Float> salePriceResult = new r<>();//修改系数 刷新数据
    public r<Float> multipleResult = new r<>();//修改基准价 刷新数据

    public r<Boolean> loadingState = new r<>();//系数重置 成功状态

    public r<List<UpdatePriceProduct>> productsResult = new r<>();//查询价格变更后 影响产品

    private android.support.v4.app.nb.b priceRequest;


    /**
     * 查询价格
     *
     * @param keyword
     */
    public void loadPrices(int type, String keyword, String selectedOnlyId) {
        // Cancels the previous list request before starting a new one, so a slow older response
        // cannot overwrite a newer search or tab.
        d_3.b(priceRequest);
        priceRequest = d_3.a(type, keyword, f.a().c(), selectedOnlyId, new android.support.v4.app.jd.a<ResponseData<List<PriceManagerData>>>() {
            @Override
            public void a(ResponseData<List<PriceManagerData>> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        List<PriceManagerData> data = response.getData();
                        // Filtering by group happens on the client and only for tab 2 with a group
                        // chosen; for example, 10 products where 3 have seriesOnlyId equal to the
                        // group gives a 3-item list.
                        if (data != null && data.size() > 0 && type == 2 && !TextUtils.isEmpty(selectedOnlyId)) {//已经选择了分组 筛选出该分组的产品
                            List<PriceManagerData> result = new ArrayList<>();
                            for (PriceManagerData datum : data) {
                                if (selectedOnlyId.equals(datum.seriesOnlyId)) {
                                    result.add(datum);
                                }
                            }
                            priceList.a(result);
                        } else {
                            priceList.a(data);
                        }

                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }


            @Override
            public void a(String msg) {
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
        // -1 is allowed because it means a reset; anything below it is refused without a request.
        if (price < -1) {
            ToastUtils.showToast("系数错误");
            return;
        }
        a_5.b(true);
        d_3.a(onlyId, price, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData response) {
                a_5.b(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        salePriceResult.b(price);
                    }
                    ToastUtils.showToast(response.getMsg());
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
        // Only products from seriesDatas are sent; findProducts is accepted but not included in
        // the request.
        List<String> updateOnlyIds = new ArrayList<>();
        // Throws if seriesDatas is null; an empty list sends an empty id list.
        if (seriesDatas.size() > 0) {
            for (UpdatePriceProduct product : seriesDatas) {
                updateOnlyIds.add(product.productOnlyId);
            }
        }
        a_5.b(true);
        d_3.a(onlyId, price, updateOnlyIds, 1, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData response) {
                a_5.b(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        salePriceResult.b(price);
                    }
                    ToastUtils.showToast(response.getMsg());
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
     * 更新基准价格
     *
     * @param onlyId
     * @param multiple
     */
    public void updateMultiple(String onlyId, float multiple) {
        // Negative prices are dropped silently, without a toast.
        if (multiple < 0) {
            return;
        }
        a_5.b(true);
        d_3.b(onlyId, multiple, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData response) {
                a_5.b(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        multipleResult.b(multiple);
                    }
                    ToastUtils.showToast(response.getMsg());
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
     * 修改系数 查找受影响的产品
     *
     * @param classId
     */
    public void loadProducts(String classId) {
        // The loading indicator is switched off on both success and failure so it never stays on.
        a_5.b(true);
        d_3.v(classId, new android.support.v4.app.jd.a<ResponseData<List<UpdatePriceProduct>>>() {
            @Override
            public void a(ResponseData<List<UpdatePriceProduct>> response) {
                a_5.b(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        productsResult.b(response.getData());
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }

                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }

        });
    }
}
