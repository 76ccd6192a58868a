/*
 * Declares the order-creation call, sent as a GET with the map's entries as query parameters.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.WallpaperOrderVO;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PaymentApi {

    /**
     * The leading slash resolves from the host root: with a base URL whose path is /api/, this
     * goes to /app/payment/createOrder, not /api/app/payment/createOrder.
     */
    @GET("/app/payment/createOrder")
    Object createOrder(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<WallpaperOrderVO>> continuation);
}
