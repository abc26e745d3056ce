/*
 * Loads the items of one space solution and saves a new price for one item, publishing results for
 * SpaceSolutionActivity. The save raises the inherited loading flag before the request and lowers
 * it in both callbacks; the load does not touch it.
 */
package com.lorranex.ui.user.price;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class SpaceSolutionViewModel extends BaseViewModel {


    /**
     * Uses postValue, so the list may be delivered from a background thread; a failed load posts
     * null.
     */
    public MutableLiveData<List<SpaceSolutionDetail>> solutionsResult = new MutableLiveData<>();//所有空间方案
    /**
     * Price confirmed by the server for the last save; the activity writes it into the row being
     * edited.
     */
    public MutableLiveData<Float> saleUpdateResult = new MutableLiveData<>();//基准价格更改


    /**
     * 更新基准价格
     *
     * @param onlyId
     * @param price
     */
    public void updateSolutionPrice(String parentId, String onlyId, float price) {
        // Negative prices return before loading is raised, so nothing is sent and no message is
        // shown.
        if (price < 0) {
            return;
        }
        loading.setValue(true);
        // parentId is the solution id and onlyId the item id.
        apiServerFactory.saveVipSolution(parentId, onlyId, price, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        saleUpdateResult.setValue(price);
                    }
                    ToastUtils.showToast(response.getMsg());
                }
            }


            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }

        });
    }


    public void loadSolutions(String solutionOnlyId) {
        apiServerFactory.getProductSolutionItem(solutionOnlyId, new IHttpResponseListener<ResponseData<List<SpaceSolutionDetail>>>() {
            @Override
            public void onSuccess(ResponseData<List<SpaceSolutionDetail>> response) {
                // A null response posts nothing, so the activity keeps its loading view.
                if (response != null) {
                    if (response.isSuccess()) {
                        // getData may itself be null on success, which the activity treats like a
                        // failed load.
                        solutionsResult.postValue(response.getData());
                    } else {
                        ToastUtils.showToast(response.getMsg());
                        solutionsResult.postValue(null);
                    }
                }
            }


            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                solutionsResult.postValue(null);
            }

        });
    }
}
