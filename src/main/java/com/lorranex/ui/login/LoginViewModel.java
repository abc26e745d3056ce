/*
 * Holds the login state and server calls behind LoginActivity and reports results through LiveData
 * that the activity observes. There are three paths: password login, which first fetches the
 * company list when Constant.isGeneralVersion is set; phone-token login through
 * loadAccountCompanies and loginWithToken; and QR login through loadQrCode and polled
 * loginByQrCode calls. The password and token paths meet in selectCompany, which stores the chosen
 * company in CompanyInfoManager and then logs in. Every server login result passes through
 * handleLoginResponse. accountCompanyInfo decides which login selectCompany runs, and
 * codeTimestamp with codeValidMinutes decide when a QR code counts as expired.
 */
package com.lorranex.ui.login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.Constant;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.CompanyInfoManager;
import com.lorranex.common.utils.JsonUtils;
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

import retrofit2.Call;

public class LoginViewModel extends BaseViewModel {

    /**
     * Read by submitLogin and by selectCompany's password branch; the activity pre-fills them from
     * the last saved credentials.
     */
    public MutableLiveData<String> accountInput = new MutableLiveData<>();
    public MutableLiveData<String> passwordInput = new MutableLiveData<>();

    public MutableLiveData<Boolean> qrExpired = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>(false);
    public MutableLiveData<String> qrContent = new MutableLiveData<>();
    public MutableLiveData<List<CompanyInfo>> companyList = new MutableLiveData<>();
    public MutableLiveData<LoginError> loginError = new MutableLiveData<>();
    /**
     * 0 means a background load that shows no loading state and no toast, while 1 and 2 name the
     * agreement the user tapped.
     */
    public MutableLiveData<Integer> agreementType = new MutableLiveData<>(0);

    /**
     * Null until loadServicePrivacy succeeds with data; the activity reads it directly to pick the
     * URL.
     */
    public CompanyServicePrivacy servicePrivacy;

    /**
     * Only the privacy request is tracked, and it is closed before a new one starts, so repeated
     * taps leave a single request running.
     */
    private Call pendingRequest;
    /**
     * Non-null means the company list came from the phone-token path, so selectCompany logs in by
     * token; the password path resets it to null.
     */
    public AccountCompanyInfo accountCompanyInfo;
    /**
     * codeTimestamp is the millisecond time a QR code was issued and codeValidMinutes is its
     * lifetime; both are 0 while no code is issued.
     */
    private long codeTimestamp;
    private int codeValidMinutes;

