/*
 * Adds client, device and optional login headers to every outgoing request, logs the final
 * request, and hands it on down the chain. Token and IMEI are read on each call, so a newly saved
 * token applies to the next request.
 */
package app.http;

import base.AppContext;
import app.core.AppUtils;
import com.fq.common.util.SpUtils;
import log.Logger;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头部拦截
 */
public class HeaderInterceptor  implements Interceptor {
   public String TAG=  HeaderInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up sending both values.
        Request.Builder builder=request.newBuilder()
                .addHeader("client-version", AppUtils.getVersionName() )
                .addHeader("client-sys", "android")
                .addHeader("client-sys-version",AppUtils.getSystemVersion())
                .addHeader("client-sys-name",AppUtils.getSystemName())
                .addHeader("Channel",AppUtils.getChannel())
                .addHeader("device-id",AppUtils.getDeviceId());;

        // A missing or empty token adds no header, so anonymous requests still go through.
        String token = SpUtils.getInstance(AppContext.getInstance()).getString("key_token");

        if (!TextUtils.isEmpty(token)){
            builder.addHeader("token",token);
        }
        String imei = AppUtils.getImei();

        if (!TextUtils.isEmpty(imei)){
            builder.addHeader("imei",imei);
        }
        // The request is built before logging, so the log shows exactly the headers that are sent.
        Request newRequest = builder.build();
        String  method =newRequest.method();
        HttpUrl url = newRequest.url();
        Logger.log(TAG,"****************REQUEST START*********************");
        // the token is left out of the logged headers
        Logger.log(TAG,String.format("method：%s\nurl：%s\nheaders:\n 【%s】",method,url,newRequest.headers().newBuilder().removeAll("token").build()));
        // Only the rebuilt request is passed on, which keeps the added headers on the outgoing
        // call.
        return  chain.proceed(newRequest);
    }
}
