/*
 * Declares three Retrofit suspend GETs for pet orders: payPet returns a GenerateOrderVO, while
 * getOrderStatus and getPayStatus both return an OrderStatusVO from different server paths.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.GenerateOrderVO;
import com.fq.wallpaper.vo.OrderStatusVO;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 萌宠订单接口
 */
public interface PetOrderApi {

    @GET("app/petOrder/petPay")
    Object payPet(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<GenerateOrderVO>> continuation);

    /**
     * This path sits under app/payment, not app/petOrder like the other two.
     */
    @GET("app/payment/orderStatus")
    Object getOrderStatus(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<OrderStatusVO>> continuation);

    @GET("app/petOrder/getPayStatus")
    Object getPayStatus(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<OrderStatusVO>> continuation);
}
