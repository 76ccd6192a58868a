/*
 * Builds one Retrofit client that uses RxJava2 call adapters, Gson conversion and the
 * application's base URL, with HeaderInterceptor attached. Services are created from that client
 * through the shared instance or through a separately built one.
 */
package app.http;

import base.AppContext;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * OkHttp定制
 */
public class RetrofitManager{
    public static final int READ_TIMEOUT = 15;
    public static final int CONNECT_TIMEOUT = 15;

    public Retrofit retrofit;
    public RetrofitManager(){
        // As a network interceptor, HeaderInterceptor runs once for each network attempt,
        // including retries and redirects.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new com.app.http.HostInterceptor())
                .addNetworkInterceptor(new HeaderInterceptor())
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // NO_PROXY makes calls connect directly and ignore any proxy configured on the device.
        builder.proxy(Proxy.NO_PROXY);
        // The base URL is read once here, so a later change to it only affects a manager built
        // through newInstance.
        retrofit=new Retrofit.Builder().client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppContext.getInstance().getBaseUrl()).build();
    }
    public static class SingletonHolder {
        /**
         * The holder class is initialised on first access, so the shared manager is built on first
         * use.
         */
        public static final RetrofitManager INSTANCE = new RetrofitManager();
        public static  RetrofitManager getInstance() {
            return INSTANCE;
        }
    }
    public static RetrofitManager getInstance() {
        return RetrofitManager.SingletonHolder.getInstance();
    }
    /**
     * Each call builds a separate OkHttp client and reads the base URL again.
     */
    public static  RetrofitManager newInstance(){
        return  new RetrofitManager();
    }
    public  <T> T createService(Class<T> tService) {
        return retrofit.create(tService);
    }
}
