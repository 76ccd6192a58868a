/*
 * Binds a phone number, requests the bind SMS code and updates the locally cached user's mobile.
 * sendSms and bindMobile each return a new StateLiveData that a UserRepo, created on first use,
 * fills from a coroutine. bindMobile sends whatever verifyToken holds when it is called, so the
 * caller sets it first.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.UserRepo
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.vo.SendSmsVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BindPhoneViewModel : BaseViewModel() {
    private val repositoryLazy: Lazy<UserRepo> = lazy { createRepository() }
    var verifyToken: String = ""

    fun bindMobile(phone: String, pwd: String, code: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        launch {
            repositoryOf().bindMobile(phone, pwd, code, verifyToken, liveData)
        }
        return liveData
    }

    fun updateMobile(phone: String) {
        val userInfo = UserManager.getUserInfo()
        // With no saved user there is nothing to update, so the call does nothing.
        if (userInfo == null) {
            return
        }
        // Saves the whole user info back so the stored copy carries the new number.
        userInfo.setMobile(phone)
        UserManager.saveUserInfo(userInfo)
    }

    fun sendSms(mobile: String, captchaToken: String?, captchaVerification: String?): StateLiveData<SendSmsVO> {
        val liveData = StateLiveData<SendSmsVO>()
        // Runs on the dispatcher from Dispatchers.IO instead of the scope's default.
        viewModelScope.launch(Dispatchers.IO) {
            repositoryOf().sendBindSms(mobile, captchaToken, captchaVerification, liveData)
        }
        return liveData
    }

    companion object {
        private fun createRepository(): UserRepo {
            return UserRepo()
        }
    }

    private fun repositoryOf(): UserRepo {
        return repositoryLazy.value
    }
}
