/*
 * Each method creates a new StateLiveData, returns it at once and lets a coroutine have
 * IntegralRepo fill it later. The three requests are a check-in, an ad reward claim and the points
 * configuration. Callers must observe the returned instance, because each call makes a new one.
 * checkIn and getIntegralByAd both wrap the id in a CheckInReq.
 */
package com.fq.wallpaper.module.activityad

import com.app.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.IntegralRepo
import com.fq.wallpaper.data.http.req.CheckInReq
import com.fq.wallpaper.vo.IntegralConfigVO

/**
 * 签到ViewModel
 * 处理签到相关的业务逻辑
 *
 */
class CheckInViewModel : BaseViewModel() {

    private val repository: IntegralRepo by lazy { IntegralRepo() }

    /**
     * 执行签到操作
     * @param id 请求所用的ID
     * @return 使用StateLiveData封装的签到结果
     */
    fun checkIn(id: String): StateLiveData<Any>{

        val liveData = StateLiveData<Any>()
        launch {
            // 构建签到请求参数
            val checkInReq = CheckInReq(id)
            // 调用仓库层执行签到操作
            repository.checkIn(checkInReq, liveData)
        }
        // This returns before the request finishes, and the result arrives later through this
        // object.
        return liveData
    }
    /**
     * 领取广告奖励
     * @param id 请求所用的ID
     * @return 使用StateLiveData封装的领取结果
     */
    fun getIntegralByAd(id: String): StateLiveData<Any>{
        val liveData = StateLiveData<Any>()
        launch {
            // 构建广告奖励请求参数
            val checkInReq = CheckInReq(id)
            // 调用仓库层执行广告奖励领取操作
            repository.getIntegralByAd(checkInReq, liveData)
        }
        return liveData
    }

    /**
     * 获取积分配置信息
     * @return 使用StateLiveData封装的积分配置数据
     */
    fun integralConfig(): StateLiveData<IntegralConfigVO> {

        val liveData = StateLiveData<IntegralConfigVO>()
        launch {
            // 调用仓库层获取积分配置信息
            repository.integralConfig(liveData)
        }
        return liveData
    }
}
