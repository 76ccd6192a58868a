package app.api;

import okhttp3.OkHttpClient;

/**
 * The captcha dialogs' HTTP client (plain okhttp, not Retrofit): one shared instance, created by
 * the first dialog that needs it.
 */
public class CaptchaApi {
    public static CaptchaApi instance;

    public final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new com.app.http.HostInterceptor()).build();
}
