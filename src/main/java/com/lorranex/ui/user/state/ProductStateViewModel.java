/*
 * Loads the product list for one status and changes a single product's status on the server,
 * reporting through LiveData that ProductStateActivity observes. Both calls raise the inherited
 * loading flag and lower it in each callback. A failed list load is reported through errorMessage.
 * A status change reports the row position through updateResult only on success and toasts the
 * server message either way.
 */
package com.lorranex.ui.user.state;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class ProductStateViewModel extends BaseViewModel {

    /**
     * Read as the query by loadProducts; nothing in this class writes it.
     */
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Holds the adapter position that was passed to updateProductStatus, not a status value.
     */
    public MutableLiveData<Integer> updateResult = new MutableLiveData<>();
    public MutableLiveData<List<ProductCommState>> productsLiveData = new MutableLiveData<>();

    public void loadProducts(int state) {
        loading.setValue(true);
        // searchKeyword returns null until something sets it, and its value is sent as is.
        apiServerFactory.getProductCommonList(searchKeyword.getValue(), state,
                0, 2000,
                new IHttpResponseListener<ResponseData<List<ProductCommState>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<ProductCommState>> responseData) {
                        loading.setValue(false);
                        if (responseData.isSuccess()) {
                            productsLiveData.setValue(responseData.getData());
                        } else {
                            errorMessage.setValue(responseData.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        loading.setValue(false);
                        errorMessage.setValue(errorMsg);
                    }
                });
    }

    public void updateProductStatus(int position, String productOnlyId, int destState) {
        loading.setValue(true);
        apiServerFactory.saveProductCommonStatus(productOnlyId, destState, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data.isSuccess()) {
                    updateResult.setValue(position);
                }
                // The server message is toasted for both outcomes of a received response.
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

}
