/*
 * Wraps the phone-number auth SDK for one-tap login. init must run first: it creates the helper
 * with one token listener and starts an environment check whose answer arrives later through that
 * listener and may set isSupportPhoneLogin. phoneLogin then stores the caller's listener,
 * configures the auth page and requests a token; the shared token listener passes success and
 * failure to whichever ILoginCallbackListener was stored last.
 */
package com.lorranex.common.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import android.support.v4.app.auth.AuthUiConfigurator;

public class PhoneLoginManager {
    private PhoneNumberAuthHelper helper;
    private ILoginCallbackListener listener;
    /**
     * Stays false until the environment check reports back, so reading it right after init can
     * give false even where the check would pass.
     */
    private boolean isSupportPhoneLogin;

    public static PhoneLoginManager getInstance() {
        return PhoneLoginManagerFactory.instance;
    }

    private PhoneLoginManager() {

    }

    private static class PhoneLoginManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final PhoneLoginManager instance = new PhoneLoginManager();
    }

    public boolean isSupportPhoneLogin() {
        return isSupportPhoneLogin;
    }

    private static final String AUTH_SECRET = "YOUR_AUTH_SECRET";

    public void init(Context context) {
        helper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Any exception, including one thrown by the caller's onSuccess, is caught and
                // printed, and quitLoginPage is then skipped.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        isSupportPhoneLogin = true;
                    } else if ("600001".equals(tokenRet.getCode())) {
                        // 授权页已唤起，无需处理
                    } else if ("600000".equals(tokenRet.getCode())) {
                        if (listener != null) {
                            listener.onSuccess(tokenRet);
                        }
                        // The login page is closed only after the listener has received the token.
                        helper.quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                helper.hideLoginLoading();
                // Stays null when the JSON cannot be parsed, so onFailed may receive null.
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onFailed(tokenRet);
                }
            }
        });

        helper.setAuthSDKInfo(AUTH_SECRET);
        helper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * Needs init to have run, since helper is null before that; the given listener replaces any
     * earlier one.
     */
    public void phoneLogin(Activity view, ILoginCallbackListener listener) {
        this.listener = listener;
        new AuthUiConfigurator(view, helper).configure();
        helper.getLoginToken(view, 5000);
    }

    public void setListener(ILoginCallbackListener listener) {
        this.listener = listener;
    }

    public interface ILoginCallbackListener {
        void onSuccess(TokenRet tokenRet);

        void onFailed(TokenRet tokenRet);
    }
}
