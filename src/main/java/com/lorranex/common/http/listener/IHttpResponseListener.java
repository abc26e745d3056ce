/*
 * Wraps Retrofit's callback so each finished call is dropped from the factory's call tracking and
 * its result reaches the subclass as either onSuccess(T) or onFailure(String). Each response
 * received while logged in refreshes a stored "loginTime". A failure that comes more than a day
 * after that time sends the user to login. A ResponseData body that is unsuccessful and whose
 * message contains the not-logged-in text also goes to login, and then neither hook runs. Network,
 * parse and certificate exceptions become fixed user-facing messages.
 */
package com.lorranex.common.http.listener;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @Description: Retrofit Callback的封装
 */
public abstract class IHttpResponseListener<T> implements Callback<T> {

    // 一天
    private static final int OUT_TIME = 24 * 60 * 60 * 1000;
    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
        // The call is removed first, so tracking ends whatever the outcome, including when the
        // method returns early for login.
        ApiServerFactory.getInstance().removeCall(call);
        if (UserInfoManager.getInstance().isLogin()) {
            // This timestamp is what the failure path compares against, so any successful round
            // trip keeps the session alive for another day.
            MmkvUtils.putAny("loginTime", System.currentTimeMillis());
        }
        if (response.body() != null) {
            T t = response.body();
            if (t instanceof ResponseData<?>) {
                ResponseData<?> responseData = (ResponseData<?>) t;
                // This is a substring match on the message. On a match the method returns without
                // calling onSuccess or onFailure, so a subclass waiting on either hook gets
                // neither.
                if (!responseData.isSuccess() &&
                        !TextUtils.isEmpty(responseData.getMsg()) &&
                        responseData.getMsg().contains("用户未登录")) {
                    YunJiaJuUtils.gotoLogin();
                    return;
                }
            }

            // A call cancelled after its body arrived is still reported as a failure, not a
            // success.
            if (!call.isCanceled()) {
                onSuccess(t);
            } else {
                onFailure("请求已关闭");
            }

        } else {
            // Retrofit leaves body() null for non-2xx responses, so HTTP errors with a response
            // also end up here.
            onFailure("服务器异常，请稍后重试");
        }

    }

    @Override
    public void onFailure(@NotNull Call<T> call, Throwable e) {
        ApiServerFactory.getInstance().removeCall(call);
        String errorMsg;
        if (!call.isCanceled()) {
            if (e instanceof HttpException) {
                errorMsg = "网络错误,请更换网络重试";
            } else if (e instanceof JsonParseException || e instanceof JSONException
                    || e instanceof ParseException) {
                errorMsg = "数据解析错误";
            } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                    || e instanceof UnknownHostException) {
                errorMsg = "连接失败或者超时,请更换网络重试";
            } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
                errorMsg = "证书验证失败";
            } else {
                errorMsg = "未知错误,请稍后重试";
            }
        } else {
            // Cancelled calls report an empty message, so subclasses must tolerate or ignore empty
            // text.
            errorMsg = "";
        }

        onFailure(errorMsg);
        if (UserInfoManager.getInstance().isLogin()) {
            long loginTime = MmkvUtils.getLong("loginTime", 0L);
            long currentTime = System.currentTimeMillis();
            // OUT_TIME is 86,400,000 ms. If "loginTime" was never stored, the default 0 makes the
            // difference roughly the current epoch time, so a logged-in user is sent to login.
            if (currentTime - loginTime > OUT_TIME) {
                YunJiaJuUtils.gotoLogin();
            }
        }
    }

    public abstract void onFailure(String s);

    public abstract void onSuccess(T t);
}
