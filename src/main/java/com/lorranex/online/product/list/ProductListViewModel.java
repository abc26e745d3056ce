/*
 * Supplies a product list screen with LiveData for products, a site menu and two content-detail
 * slots. loadMenu and loadContentDetail request data through apiServerFactory, toggle the shared
 * loading flag and publish either the data or null, so observers treat null as failure.
 * filterInBackground filters a list on a worker thread, keeping types 1 to 3 and recording the
 * selected item's new index in selectedPosition.
 */
package com.lorranex.online.product.list;

import retrofit2.Call;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.manager.UserInfoManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends BaseViewModel {

    public MutableLiveData<List<ProductData>> productList = new MutableLiveData<>();
    public MutableLiveData<Menu> menu = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> contentDetail = new MutableLiveData<>();
    /**
     * Filled only when loadContentDetail runs with expanded true, so it never overwrites
     * contentDetail.
     */
    public MutableLiveData<ContentDocumentDetail> expandedContentDetail = new MutableLiveData<>();

    /**
     * Kept so the next loadMenu can pass it to closeCall.
     */
    private Call<?> menuRequest;
    /**
     * Index within the filtered list, not the input list; 0 when the selection is missing or
     * filtered out.
     */
    public int selectedPosition;


    private void filterListItems(List<ProductData> list, ProductData selectData) {
        if (list != null && list.size() > 0) {
            List<ProductData> products = new ArrayList<>();
            selectedPosition = 0;
            // Starts at -1 so the first kept item gets 0: for types [1, 5, 2] with the type 2 item
            // selected, selectedPosition becomes 1.
            int position = -1;
            for (ProductData productData : list) {
                if (productData.type == 1 || productData.type == 2 || productData.type == 3) {
                    position++;
                    products.add(productData);
                    // Compared by reference, not by equals.
                    if (productData == selectData) {
                        selectedPosition = position;
                    }
                }
            }
            // An empty result posts nothing, though selectedPosition was already reset to 0.
            if (products.size() > 0) {
                productList.postValue(products);
            }
        }
    }

    public void loadMenu(String configOnlyId, String rowOnlyId, boolean listForSort, int position) {
        apiServerFactory.closeCall(menuRequest);
        loading.setValue(Boolean.TRUE);
        menuRequest = apiServerFactory.getOnlySiteMenusData(configOnlyId, position, rowOnlyId, UserInfoManager.getInstance().isLogin(), listForSort, new IHttpResponseListener<ResponseData<Menu>>() {
            @Override
            public void onSuccess(ResponseData<Menu> menuResponseData) {
                loading.setValue(Boolean.FALSE);
                // A null or unsuccessful response publishes null.
                if (menuResponseData!=null&&menuResponseData.isSuccess()) {
                    menu.setValue(menuResponseData.getData());
                }else {
                    menu.setValue(null);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(Boolean.FALSE);
                ToastUtils.showToast(errMsg);
                // An empty message leaves menu unchanged, so observers see no update.
                if (!TextUtils.isEmpty(errMsg)) {
                    menu.setValue(null);
                }
            }
        });
    }

    /**
     * filterListItems runs off the main thread, so it publishes through productList.postValue rather than
     * setValue; selectedPosition is written on that thread with no synchronization.
     */
    public void filterInBackground(List<ProductData> list, ProductData selectData) {
        new Thread(() -> filterListItems(list, selectData)).start();
    }

    public void loadContentDetail(boolean expanded, String rowOnlyId) {
        // Only non-expanded requests raise loading, but every callback clears it.
        if (!expanded) {
            loading.setValue(Boolean.TRUE);
        }

        apiServerFactory.getContentDocumentByOnlyId(rowOnlyId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                loading.setValue(Boolean.FALSE);
                if (data != null) {
                    if (data.isSuccess()) {
                        (expanded ? expandedContentDetail : contentDetail).setValue(data.getData());
                        return;
                    } else {
                        // A failed response shows its message, then falls through to publish null.
                        ToastUtils.showToast(data.getMsg());
                    }
                }
                (expanded ? expandedContentDetail : contentDetail).setValue(null);
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils.showToast(errMsg);
                loading.setValue(Boolean.FALSE);
                (expanded ? expandedContentDetail : contentDetail).setValue(null);
            }
        });
    }

    /**
     * Its result arrives on expandedContentDetail only.
     */
    public void loadExpandedDetail(String rowOnlyId) {
        loadContentDetail(true, rowOnlyId);
    }
}
