/*
 * Fetches platform filter lists, pages of platform goods and content documents, and publishes each
 * through LiveData. searchGoods sends the filters, keyword and page with 20 items per page, keeps
 * the server total in total, and posts null for any failure so the screen can roll back its page.
 * prepareProductData builds the product list on a background thread, together with the tapped
 * item's position in that list, and stores the position in currentIndex before the list is posted.
 * pendingRequest tracks only the latest goods request.
 */
package com.lorranex.ui.platform;

import retrofit2.Call;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.manager.UserInfoManager;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.PlatformGoods;
import com.lorranex.common.model.PlatformSearchList;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformViewModel extends BaseViewModel {

    public MutableLiveData<List<ProductData>> productDataResult = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> contentDetailResult = new MutableLiveData<>();
    public MutableLiveData<PlatformSearchList> searchListResult = new MutableLiveData<>();
    public MutableLiveData<List<PlatformGoods>> goodsResult = new MutableLiveData<>();

    /**
     * total comes from the last goods response with a body, even a failed one. currentIndex is the
     * tapped item's index among items of share type 1, 2 or 3; it keeps its old value if the
     * tapped item is not in the list.
     */
    public int total, currentIndex;
    /**
     * The latest goods call; searchGoods passes it to closeCall before the next search replaces
     * it.
     */
    private Call<?> pendingRequest;

    private void pushProductData(List<PlatformGoods> data, PlatformGoods selectedGoods) {
        List<ProductData> productList = new ArrayList<>();
        // index counts only kept items and starts at -1, so the first kept item is 0. For example,
        // with types [1, 5, 2, 3] and the third item tapped, the kept items get 0, skip, 1 and 2,
        // so currentIndex is 1 and three ProductData are posted. The match uses identity, so
        // selectedGoods must be the same object that is in data.
        for (int index = -1, i = 0, size = data.size(); i < size; i++) {
            PlatformGoods goods = data.get(i);
            if (goods.shareType == 1 || goods.shareType == 2 || goods.shareType == 3) {
                index++;
                if (goods == selectedGoods) {
                    currentIndex = index;
                }
                productList.add(new ProductData(goods.objectOnlyId, goods.shareType));
            }
        }
        // Uses postValue because this runs off the main thread. currentIndex is written before
        // this call, and nothing is posted when no item has a product type.
        if (productList.size() > 0) {
            productDataResult.postValue(productList);
        }
    }

    public void prepareProductData(PlatformGoods selectedGoods, List<PlatformGoods> data) {
        // A null or empty list returns without starting a thread.
        if (data == null || data.size() <= 0) {
            return;
        }
        new Thread(() -> pushProductData(data, selectedGoods)).start();
    }

    public void searchGoods(String productStyle, String productCat,
                            String productMaterial, String productSize, String keyWord,
                            int page) {
        apiServerFactory.closeCall(pendingRequest);
        if (page == 0) {
            loading.setValue(true);
        }
        pendingRequest = apiServerFactory.getPlatformGoodsList(
                productStyle, productCat, productMaterial, productSize, page, 20, keyWord,
                new IHttpResponseListener<ResponseData<List<PlatformGoods>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<PlatformGoods>> data) {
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
                        // A null body and a failed status both publish null, as onFailure does.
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

    public void loadPlatformSearchList() {
        loading.setValue(true);
        apiServerFactory.getAllSearchList(manager.getCompanyId(), new IHttpResponseListener<ResponseData<PlatformSearchList>>() {
            @Override
            public void onSuccess(ResponseData<PlatformSearchList> data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        searchListResult.setValue(data.getData());
                        return;
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
                // Null and failed responses both publish null, and the screen still runs an
                // unfiltered goods search when it receives it.
                searchListResult.setValue(null);
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
                searchListResult.setValue(null);
            }
        });
    }

    public void loadContentDocument(String contentId) {
        loading.setValue(true);
        // Sends the login state from UserInfoManager along with the content id and the company id.
        apiServerFactory.getContentDocumentByOnlyId(contentId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(),
                new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
                    @Override
                    public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                        loading.setValue(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                contentDetailResult.setValue(data.getData());
                                return;
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                        contentDetailResult.setValue(null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showToast(msg);
                        loading.setValue(false);
                        contentDetailResult.setValue(null);
                    }
                });
    }

}
