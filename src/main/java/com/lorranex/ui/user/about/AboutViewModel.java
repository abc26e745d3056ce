/*
 * Fetches the service and privacy content for the manager's company id. On a successful response
 * it stores the content in companyServicePrivacy and then publishes the requested type.
 * Unsuccessful responses and transport failures only show a toast and leave both fields unchanged.
 */
package com.lorranex.ui.user.about;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.CompanyServicePrivacy;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class AboutViewModel extends BaseViewModel {
    public CompanyServicePrivacy companyServicePrivacy;
    public MutableLiveData<Integer> typeMutableLiveData=new MutableLiveData<>();
    public void getServicePrivacy(final Integer type){
        apiServerFactory.getServicePrivacy(manager.getCompanyId(), new IHttpResponseListener<ResponseData<CompanyServicePrivacy>>() {
            @Override
            public void onSuccess(ResponseData<CompanyServicePrivacy> data) {
                if(data.isSuccess()){
                    companyServicePrivacy=data.getData();
                    // Set only after the field above is assigned, so an observer reacting to the
                    // type reads the freshly loaded content.
                    typeMutableLiveData.setValue(type);
                }else{
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);

            }
        });
    }

}
