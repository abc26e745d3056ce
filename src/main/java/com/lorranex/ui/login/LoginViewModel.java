package com.lorranex.ui.login;

import android.support.v4.app.helper.d;
import android.support.v4.app.nb.b;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.AccountCompanyInfo;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.common.model.CompanyServicePrivacy;
import com.lorranex.common.model.LoginError;
import com.lorranex.common.model.QrcodeData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.List;
import java.util.Map;

public class LoginViewModel extends android.support.v4.app.iw.a {

    public r<String> accountInput = new r<>();
    public r<String> passwordInput = new r<>();

    public r<Boolean> qrExpired = new r<>(false);
    public r<Boolean> agreementChecked = new r<>(false);
    public r<Boolean> loginSuccess = new r<>(false);
    public r<String> qrContent = new r<>();
    public r<List<CompanyInfo>> companyList = new r<>();
    public r<LoginError> loginError = new r<>();
    public r<Integer> agreementType = new r<>(0);

    public CompanyServicePrivacy servicePrivacy;

    private b pendingRequest;
    public AccountCompanyInfo accountCompanyInfo;
    private long codeTimestamp;
    private int codeValidMinutes;

    private void handleLoginResponse(ResponseData<UserInfo> responseData, String account, String pwd) {
        if (responseData != null) {
            if (responseData.isSuccess() && responseData.getData() != null) {
                CompanyInfo info = android.support.v4.app.jf.a.a().b();
                if (info != null) {
                    MmkvUtils.putAny("loginCompany", android.support.v4.app.jj.b.a(info));
                }

                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                    MmkvUtils.putAny("loginAccount", account);
                    MmkvUtils.putAny("loginPassword", pwd);
                }

                loginSuccess.b(true);
            } else {
                loginError.b(new LoginError(responseData.getMsg(),
                        responseData.getDataStr(),
                        responseData.getLoginStatus(),
                        responseData.getLoginStatusStr()));
            }
        }
    }

    private void loginWithPassword(String account, String pwd) {
        a_5.b(true);
        d_3.b(account, pwd, new android.support.v4.app.jd.a<ResponseData<UserInfo>>() {
            @Override
            public void a(ResponseData<UserInfo> responseData) {
                a_5.b(false);
                handleLoginResponse(responseData, account, pwd);
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    public void loadServicePrivacy(int type) {
        d_3.b(pendingRequest);
        if (type > 0) {
            a_5.b(true);
        }
        pendingRequest = d_3.x(b_4.f(), new android.support.v4.app.jd.a<ResponseData<CompanyServicePrivacy>>() {
            @Override
            public void a(ResponseData<CompanyServicePrivacy> data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        servicePrivacy = data.getData();
                        if (servicePrivacy != null) {
                            agreementType.b(type);
                        }
                    } else if (type > 0) {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                if (type > 0) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    public void selectCompany(CompanyInfo companyInfo) {
        if (companyInfo != null) {
            android.support.v4.app.jf.a.a().a(companyInfo);
            if (accountCompanyInfo != null) {
                loginWithToken();
            } else {
                loginWithPassword(accountInput.a(), passwordInput.a());
            }
        }
    }

    public void submitLogin() {
        String account = accountInput.a();
        String pwd = passwordInput.a();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToastRes(R.string.login_input_account_err);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToastRes(R.string.login_input_pwd_err);
            return;
        }

        if (agreementChecked.a() == null || !agreementChecked.a()) {
            ToastUtils.showToast("请勾选用户协议");
            return;
        }

        if (d.o) {

            a_5.b(true);
            d_3.d(account, pwd, new android.support.v4.app.jd.a<ResponseData<List<CompanyInfo>>>() {
                @Override
                public void a(ResponseData<List<CompanyInfo>> responseData) {
                    accountCompanyInfo = null;
                    a_5.b(false);
                    if (responseData != null) {
                        if (responseData.isSuccess()) {
                            List<CompanyInfo> list = responseData.getData();
                            if (list != null && list.size() > 0) {
                                if (responseData.getData().size() == 1) {
                                    selectCompany(list.get(0));
                                } else {
                                    companyList.b(list);
                                }
                            } else {
                                ToastUtils.showToast("无选择厂商");
                            }
                        } else {
                            ToastUtils.showToast(responseData.getMsg());
                        }
                    }
                }

                @Override
                public void a(String msg) {
                    a_5.b(false);
                    ToastUtils.showToast(msg);
                }
            });
        } else {
            loginWithPassword(account, pwd);
        }
    }

    public void loginWithToken() {
        a_5.b(true);
        d_3.c(accountCompanyInfo.getTeTtoken(), new android.support.v4.app.jd.a<ResponseData<UserInfo>>() {
            @Override
            public void a(ResponseData<UserInfo> responseData) {
                a_5.b(false);
                handleLoginResponse(responseData, null, null);
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
            }
        });
    }

    public void loadAccountCompanies(String token) {
        a_5.b(true);
        d_3.b(token, new android.support.v4.app.jd.a<ResponseData<AccountCompanyInfo>>() {
            @Override
            public void a(ResponseData<AccountCompanyInfo> responseData) {
                a_5.b(false);
                if (responseData.isSuccess()) {
                    accountCompanyInfo = responseData.getData();
                    if (accountCompanyInfo != null && accountCompanyInfo.getBrandList() != null && accountCompanyInfo.getBrandList().size() == 1) {
                        selectCompany(accountCompanyInfo.getBrandList().get(0));
                    } else {
                        companyList.b(accountCompanyInfo.getBrandList());
                    }
                } else {
                    ToastUtils.showToast(responseData.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    //////////////////////////////////////////////[扫描登录]//////////////////////////////////////////////
    public void loadQrCode() {
        codeValidMinutes = 0;
        codeTimestamp = 0;

        d_3.b(new android.support.v4.app.jd.a<ResponseData<QrcodeData>>() {
            @Override
            public void a(ResponseData<QrcodeData> responseData) {
                if (responseData.isSuccess()) {
                    QrcodeData qrcodeData = responseData.getData();
                    codeValidMinutes = qrcodeData.getTime();
                    codeTimestamp = System.currentTimeMillis();
                    Map<String, String> params = d_3.g();
                    params.put("userToken", qrcodeData.getUserToken());
                    qrContent.b(android.support.v4.app.jj.b.a(params));
                } else {
                    qrContent.b(null);
                    ToastUtils.showToast(responseData.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                ToastUtils.showToast(msg);
                qrContent.b(null);
            }
        });
    }

    public void loginByQrCode(String qrString) {
        if (TextUtils.isEmpty(qrString)) {
            return;
        }
        d_3.d(qrString, new android.support.v4.app.jd.a<ResponseData<UserInfo>>() {
            @Override
            public void a(ResponseData<UserInfo> responseData) {
                if (responseData.isSuccess()) {
                    handleLoginResponse(responseData, null, null);
                    ToastUtils.showToast(responseData.getMsg());
                } else {
                    checkQrExpired();
                }
            }

            @Override
            public void a(String msg) {
                checkQrExpired();
            }
        });
    }

    private void checkQrExpired() {
        if (System.currentTimeMillis() - codeTimestamp < 60 * codeValidMinutes * 1000) {
            qrExpired.b(true);
        }
    }
}
