/*
 * Adds device and app headers to each outgoing request, logs its method, URL and headers, then
 * passes the rebuilt request down the chain. ApiClient registers it as a network interceptor.
 */
package com.app.http;

import android.text.TextUtils;

import com.fq.common.util.DeviceUtils;
import com.fq.common.util.SpUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import base.AppContext;
import log.Logger;

public class HeaderLogInterceptor implements Interceptor {

    public String tag = HeaderLogInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a header the caller already set under the
        // same name is sent twice.
        Request.Builder mBuilder = chain.request().newBuilder()
                .addHeader("client-version", DeviceUtils.getVersionName())
                .addHeader("client-sys", "android")
                .addHeader("client-sys-version", DeviceUtils.getOsVersion())
                .addHeader("client-sys-name", DeviceUtils.getBrand())
                .addHeader("Channel", DeviceUtils.getChannel())
                .addHeader("device-id", DeviceUtils.getPhoneId());

        String mToken = SpUtils.getInstance(AppContext.getInstance()).getString("key_token");
        // Token and imei are added only when non-empty, so with no stored token or no IMEI value
        // the request carries neither header.
        if (!TextUtils.isEmpty(mToken)) {
            mBuilder.addHeader("token", mToken);
        }
        String mImei = DeviceUtils.getImeiDefault();
        if (!TextUtils.isEmpty(mImei)) {
            mBuilder.addHeader("imei", mImei);
        }

        Request mRequest = mBuilder.build();
        Logger.log(tag, "****************REQUEST START*********************");
        // the token is kept out of the log
        Headers loggedHeaders = mRequest.headers().newBuilder().removeAll("token").build();
        Logger.log(tag, String.format("method：%s\nurl：%s\nheaders:\n 【%s】",
                mRequest.method(), mRequest.url(), loggedHeaders));


        // The request that proceeds still holds the token; only the logged copy of the headers
        // drops it.
        return chain.proceed(mRequest);
    }

}
