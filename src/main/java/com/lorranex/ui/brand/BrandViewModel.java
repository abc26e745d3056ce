/*
 * Holds the state for a brand screen: a category list and a per-category brand list filtered by
 * the current search text, both published through LiveData fields, with the category request also
 * toggling the inherited loading flag and toasting errors.
 */
package com.lorranex.ui.brand;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.BrandInfo;
import com.lorranex.common.model.IdName;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class BrandViewModel extends BaseViewModel {

    /**
     * Starts as an empty string, so the brand query sends empty search text until the view sets
     * it.
     */
    public MutableLiveData<String> searchStr = new MutableLiveData<>("");

    public MutableLiveData<List<IdName>> categoryLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BrandInfo>> brandInfoLiveData = new MutableLiveData<>();

    public void getCompanyShareCategoryList(){
        loading.setValue(true);
        apiServerFactory.getCompanyShareCategoryList(new IHttpResponseListener<ResponseData<List<IdName>>>() {
            @Override
            public void onSuccess(ResponseData<List<IdName>> data) {
                loading.setValue(false);
                // A null response clears loading but publishes nothing and shows no toast.
                if (data != null) {
                    if (data.isSuccess()){
                        categoryLiveData.setValue(data.getData());
                    }
                    else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }

    public void getCompanyShareList(String categoryId){
        // The search text is read once here, so later edits to searchStr take effect only on
        // another call; the fixed 0 and 10000 arguments are passed unchanged.
        apiServerFactory.getCompanyShareList(categoryId, searchStr.getValue(), 0, 10000, new IHttpResponseListener<ResponseData<List<BrandInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<BrandInfo>> data) {
                // Unlike the category request, this one does not touch loading, and null,
                // unsuccessful or failed responses leave brandInfoLiveData as it was.
                if (data != null) {
                    if (data.isSuccess()){
                        brandInfoLiveData.setValue(data.getData());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }
}
