package com.lorranex.common.http.utils;

import android.os.Handler;
import android.os.Looper;

import com.lorranex.common.Constant;
import com.lorranex.common.http.api.ApiServer;
import com.lorranex.common.http.interceptor.HttpInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiServer on Constant.HTTP_BASE_URL. Every request goes through
 * HttpInterceptor (version, company and token headers; failed bodies rewritten) and answers are
 * read with Gson. Callbacks are delivered on the main thread (listeners set LiveData values). Each
 * getApi() call builds a new Retrofit on the current base URL, sharing one OkHttp client.
 */
public class RetrofitUtils {

    /**
     * One client is shared by every Retrofit instance. It is created on first use.
     */
    private static OkHttpClient okHttpClient;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that two first callers cannot each build a client.
     */
    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HttpInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Builds a new Retrofit on every call, so the base URL is read each time. Callers that call
     * this repeatedly get separate ApiServer objects.
     */
    public static ApiServer getApi() {
        // Callbacks are posted to the main looper instead of running on OkHttp threads.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.HTTP_BASE_URL)
                .client(getOkHttpClient())
                .callbackExecutor(MAIN_HANDLER::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiServer.class);
    }
}
