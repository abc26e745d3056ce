package com.lorranex.ui.customer.detail;

import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.Customer;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

public class CustomerDetailViewModel extends android.support.v4.app.iw.a {

    public r<String> name;
    public r<String> phone;
    public r<String> address;
    public r<String> shipDate;
    public r<String> installDate;
    public r<String> remarks;
    public r<Boolean> saveResult;

    public CustomerDetailViewModel() {
        this.name = new r<>();
        this.phone = new r<>();
        this.address = new r<>();
        this.shipDate = new r<>();
        this.installDate = new r<>();
        this.remarks = new r<>();
        // Starts as false so observers see a value before any save has run.
        this.saveResult = new r<>(false);
    }

    public void save(String customerId) {
        String name = this.name.a();
        // Name is required; phone is optional but must pass the mobile number check when given.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("名字不能为空");
            return;
        }

        String phone = this.phone.a();
        if (!TextUtils.isEmpty(phone) && !CommonUtils.isMobileNumber(phone)) {
            ToastUtils.showToast("手机号格式错误");
            return;
        }

        // Raises the busy flag, which both callbacks clear.
        a_5.b(true);

        d_3.b(customerId, name, phone, address.a(), shipDate.a(), installDate.a(), remarks.a(), new android.support.v4.app.jd.a<ResponseData<Customer>>() {
            @Override
            public void a(ResponseData<Customer> s) {
                CustomerDetailViewModel.this.a_5.b(false);
                if (s != null) {
                    // The success message is shown only when the server reports success; otherwise
                    // the server's message is shown, and a null response shows nothing.
                    String msg = "保存成功";
                    if (s.isSuccess()) {
                        saveResult.a(true);
                    } else {
                        msg = s.getMsg();
                    }
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void a(String message) {
                CustomerDetailViewModel.this.a_5.b(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
