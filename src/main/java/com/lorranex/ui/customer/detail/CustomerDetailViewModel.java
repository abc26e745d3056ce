/*
 * Holds the customer form fields as LiveData and saves them through apiServerFactory. save checks
 * the name and phone, keeps the inherited loading flag set during the request, and posts true to
 * saveResult only when the server reports success. The detail activity fills these fields from a
 * passed customer and watches saveResult to finish.
 */
package com.lorranex.ui.customer.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

public class CustomerDetailViewModel extends BaseViewModel {

    public MutableLiveData<String> name;
    public MutableLiveData<String> phone;
    public MutableLiveData<String> address;
    public MutableLiveData<String> shipDate;
    public MutableLiveData<String> installDate;
    public MutableLiveData<String> remarks;
    public MutableLiveData<Boolean> saveResult;

    public CustomerDetailViewModel() {
        this.name = new MutableLiveData<>();
        this.phone = new MutableLiveData<>();
        this.address = new MutableLiveData<>();
        this.shipDate = new MutableLiveData<>();
        this.installDate = new MutableLiveData<>();
        this.remarks = new MutableLiveData<>();
        // Starts as false so observers get a non-null value that does not mean success.
        this.saveResult = new MutableLiveData<>(false);
    }

    /**
     * customerId is null when the activity was opened without a customer.
     */
    public void save(String customerId) {
        String name = this.name.getValue();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("名字不能为空");
            return;
        }

        String phone = this.phone.getValue();
        // Phone is optional: an empty value passes, and a non-empty one must satisfy
        // isMobileNumber or the save stops with a toast.
        if (!TextUtils.isEmpty(phone) && !CommonUtils.isMobileNumber(phone)) {
            ToastUtils.showToast("手机号格式错误");
            return;
        }

        loading.setValue(true);

        // Address, dates and remarks are sent as they are, including null values.
        apiServerFactory.saveOrderCustomer(customerId, name, phone, address.getValue(), shipDate.getValue(), installDate.getValue(), remarks.getValue(), new IHttpResponseListener<ResponseData<Customer>>() {
            @Override
            public void onSuccess(ResponseData<Customer> s) {
                CustomerDetailViewModel.this.loading.setValue(false);
                if (s != null) {
                    // The success text is the default; a failed response replaces it with the
                    // server message, so each non-null response shows exactly one toast.
                    String msg = "保存成功";
                    if (s.isSuccess()) {
                        saveResult.postValue(true);
                    } else {
                        msg = s.getMsg();
                    }
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void onFailure(String message) {
                CustomerDetailViewModel.this.loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
