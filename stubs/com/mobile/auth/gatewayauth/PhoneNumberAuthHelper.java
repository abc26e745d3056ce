// Stand-in for the one-tap phone sign-in SDK's PhoneNumberAuthHelper. There is no operator network here,
// so the device's own number comes from the system property lorranex.phone. checkEnvAvailable answers
// 600024 (available) when it is set, else fails; getLoginToken hands over token "phone:<number>" (code
// 600000), which the app's server resolves to that phone's account. No sign-in page is shown; the page
// look (AuthUIConfig) and custom layouts (AuthRegisterXmlConfig) are kept. Results arrive
// asynchronously on the main thread, as the SDK's do.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;

    static final String CODE_SUCCESS = "600000";
    static final String CODE_ENV_AVAILABLE = "600024";
    static final String CODE_NO_NUMBER = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private boolean loading;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int serviceType) {
        String phone = phoneNumber();
        if (phone == null) {
            fail(CODE_NO_NUMBER, "未检测到本机号码");
        } else {
            succeed(CODE_ENV_AVAILABLE, "终端支持认证", null);
        }
    }

    /**
     * timeoutMillis is ignored here; the SDK fails the call once that time passes.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        String phone = phoneNumber();
        if (phone == null) {
            fail(CODE_NO_NUMBER, "未检测到本机号码");
            return;
        }
        loading = true;
        // Hands over the token at once; the SDK first reports 600001 when its page opens and
        // 600000 only after the user confirms.
        succeed(CODE_SUCCESS, "获取token成功", "phone:" + phone);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
        // The stand-in keeps no view (as opposed to XML) configs.
    }

    public void hideLoginLoading() {
        loading = false;
    }

    public void quitLoginPage() {
        loading = false;
    }

    private static String phoneNumber() {
        String phone = System.getProperty("lorranex.phone");
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private void succeed(String code, String msg, String token) {
        String json = json(code, msg, token);
        TokenResultListener l = listener;
        handler.post(() -> {
            if (l != null) l.onTokenSuccess(json);
        });
    }

    private void fail(String code, String msg) {
        String json = json(code, msg, null);
        TokenResultListener l = listener;
        handler.post(() -> {
            if (l != null) l.onTokenFailed(json);
        });
    }

    private static String json(String code, String msg, String token) {
        try {
            JSONObject o = new JSONObject();
            o.put("code", code);
            o.put("msg", msg);
            if (token != null) o.put("token", token);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
