package com.lorranex.ui.user.price;

import androidx.lifecycle.r;

import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class SpaceSolutionViewModel extends android.support.v4.app.iw.a {


    /**
     * Uses setter a, so the list may be delivered from a background thread.
     */
    public r<List<SpaceSolutionDetail>> solutionsResult = new r<>();//所有空间方案
    public r<Float> saleUpdateResult = new r<>();//基准价格更改


    /**
     * 更新基准价格
     *
     * @param onlyId
     * @param price
     */
    public void updateSolutionPrice(String parentId, String onlyId, float price) {
        // Negative prices are dropped silently; zero is still sent.
        if (price < 0) {
            return;
        }
        a_5.b(true);
        // Both the parent solution id and the detail id are sent, since a detail price is updated
        // inside its solution.
        d_3.a(parentId, onlyId, price, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData response) {
                a_5.b(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        saleUpdateResult.b(price);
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
     * No loading flag is set here; the activity shows its own loading view instead.
     */
    public void loadSolutions(String solutionOnlyId) {
        d_3.u(solutionOnlyId, new android.support.v4.app.jd.a<ResponseData<List<SpaceSolutionDetail>>>() {
            @Override
            public void a(ResponseData<List<SpaceSolutionDetail>> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        solutionsResult.a(response.getData());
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
}
