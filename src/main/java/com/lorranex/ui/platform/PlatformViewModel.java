package com.lorranex.ui.platform;

import android.support.v4.app.manager.f;

import androidx.lifecycle.r;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.PlatformGoods;
import com.lorranex.common.model.PlatformSearchList;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformViewModel extends android.support.v4.app.iw.a {

    public r<List<ProductData>> productDataResult = new r<>();
    public r<ContentDocumentDetail> contentDetailResult = new r<>();
    public r<PlatformSearchList> searchListResult = new r<>();
    public r<List<PlatformGoods>> goodsResult = new r<>();

    public int total, currentIndex;
    private android.support.v4.app.nb.b pendingRequest;

    private void pushProductData(List<PlatformGoods> data, PlatformGoods selectedGoods) {
        List<ProductData> productList = new ArrayList<>();
        // index counts only share types 1 to 3, so currentIndex is the selected item's position in
        // the filtered list. With types [1,5,2] and the third item selected, currentIndex is 1.
        for (int index = -1, i = 0, size = data.size(); i < size; i++) {
            PlatformGoods goods = data.get(i);
            if (goods.shareType == 1 || goods.shareType == 2 || goods.shareType == 3) {
                index++;
                // Matched by reference, so selectedGoods must be an item of this same list. If
                // none matches, currentIndex keeps its old value.
                if (goods == selectedGoods) {
                    currentIndex = index;
                }
                productList.add(new ProductData(goods.objectOnlyId, goods.shareType));
            }
        }
        if (productList.size() > 0) {
            // Posted from a worker thread; currentIndex is written before the post, so the
            // observer reads the index for this list.
            productDataResult.a(productList);
        }
    }

    public void prepareProductData(PlatformGoods selectedGoods, List<PlatformGoods> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        new Thread(() -> pushProductData(data, selectedGoods)).start();
    }

    public void searchGoods(String productStyle, String productCat,
                            String productMaterial, String productSize, String keyWord,
                            int page) {
        // Only one goods request runs at a time; the previous one is cancelled first.
        d_3.b(pendingRequest);
        // The activity starts from page 1, so this loading indicator is never shown from there.
        if (page == 0) {
            a_5.b(true);
        }
        pendingRequest = d_3.a(
                productStyle, productCat, productMaterial, productSize, page, 20, keyWord,
                new android.support.v4.app.jd.a<ResponseData<List<PlatformGoods>>>() {
                    @Override
                    public void a(ResponseData<List<PlatformGoods>> data) {
                        a_5.b(false);
                        if (data != null) {
                            // total is taken from any non-null response, even a failed one;
                            // bindGoods compares against it to stop paging.
                            total = data.getTotal();
                            if (data.isSuccess()) {
                                goodsResult.b(data.getData());
                                return;
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                        goodsResult.b((List<PlatformGoods>) null);
                    }

                    @Override
                    public void a(String msg) {
                        a_5.b(false);
                        ToastUtils.showToast(msg);
                        goodsResult.b((List<PlatformGoods>) null);
                    }
                });
    }

    public void b() {
        a_5.b(true);
        d_3.y(b_4.f(), new android.support.v4.app.jd.a<ResponseData<PlatformSearchList>>() {
            @Override
            public void a(ResponseData<PlatformSearchList> data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        searchListResult.b(data.getData());
                        return;
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
                searchListResult.b((PlatformSearchList) null);
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
                searchListResult.b((PlatformSearchList) null);
            }
        });
    }

    /**
     * Fetches a content document for items outside share types 1 to 3. A null or failed result is
     * published as null, which the activity shows as an "empty data" toast.
     */
    public void d(String contentId) {
        a_5.b(true);
        d_3.b(contentId, b_4.f(), f.a().h(),
                new android.support.v4.app.jd.a<ResponseData<ContentDocumentDetail>>() {
                    @Override
                    public void a(ResponseData<ContentDocumentDetail> data) {
                        a_5.b(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                contentDetailResult.b(data.getData());
                                return;
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                        contentDetailResult.b((ContentDocumentDetail) null);
                    }

                    @Override
                    public void a(String msg) {
                        ToastUtils.showToast(msg);
                        a_5.b(false);
                        contentDetailResult.b((ContentDocumentDetail) null);
                    }
                });
    }

}
