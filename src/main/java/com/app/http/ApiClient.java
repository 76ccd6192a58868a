/*
 * Builds a Retrofit instance on an OkHttp client and creates service proxies from it. The
 * constructor puts HostInterceptor in the application chain and HeaderLogInterceptor in the
 * network chain, so the latter runs for each request actually sent over the network. getInstance
 * returns one shared client built when SingletonHolder is first loaded, while newClient builds a
 * separate one on every call.
 */
package com.app.http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import base.AppContext;

public class ApiClient {


    public static final int CONNECT_TIMEOUT_SECONDS = 15;

    public static final int READ_TIMEOUT_SECONDS = 15;

    public Retrofit retrofit;


    public ApiClient() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder()
                .addInterceptor(new HostInterceptor())
                .addNetworkInterceptor(new HeaderLogInterceptor())
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        mBuilder.proxy(Proxy.NO_PROXY);
        // The base URL is read from AppContext only here, so a later change there reaches only
        // clients built afterwards, such as one from newClient.
        retrofit = new Retrofit.Builder()
                .client(mBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppContext.getInstance().getBaseUrl())
                .build();

    }

    public static ApiClient getInstance() {
        return SingletonHolder.get();
    }

    public static ApiClient newClient() {
        return new ApiClient();
    }

    public static class SingletonHolder {
        public static final ApiClient INSTANCE = new ApiClient();

        public static ApiClient get() {
            return INSTANCE;
        }
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }


}
