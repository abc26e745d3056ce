/*
 * Backs a registration screen by loading a manufacturer list, requesting a verification code for a
 * phone number and submitting the user's name, phone and code. When Constant.isGeneralVersion is
 * true, a chosen MachineData is required and its onlyId replaces the company id from the inherited
 * manager. Outcomes reach the screen through LiveData: optState gets 3, 1 or 2 after a successful
 * manufacturer load, code request or registration. Server-side rejections of the code request or
 * registration go to loginErrLiveData, and transport failures become toasts.
 */
package com.lorranex.ui.regist;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.Constant;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.LoginError;
import com.lorranex.common.model.MachineData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;

import java.util.List;

import retrofit2.Call;

public class RegistViewModel extends BaseViewModel {

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    /**
     * Set only on success paths: 3 after a manufacturer load that asked for the dialog, 1 after a
     * code request, 2 after registration.
     */
    public MutableLiveData<Integer> optState = new MutableLiveData<>();
    /**
     * Replaced by the server list on each successful getAllManuFacturers, and stays null until the
     * first one.
     */
    public List<MachineData> datas;
    /**
     * Handle of the last manufacturer request, kept so that a repeated call can hand it to
     * closeCall first.
     */
    private Call call;
    /**
     * Carries the server message and data string when the code request or registration is refused.
     */
    public MutableLiveData<LoginError> loginErrLiveData = new MutableLiveData<>();

    /**
     * With showDialog false the list is stored without touching optState, so it can be fetched
     * ahead of time; with true the screen is signalled through optState 3.
     */
    public void getAllManuFacturers(boolean showDialog) {
        // The previous handle is passed to closeCall before it is overwritten, so only the newest
        // request is kept in call.
        apiServerFactory.closeCall(call);
        loading.setValue(showDialog);
        call = apiServerFactory.getAllManuFacturers(new IHttpResponseListener<ResponseData<List<MachineData>>>() {
            @Override
            public void onSuccess(ResponseData<List<MachineData>> data) {
                loading.setValue(false);
                // A null response only clears the loading flag: no toast and no change to datas.
                if (data != null) {
                    if (data.isSuccess()) {
                        RegistViewModel.this.datas = data.getData();
                        if (showDialog) {
                            optState.setValue(3);
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });

    }

    /**
     * The company id follows the same rule as in regist. Validation stops at the first failing
     * check, with a toast and before any request, so loading is only raised once the input passes.
     */
    public void getVerCode(MachineData companyInfo) {
        String companyId = manager.getCompanyId();
        if (Constant.isGeneralVersion) {
            if (companyInfo==null){
                ToastUtils.showToast("请选择厂商");
                return;
            }else{
                companyId = companyInfo.onlyId;
            }
        }
        String value = phone.getValue();
        if (!CommonUtils.isPhoneNumber(value)) {
            ToastUtils.showToast("手机号格式有误");
            return;
        }
        loading.setValue(true);
        apiServerFactory.getCapcha(value, companyId, new IHttpResponseListener<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                loading.postValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        optState.postValue(1);
                        ToastUtils.showToast(data.getMsg());
                    } else {
                        // A refusal does not toast; the screen receives both the message and the
                        // data string instead.
                        loginErrLiveData.setValue(new LoginError(data.getMsg(), data.getDataStr()));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.postValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * The checks run in order: manufacturer (general version only), name, phone format, code. Only
     * the first failure is reported.
     */
    public void regist(MachineData companyInfo) {
        String nameStr = name.getValue();
        String phoneStr = phone.getValue();
        String codeStr = code.getValue();
        String companyId = manager.getCompanyId();
        if (Constant.isGeneralVersion) {
            if (companyInfo==null){
                ToastUtils.showToast("请选择厂商");
                return;
            }else{
                companyId = companyInfo.onlyId;
            }
        }
        // The name and code only have to be non-empty. The phone number must also pass
        // CommonUtils.isPhoneNumber.
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (!CommonUtils.isPhoneNumber(phoneStr)) {
            ToastUtils.showToast("手机号格式有误");
            return;
        }
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }

        loading.setValue(true);
        ApiServerFactory.getInstance().regist(nameStr, phoneStr, codeStr, companyId, new IHttpResponseListener<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        optState.postValue(2);
                        ToastUtils.showToast(data.getMsg());
                    } else {
                        loginErrLiveData.setValue(new LoginError(data.getMsg(), data.getDataStr()));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }

}
