/*
 * Binds WeChat or QQ, unbinds an account and loads binding info through a UserRepo that is created
 * on first use. Each bind or unbind call builds a fresh StateLiveData. It launches a coroutine in
 * viewModelScope that passes that holder to the repository, then returns the holder at once so the
 * caller can observe the outcome. Bind info instead goes into one shared holder.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.UserRepo
import com.fq.wallpaper.vo.BindInfoVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSettingViewModel : BaseViewModel() {
    /**
     * Every getBindInfo call reuses this holder, so an observer taken from getBindInfoLiveData
     * sees each refresh.
     */
    private val bindInfoLiveData = StateLiveData<BindInfoVO>()
    private val repositoryLazy: Lazy<UserRepo> = lazy { createRepository() }

    fun bindWechat(code: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        // Both bind methods send a flat map to bindAccount; they differ only in type and the
        // credential keys.
        val params = mapOf("type" to "2", "wx_code" to code, "client" to "android")
        viewModelScope.launch {
            repositoryOf().bindAccount(params, liveData)
        }
        return liveData
    }

    fun bindQQ(openId: String, token: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        val params = mapOf("type" to "1", "openid" to openId, "access_token" to token, "client" to "android")
        viewModelScope.launch {
            repositoryOf().bindAccount(params, liveData)
        }
        return liveData
    }

    fun getBindInfo() {
        // Runs on the dispatcher from Dispatchers.IO rather than the scope's default, unlike the bind
        // and unbind calls.
        viewModelScope.launch(Dispatchers.IO) {
            repositoryOf().getBindInfo(bindInfoLiveData)
        }
    }

    fun getBindInfoLiveData(): StateLiveData<BindInfoVO> {
        return bindInfoLiveData
    }

    fun unbind(type: Int): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        viewModelScope.launch {
            repositoryOf().unbindAccount(type, liveData)
        }
        return liveData
    }

    companion object {
        fun createRepository(): UserRepo {
            return UserRepo()
        }
    }

    fun repositoryOf(): UserRepo {
        return repositoryLazy.value
    }
}
