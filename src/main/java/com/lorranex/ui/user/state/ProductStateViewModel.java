package com.lorranex.ui.user.state;

import androidx.lifecycle.r;

import com.lorranex.common.model.ProductCommState;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Loads products by keyword and status and switches a product's status.
 */
public class ProductStateViewModel extends android.support.v4.app.iw.a {

    public r<String> searchKeyword = new r<>();
    public r<String> errorMessage = new r<>();
    public r<Integer> updateResult = new r<>();
    public r<List<ProductCommState>> productsLiveData = new r<>();

    public void loadProducts(int state) {
        a_5.b(true);
        // Requests offset 0 and a size of 2000 in one call, with no further paging. The keyword is
        // read from the two-way bound search field.
        d_3.a(searchKeyword.a(), state,
                0, 2000,
                new android.support.v4.app.jd.a<ResponseData<List<ProductCommState>>>() {
                    @Override
                    public void a(ResponseData<List<ProductCommState>> responseData) {
                        a_5.b(false);
                        // A null response would throw here; the callback assumes the server always
                        // returns an object.
                        if (responseData.isSuccess()) {
                            productsLiveData.b(responseData.getData());
                        } else {
                            errorMessage.b(responseData.getMsg());
                        }
                    }

                    @Override
                    public void a(String errorMsg) {
                        a_5.b(false);
                        errorMessage.b(errorMsg);
                    }
                });
    }

    public void updateProductStatus(int position, String productOnlyId, int destState) {
        a_5.b(true);
        d_3.c(productOnlyId, destState, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                if (data.isSuccess()) {
                    // Posts the list position, not the new status. The screen refreshes that row
                    // itself, which relies on the list not changing while the request runs.
                    updateResult.b(position);
                }
                // The server message is shown whether the update succeeded or failed.
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void a(String errorMsg) {
                a_5.b(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

}
