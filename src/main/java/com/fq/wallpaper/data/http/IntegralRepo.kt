/*
 * Repository for integral (points) calls: sign-in and ad-video reward turn a CheckInReq into
 * parameters, and the config fetch takes none. Each call goes through the inherited executeRequest
 * with a StateLiveData, or through fetchResponse to return the result directly.
 */
package com.fq.wallpaper.data.http

import com.fq.http.ApiClient
import com.fq.http.BaseRepository
import com.fq.http.BaseResp
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.CheckInReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.IntegralConfigVO

class IntegralRepo : BaseRepository() {

    // 网络相关
    private val apiLazy by lazy {
        // The service is built on first access of api, not when the repository is constructed;
        // Kotlin's default lazy builds it only once, even across threads.
        ApiClient.getInstance().createService(IntegralApi::class.java)
    }

    private val api: IntegralApi
        get() = apiLazy


    /**
     * 签到
     */
    suspend fun checkIn(req: CheckInReq, data: StateLiveData<Any>) {
        val map = ParamUtils.convertReq2Params(req)
        // The API call is passed to executeRequest as a lambda and is not invoked here.
        executeRequest({
            api.signIn(map)
        }, data)
    }

    /**
     * 观看广告视频获取积分
     */
    suspend fun getIntegralByAd(req: CheckInReq, data: StateLiveData<Any>) {
        val map = ParamUtils.convertReq2Params(req)
        executeRequest({
            api.integralByAd(map)
        }, data)
    }

    /**
     * 获取积分配置
     */
    suspend fun integralConfig(data: StateLiveData<IntegralConfigVO>) {
        executeRequest({
            api.getIntegralConfig()
        }, data)
    }

    /**
     * This overload returns the BaseResp to the caller instead of writing into a StateLiveData.
     */
    suspend fun integralConfig(): BaseResp<IntegralConfigVO> {
        return fetchResponse {
            api.getIntegralConfig()
        }
    }

}
