/*
 * Declares two Retrofit suspend GETs: one sends the given map as query parameters and gets back a
 * list of ActivityDialogVO, the other takes no parameters and returns a CouponVO.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.ActivityDialogVO;
import com.fq.wallpaper.vo.CouponVO;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 广告及优惠券接口
 */
public interface AdApi {

    @GET("app/pcGuide/getAd")
    Object getAd(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<List<ActivityDialogVO>>> continuation);
    @GET("app/pcGuide/GetUserExpiredCoupon")
    Object getUserExpiredCoupon(Continuation<? super BaseResp<CouponVO>> continuation);
}