    /**
     * A null response is ignored. Success with data stores the current company as JSON and, only
     * when both credentials are given, the account and password, so token and QR logins (which
     * pass null) keep earlier saved credentials. Any other response, including success with null
     * data, goes to loginError.
     */
    private void handleLoginResponse(ResponseData<UserInfo> responseData, String account, String pwd) {
        if (responseData != null) {
            if (responseData.isSuccess() && responseData.getData() != null) {
                CompanyInfo info = CompanyInfoManager.getInstance().getCompanyInfo();
                if (info != null) {
                    MmkvUtils.putAny("loginCompany", JsonUtils.toJson(info));
                }

                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                    MmkvUtils.putAny("loginAccount", account);
                    MmkvUtils.putAny("loginPassword", pwd);
                }

                loginSuccess.setValue(true);
            } else {
                loginError.setValue(new LoginError(responseData.getMsg(),
                        responseData.getDataStr(),
                        responseData.getLoginStatus(),
                        responseData.getLoginStatusStr()));
            }
        }
    }

    /**
     * Shows loading while the request runs; transport failures are shown as a toast, and server
     * answers go to handleLoginResponse.
     */
    private void loginWithPassword(String account, String pwd) {
        loading.setValue(true);
        apiServerFactory.login(account, pwd, new IHttpResponseListener<ResponseData<UserInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserInfo> responseData) {
                loading.setValue(false);
                handleLoginResponse(responseData, account, pwd);
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * A positive type is a user tap, so it shows loading and failure toasts; type 0 loads
     * silently. agreementType is posted only when the call succeeds with data.
     */
    public void loadServicePrivacy(int type) {
        apiServerFactory.closeCall(pendingRequest);
        if (type > 0) {
            loading.setValue(true);
        }
        pendingRequest = apiServerFactory.getServicePrivacy(manager.getCompanyId(), new IHttpResponseListener<ResponseData<CompanyServicePrivacy>>() {
            @Override
            public void onSuccess(ResponseData<CompanyServicePrivacy> data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        servicePrivacy = data.getData();
                        if (servicePrivacy != null) {
                            agreementType.setValue(type);
                        }
                    } else if (type > 0) {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                if (type > 0) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    /**
     * Stores the chosen company before logging in, so the following request can read it from
     * CompanyInfoManager; a null company does nothing.
     */
    public void selectCompany(CompanyInfo companyInfo) {
        if (companyInfo != null) {
            CompanyInfoManager.getInstance().setCompanyInfo(companyInfo);
            if (accountCompanyInfo != null) {
                loginWithToken();
            } else {
                loginWithPassword(accountInput.getValue(), passwordInput.getValue());
            }
        }
    }

    /**
     * Checks run in order (account, password, agreement) and the first failure shows a toast and
     * stops; a null agreementChecked counts as unchecked.
     */
    public void submitLogin() {
        String account = accountInput.getValue();
        String pwd = passwordInput.getValue();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToastRes(R.string.login_input_account_err);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToastRes(R.string.login_input_pwd_err);
            return;
        }

        if (agreementChecked.getValue() == null || !agreementChecked.getValue()) {
            ToastUtils.showToast("请勾选用户协议");
            return;
        }

        if (Constant.isGeneralVersion) {

            loading.setValue(true);
            apiServerFactory.getFacturersList(account, pwd, new IHttpResponseListener<ResponseData<List<CompanyInfo>>>() {
                @Override
                public void onSuccess(ResponseData<List<CompanyInfo>> responseData) {
                    // A password-path result clears any token-path data, so selectCompany falls
                    // back to password login.
                    accountCompanyInfo = null;
                    loading.setValue(false);
                    if (responseData != null) {
                        if (responseData.isSuccess()) {
                            List<CompanyInfo> list = responseData.getData();
                            if (list != null && list.size() > 0) {
                                // A single company is chosen automatically; two or more go to the
                                // picking dialog, and an empty or null list only shows a toast.
                                if (responseData.getData().size() == 1) {
                                    selectCompany(list.get(0));
                                } else {
                                    companyList.setValue(list);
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
                public void onFailure(String msg) {
                    loading.setValue(false);
                    ToastUtils.showToast(msg);
                }
            });
        } else {
            loginWithPassword(account, pwd);
        }
    }

    /**
     * Relies on accountCompanyInfo being set, which holds when selectCompany calls it; on failure
     * only the loading state is cleared.
     */
    public void loginWithToken() {
        loading.setValue(true);
        apiServerFactory.loginByTelToken(accountCompanyInfo.getTeTtoken(), new IHttpResponseListener<ResponseData<UserInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserInfo> responseData) {
                loading.setValue(false);
                handleLoginResponse(responseData, null, null);
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
            }
        });
    }

    public void loadAccountCompanies(String token) {
        loading.setValue(true);
        apiServerFactory.loginByToken(token, new IHttpResponseListener<ResponseData<AccountCompanyInfo>>() {
            @Override
            public void onSuccess(ResponseData<AccountCompanyInfo> responseData) {
                loading.setValue(false);
                if (responseData.isSuccess()) {
                    accountCompanyInfo = responseData.getData();
                    // Exactly one brand is chosen automatically; any other non-null result, even
                    // an empty or null brand list, is posted for the dialog.
                    if (accountCompanyInfo != null && accountCompanyInfo.getBrandList() != null && accountCompanyInfo.getBrandList().size() == 1) {
                        selectCompany(accountCompanyInfo.getBrandList().get(0));
                    } else if (accountCompanyInfo != null) {
                        companyList.setValue(accountCompanyInfo.getBrandList());
                    }
                } else {
                    ToastUtils.showToast(responseData.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    //////////////////////////////////////////////[扫描登录]//////////////////////////////////////////////
    public void loadQrCode() {
        // With both values at 0, checkQrExpired computes now minus 0 >= 0, so any poll result
        // before a new code arrives reports the code as expired.
        codeValidMinutes = 0;
        codeTimestamp = 0;

        apiServerFactory.getQrcodeToken(new IHttpResponseListener<ResponseData<QrcodeData>>() {
            @Override
            public void onSuccess(ResponseData<QrcodeData> responseData) {
                if (responseData.isSuccess()) {
                    QrcodeData qrcodeData = responseData.getData();
                    codeValidMinutes = qrcodeData.getTime();
                    codeTimestamp = System.currentTimeMillis();
                    // The QR content is the common request parameters plus this code's userToken,
                    // serialized as JSON; the activity encrypts it before drawing.
                    Map<String, String> params = apiServerFactory.getCommonParams();
                    params.put("userToken", qrcodeData.getUserToken());
                    qrContent.setValue(JsonUtils.toJson(params));
                } else {
                    qrContent.setValue(null);
                    ToastUtils.showToast(responseData.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                qrContent.setValue(null);
            }
        });
    }

    /**
     * Empty content is ignored. Success finishes login and shows the server message; an
     * unsuccessful answer or a transport failure only checks expiry, which decides whether the
     * activity polls again.
     */
    public void loginByQrCode(String qrString) {
        if (TextUtils.isEmpty(qrString)) {
            return;
        }
        apiServerFactory.loginByQrcode(qrString, new IHttpResponseListener<ResponseData<UserInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserInfo> responseData) {
                if (responseData.isSuccess()) {
                    handleLoginResponse(responseData, null, null);
                    ToastUtils.showToast(responseData.getMsg());
                } else {
                    checkQrExpired();
                }
            }

            @Override
            public void onFailure(String msg) {
                checkQrExpired();
            }
        });
    }

    private void checkQrExpired() {
        // Lifetime in milliseconds is 60 * minutes * 1000; for example, with codeValidMinutes 2 a
        // check 90000 ms after issue gives false and the activity polls again, while a check at
        // 120000 ms or later gives true.
        qrExpired.setValue(System.currentTimeMillis() - codeTimestamp >= 60 * codeValidMinutes * 1000);
    }
}
