package com.lorranex.ui.product.add.item;

import androidx.lifecycle.r;

import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class ProductItemViewModel extends android.support.v4.app.iw.a {
    /**
     * The Result live data.
     */
    public r<Integer> resultLiveData = new r<>();

    /**
     * Save product item.
     *
     * @param onlyId the only id
     * @param model  the model
     */
    public void saveProductItem(String onlyId, String model) {
        // The loading flag is cleared on both the success and the error path.
        a_5.b(true);
        d_3.a(1, onlyId, model, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData responseData) {
                a_5.b(false);
                // Only a response sets the result; on a transport error the screen sees no result.
                resultLiveData.b(responseData.isSuccess() ? 0 : 1);
                if (!responseData.isSuccess()) {
                    ToastUtils.showToast(responseData.getMsg());
                }
            }

            @Override
            public void a(String error) {
                a_5.b(false);
                ToastUtils.showToast(error);
            }
        });
    }
}
