/*
 * Repository for widget endpoints: tutorial, single-widget detail and widget list. Each reads the
 * lazily created WidgetApi and passes its call to executeRequest with a StateLiveData typed for
 * the response. Only getWidgetInfo takes caller input.
 */
package com.fq.wallpaper.data.http

import com.fq.http.ApiClient
import com.fq.http.BaseRepository
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.WidgetInfoReq
import com.fq.wallpaper.data.http.req.WidgetReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.wallpaper.vo.WidgetTutorialVO

class WidgetRepo :BaseRepository() {
    private val apiLazy by lazy {
        // This runs once, on the first read of api, and the same instance is reused afterwards.
        ApiClient.getInstance().createService(WidgetApi::class.java)
    }

    private val api: WidgetApi
        get() = apiLazy

    /**
     * 获取widget教程信息
     */
    suspend fun getTutorial(data: StateLiveData<WidgetTutorialVO>) {
        executeRequest({
            api.getPluginSetting()
        }, data)
    }

    /**
     * 获取widget详情
     */
    suspend fun getWidgetInfo(req: WidgetInfoReq, data: StateLiveData<WidgetServerVO>) {
        executeRequest({
            api.getPlugInfo(ParamUtils.convertReq2Params(req))
        }, data)
    }

    /**
     * 获取widget列表
     *
     */
    suspend fun getWidgetList(data: StateLiveData<List<WidgetServerVO>>) {
        // The caller supplies no filters, so a fresh default WidgetReq is built on every call and
        // converted into parameters.
        val req = WidgetReq()
        executeRequest({
            api.getPlugins(ParamUtils.convertReq2Params(req))
        }, data)
    }
}
