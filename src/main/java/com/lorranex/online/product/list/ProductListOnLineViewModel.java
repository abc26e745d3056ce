/*
 * Loads menu and document data through apiServerFactory and publishes the results into LiveData
 * fields that the screen observes; it also filters a product list on a background thread. Each
 * request sets loading to true, except document requests in jump mode, and both callbacks set it
 * back to false. Only the menu request is kept in a field, and the previous one is passed to
 * closeCall before a new one is issued. Document requests are not kept. formatProductData sets
 * currentPosition before it posts productDatas, so an observer of the list can read the matching
 * index.
 */
package com.lorranex.online.product.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProductListOnLineViewModel extends BaseViewModel {
    public MutableLiveData<List<ProductData>> productDatas = new MutableLiveData<>();
    /**
     * Holds only the latest menu request so the next getOnlySiteMenusData call can hand it to
     * closeCall; it is null until the first request.
     */
    private Call call;
    public MutableLiveData<Menu> menuMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> documentMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> documentJumpMutableLiveData = new MutableLiveData<>();
    /**
     * Index of the clicked item within the filtered list posted to productDatas; it is written
     * from the background thread in formatProductData.
     */
    public int currentPosition;

    public void getOnlySiteMenusData(String sitePointId, String parentMenuId, boolean isFile, int pageType) {
        apiServerFactory.closeCall(call);
        loading.setValue(true);
        call = apiServerFactory.getOnlySiteMenusData(sitePointId, pageType, parentMenuId, UserInfoManager.getInstance().isLogin(), isFile, new IHttpResponseListener<ResponseData<Menu>>() {
            @Override
            public void onSuccess(ResponseData<Menu> result) {
                loading.setValue(false);
                // A response that is non-null but unsuccessful publishes null, just like a null
                // response, so observers see both cases as no menu.
                if (result != null && result.isSuccess()) {
                    menuMutableLiveData.setValue(result.getData());
                } else {
                    menuMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String result) {
                loading.setValue(false);
                ToastUtils.show(result);
                // Null is published only when the message is non-empty; an empty or null message
                // leaves the last menu value in place, while loading is still cleared.
                if (!TextUtils.isEmpty(result)) {
                    menuMutableLiveData.setValue(null);
                }
            }
        });
    }


    public void getContentDocumentByOnlyId(String siteAllFileId) {
        // Defaults to jump mode, which skips the loading indicator and reports into
        // documentJumpMutableLiveData.
        getContentDocumentByOnlyId(true, siteAllFileId);

    }

    public void getContentDocumentByOnlyId(boolean isJump, String siteAllFileId) {
        // Jump mode never turns loading on, yet both callbacks still set it to false.
        if (!isJump) {
            loading.setValue(true);
        }
        apiServerFactory.getContentDocumentByOnlyId(siteAllFileId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void onSuccess(ResponseData<ContentDocumentDetail> result) {
                loading.setValue(false);
                if (result != null) {
                    if (result.isSuccess()) {
                        if (isJump) {
                            documentJumpMutableLiveData.setValue(result.getData());
                        } else {
                            documentMutableLiveData.setValue(result.getData());
                        }
                        // The return skips the null publication below. Every other path, whether a
                        // null result or an unsuccessful one after its message is shown, falls
                        // through and publishes null to whichever LiveData isJump selects.
                        return;
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
                if (isJump) {
                    documentJumpMutableLiveData.setValue(null);
                } else {
                    documentMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String result) {
                ToastUtils.show(result);
                loading.setValue(false);
                if (isJump) {
                    documentJumpMutableLiveData.setValue(null);
                } else {
                    documentMutableLiveData.setValue(null);
                }
            }
        });
    }

    public void formatProductData(List<ProductData> datas, ProductData clickProductData) {
        // Runs off the main thread, so the result goes out through postValue rather than setValue.
        new Thread(() -> {
            if (datas != null && datas.size() > 0) {
                List<ProductData> tempProductDatas = new ArrayList<>();
                int positionTemp = 0;
                currentPosition = 0;
                for (ProductData data:datas) {
                    // Only types 1, 2 and 3 are kept; e.g. for types [1, 4, 2] with the third item
                    // clicked, the filtered list holds two items and currentPosition becomes 1.
                    if (data.type == 1 || data.type == 2 || data.type == 3) {
                        tempProductDatas.add(data);
                        // Compares references, so a different instance with equal content never
                        // matches. If the clicked item is not found, or its type is filtered out,
                        // currentPosition stays 0.
                        if (data == clickProductData) {
                            currentPosition = positionTemp;
                        }
                        positionTemp = positionTemp + 1;
                    }
                }
                // If no item survives the filter, nothing is posted, so observers keep the
                // previous list while currentPosition has already been reset to 0. Null or empty
                // input posts nothing and leaves currentPosition unchanged.
                if (tempProductDatas.size() > 0) {
                    productDatas.postValue(tempProductDatas);
                }
            }
        }).start();
    }
}
