/*
 * Wraps an invite code in BindInviteCodeReq and hands it to an InviteRepo that is created on first
 * use. The request runs inside a coroutine from the base class's launch.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import androidx.lifecycle.LiveData
import com.fq.http.BaseResp
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.InviteRepo
import com.fq.wallpaper.data.http.req.BindInviteCodeReq

class BindInviteCodeViewModel : BaseViewModel() {
    private val repositoryLazy: Lazy<InviteRepo> = lazy { createRepository() }

    /**
     * Returns before the request finishes, and the repository fills the holder later, so observe
     * it for the response.
     */
    fun bind(code: String): LiveData<BaseResp<Any>> {
        val liveData = StateLiveData<Any>()
        launch {
            repositoryOf().bindInviteCode(BindInviteCodeReq(code), liveData)
        }
        return liveData
    }

    companion object {
        fun createRepository(): InviteRepo {
            return InviteRepo()
        }
    }

    fun repositoryOf(): InviteRepo {
        return repositoryLazy.value
    }
}
