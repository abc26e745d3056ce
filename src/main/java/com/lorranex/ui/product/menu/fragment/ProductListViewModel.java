/*
 * Supplies one menu's items and tap results to ProductListFragment. Items come from the server
 * through loadOnLineData or from the local cache through loadOffData. Both publish to
 * menuProductDataLiveData, where null means nothing to show. formatProductData turns a tapped
 * product into the detail list in productDatas plus currentPosition. The two document lookups
 * deliver a document, or null, to documentMutableLiveData.
 */
package com.lorranex.ui.product.menu.fragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.ui.product.menu.MenuProductListViewModel;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProductListViewModel extends BaseViewModel {


    public MutableLiveData<List<ProductData>> productDatas = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> menuProductDataLiveData = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> documentMutableLiveData = new MutableLiveData<>();

    /**
     * The request from the last loadOnLineData call, kept so the next load can pass it to
     * closeCall before starting its own.
     */
    private Call call;
    public int currentPosition;
    /**
     * Activity-scoped menu view model set by the fragment through setViewModel.
     */
    private MenuProductListViewModel detailViewModel;


    public ProductListViewModel() {
    }

    public void setViewModel(MenuProductListViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void loadOnLineData(String menuOnlyId, int type, boolean isReverse, boolean isPlatform) {
        apiServerFactory.closeCall(call);
        loading.setValue(true);
        // price sort is sent as 3, or as 4 when reversed
        if (type == 3) {
            // Example: type 3 with isReverse true is sent as 4; other types are sent unchanged and
            // ignore isReverse.
            type = isReverse ? 4 : 3;
        }
        call = apiServerFactory.getOnlySiteMenusData(menuOnlyId, type, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(),isPlatform, new IHttpResponseListener<ResponseData<Menu>>() {
            @Override
            public void onSuccess(ResponseData<Menu> response) {
                loading.setValue(false);
                if (response != null && response.isSuccess()) {
                    Menu menu = response.getData();
                    // A menu with a missing or empty datalist is published as null, the same as an
                    // unsuccessful response.
                    if (menu != null && menu.datalist != null && menu.datalist.size() > 0) {
                        menuProductDataLiveData.setValue(menu.datalist);
                    } else {
                        menuProductDataLiveData.setValue(null);
                    }
                } else {
                    menuProductDataLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errMsg);
                // An empty error message leaves the published list as it was.
                if (!TextUtils.isEmpty(errMsg)) {
                    menuProductDataLiveData.setValue(null);
                }
            }
        });
    }

    /**
     * Reads the cached items on a worker thread and posts them sorted; priceSort is passed on as
     * the sort-order flag.
     */
    public void loadOffData(String menuOnlyId, int type, boolean priceSort) {
        new Thread(() -> {
            List<ProductData> data = AppCacheDataManager.getInstance().getMenu2DataByOnlyId(menuOnlyId);
            menuProductDataLiveData.postValue(YunJiaJuUtils.sortProductListData(data, type, priceSort));
        }).start();
    }

    /**
     * Same filtering as in the search list: only types 1 to 3 are kept, and currentPosition is the
     * tapped item's index among them, found by reference. Example: types [1, 4, 2] with the type-2
     * item tapped give currentPosition 1.
     */
    public void formatProductData(List<ProductData> list, ProductData cur) {
        new Thread(() -> {
            if (list != null && list.size() > 0) {
                List<ProductData> datas = new ArrayList<>();
                int i = -1;
                currentPosition = 0;
                // only product types 1, 2 and 3 are passed on to the detail page
                for (ProductData productData : list) {
                    if (productData.type == 1 || productData.type == 2
                            || productData.type == 3) {
                        i++;
                        datas.add(productData);
                        if (productData == cur) {
                            currentPosition = i;
                        }

                    }
                }
                if (datas.size() > 0) {
                    productDatas.postValue(datas);
                }
            }

        }).start();


    }

    /**
     * Looks the document up in the cache on a worker thread and posts whatever comes back,
     * including null.
     */
    public void searchContentDocumentOff(String objectOnlyId) {
        new Thread(() -> {
            ContentDocumentDetail contentDocumentDetail = AppCacheDataManager.getInstance().getDocumentByOnlyId(objectOnlyId);
            documentMutableLiveData.postValue(contentDocumentDetail);
        }).start();

    }

    public void searchContentDocumentOnline(String objectOnlyId) {
        apiServerFactory.getContentDocumentByOnlyId(objectOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void onSuccess(ResponseData<ContentDocumentDetail> response) {
                loading.setValue(false);
                // An unsuccessful response shows its message. Both that case and a null response
                // publish null, so the fragment's observer dismisses its dialog and shows its
                // empty-data toast.
                if (response != null) {
                    if (response.isSuccess()) {
                        documentMutableLiveData.setValue(response.getData());
                        return;
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                }
                documentMutableLiveData.setValue(null);

            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils.showToast(errMsg);
                loading.setValue(false);
                documentMutableLiveData.setValue(null);
            }
        });
    }


}
