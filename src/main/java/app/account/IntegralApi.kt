/*
 * Retrofit declarations for integral endpoints. Sign-in and ad rewards send query maps and return
 * an untyped body, while the config call returns IntegralConfigVO.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.IntegralConfigVO
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IntegralApi {

    /**
     * The payload is typed Any?, so callers can rely only on the BaseResp envelope.
     */
    @GET("app/integral/signIn")
    suspend fun signIn(@QueryMap params: Map<String, String>): BaseResp<Any?>

    //获取广告金币
    @GET("app/integral/integralByAd")
    suspend fun integralByAd(@QueryMap params: Map<String, String>): BaseResp<Any?>

    //获取积分配置
    @GET("app/integral/integralConfig")
    suspend fun getIntegralConfig(): BaseResp<IntegralConfigVO>
}
