/*
 * Retrofit declarations for app-wide configuration: update check, startup config, common
 * questions, QQ group info and the activity home page, all parameterless GETs.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.ActivityVO
import com.fq.wallpaper.vo.CommonProblemVO
import com.fq.wallpaper.vo.ConfigInitVO
import com.fq.wallpaper.vo.QQCrowdVO
import com.fq.wallpaper.vo.UpdateVO
import retrofit2.http.GET

/**
 * Every method suspends and wraps its payload in BaseResp, so callers unwrap the envelope
 * themselves or through a repository helper.
 */
interface ConfigApi {

    // 版本检测
    @GET("app/api/checkUpdate")
    suspend fun checkUpdate(): BaseResp<UpdateVO>

    // 启动接口返回当前APP的配置信息
    @GET("app/config/init")
    suspend fun getConfigInit(): BaseResp<ConfigInitVO>

    // 常见问题
    @GET("app/api/questionAnswer")
    suspend fun getCommonProblem(): BaseResp<CommonProblemVO>

    // 获取QQ交流信息
    @GET("app/api/qqCrowd")
    suspend fun getQqCrowd(): BaseResp<QQCrowdVO>

    // 获取活动首页信息
    @GET("app/petActivity/index")
    suspend fun getActivity(): BaseResp<ActivityVO>

}
