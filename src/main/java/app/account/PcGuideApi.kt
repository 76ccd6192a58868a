/*
 * Retrofit declarations for the PC-guide endpoints: a parameterless expired-coupon lookup, and an
 * ad-dialog query whose map entries become query parameters.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.CouponVO
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PcGuideApi {

    // 优惠券
    @GET("app/pcGuide/GetUserExpiredCoupon")
    suspend fun getUserExpiredCoupon(): BaseResp<CouponVO>

    // 弹窗
    @GET("app/pcGuide/getAd")
    suspend fun getAd(@QueryMap map: Map<String, String>): BaseResp<List<ActivityDialogVO>>

}
