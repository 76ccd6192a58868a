package com.app.http;

import com.fq.common.util.SpUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import base.AppContext;

/**
 * When a backend is chosen in the settings (SpUtils key KEY_BASE_URL, which the application's
 * getBaseUrl() also returns), every request to another host (upload, logs, absolute @Url paths)
 * goes to that backend, keeping its path and query. Without the setting it changes nothing.
 */
public class HostInterceptor implements Interceptor {

    public static final String KEY_BASE_URL = "key_base_url";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String baseUrl = SpUtils.getInstance(AppContext.getInstance()).getString(KEY_BASE_URL);
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (base == null || request.url().host().equals(base.host()) && request.url().port() == base.port()) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
