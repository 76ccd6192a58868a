/*
 * Fetches app configuration data (common questions, activity, QQ crowd, update check, init config)
 * through a lazily created ConfigApi. Most methods pass the API call and a StateLiveData to the
 * inherited launchRequest, while getActivity and the no-argument checkUpdate return the BaseResp
 * to the caller.
 */
package com.fq.wallpaper.data.http

import com.fq.http.BaseRepository
import com.fq.http.BaseResp
import com.fq.http.HttpManager
import com.fq.http.StateLiveData
import com.fq.wallpaper.vo.ActivityVO
import com.fq.wallpaper.vo.CommonProblemVO
import com.fq.wallpaper.vo.ConfigInitVO
import com.fq.wallpaper.vo.QQCrowdVO
import com.fq.wallpaper.vo.UpdateVO

class ConfigRepo : BaseRepository() {
    /**
     * Kotlin's default lazy is synchronized, so HttpManager builds the service once, on the first
     * use of api rather than at construction.
     */
    private val apiLazy = lazy {
        createApi()
    }

    private fun createApi(): ConfigApi {
        return HttpManager.getInstance().createService(ConfigApi::class.java)
    }

    private val api: ConfigApi
        get() = apiLazy.value

    suspend fun getCommonProblem(data: StateLiveData<CommonProblemVO>) {
        launchRequest( {
            api.getQuestionAnswer()
        }, data)
    }

    /**
     * Calls the API without a request or launchRequest wrapper, so any exception from the call
     * reaches the caller.
     */
    suspend fun getActivity(): BaseResp<ActivityVO?> {
        return api.getPetActivity()
    }

    suspend fun getQQCrowd(data: StateLiveData<QQCrowdVO>) {
        launchRequest({
            api.getQqCrowd()
        }, data)
    }

    suspend fun checkUpdate(data: StateLiveData<UpdateVO>) {
        launchRequest({
            api.checkUpdate()
        }, data)
    }

    suspend fun checkUpdate(): BaseResp<UpdateVO?> {
        return request {
            api.checkUpdate()
        }
    }

    suspend fun configInit(data: StateLiveData<ConfigInitVO>) {
        launchRequest({
            api.getConfigInit()
        }, data)
    }

}
