package com.lorranex.ui.platform;

import androidx.lifecycle.r;

import com.lorranex.common.model.BrandGoods;
import com.lorranex.common.model.BrandSearchList;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandViewModel extends android.support.v4.app.iw.a {

    public r<BrandSearchList> searchResult = new r<>();
    public r<List<BrandGoods>> goodsResult = new r<>();
    public r<List<ProductData>> productDataResult = new r<>();

    public int total;
    private android.support.v4.app.nb.b pendingRequest;

    /**
     * Maps every goods item to a ProductData with no type filter; an empty result is not
     * published.
     */
    private void publishProductData(List<BrandGoods> data) {
        List<ProductData> productList = new ArrayList<>();
        for (BrandGoods goods : data) {
            productList.add(new ProductData(goods.getObjectOnlyId(), goods.getType()));
        }
        if (productList.size() > 0) {
            // Called from a worker thread, so this must be the thread-safe post, not a direct
            // value set.
            productDataResult.a(productList);
        }
    }

    public void prepareProductData(List<BrandGoods> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        // Empty or null lists return before any thread starts.
        new Thread(() -> publishProductData(data)).start();
    }

    public void searchGoods(String productStyle, String productCat, String productMaterial,
                            String productSize, String brandId, String keyWord, int page) {
        // Cancels the previous request so a slower response cannot overwrite newer results.
        d_3.b(pendingRequest);
        if (page == 0) {
            a_5.b(true);
        }
        pendingRequest = d_3.a(
                b_4.f(),
                Integer.parseInt(brandId),
                productStyle, productCat, productMaterial, productSize, keyWord, page, 20,
                new android.support.v4.app.jd.a<ResponseData<List<BrandGoods>>>() {
                    @Override
                    public void a(ResponseData<List<BrandGoods>> data) {
                        // A null, failed or error response always publishes null, which the
                        // observer reads as an empty first page or a failed later page.
                        a_5.b(false);
                        if (data != null) {
                            total = data.getTotal();
                            if (data.isSuccess()) {
                                goodsResult.b(data.getData());
                                return;
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                        goodsResult.b((List<BrandGoods>) null);
                    }

                    @Override
                    public void a(String msg) {
                        a_5.b(false);
                        ToastUtils.showToast(msg);
                        goodsResult.b((List<BrandGoods>) null);
                    }
                });
    }

    public void b() {
        a_5.b(true);
        d_3.z(b_4.f(), new android.support.v4.app.jd.a<ResponseData<BrandSearchList>>() {
            @Override
            public void a(ResponseData<BrandSearchList> data) {
                a_5.b(false);
                // No null check on the response or its data here, unlike the platform model.
                if (data.isSuccess()) {
                    searchResult.b(data.getData().init());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
                searchResult.b((BrandSearchList) null);
            }
        });
    }


}
