/*
 * Turns a FinishTaskReq into a map and sends it to TaskApi.finishTask through executeResp, without
 * returning any result.
 */
package com.fq.wallpaper.data.http

import com.app.http.ApiClient
import com.app.http.BaseRepository
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.wallpaper.util.ParamUtils

class TaskRepository : BaseRepository() {

    companion object {
        private fun createApi(): TaskApi =
            ApiClient.getInstance().create(TaskApi::class.java)
    }

    private val api by lazy {
        createApi()
    }

    suspend fun finishTask(req: FinishTaskReq) {
        executeResp {
            // The conversion sits inside the lambda, so it runs only when executeResp invokes the
            // block.
            val map = ParamUtils.convertReq2Params(req)
            api.finishTask(map)
        }
    }
}
