/*
 * Repository for the invite endpoint: bindInviteCode turns its request into parameters and runs
 * the call through the inherited executeRequest.
 */
package com.fq.wallpaper.data.http

import com.fq.http.ApiClient
import com.fq.http.BaseRepository
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.BindInviteCodeReq
import com.fq.wallpaper.util.ParamUtils

class InviteRepo : BaseRepository() {

    // 网络相关
    private val apiLazy by lazy {
        // The service is created lazily on first use of api and then reused.
        ApiClient.getInstance().createService(InviteApi::class.java)
    }

    private val api: InviteApi
        get() = apiLazy

    /**
     * 绑定邀请码
     */
    suspend fun bindInviteCode(req: BindInviteCodeReq, data: StateLiveData<Any>) {
        executeRequest({
            api.invite(ParamUtils.convertReq2Params(req))
        }, data)
    }

}
