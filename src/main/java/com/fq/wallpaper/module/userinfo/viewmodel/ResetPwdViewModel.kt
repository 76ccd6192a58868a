/*
 * Drives a password-reset flow: each call builds a request from its arguments and the stored
 * phone, starts the matching UserRepo call on the IO dispatcher in viewModelScope, and returns a
 * new StateLiveData at once for the caller to observe. The repository fills that LiveData later,
 * and a pending call is cancelled when the ViewModel is cleared.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.UserRepo
import com.fq.wallpaper.data.http.req.CheckResetSmsReq
import com.fq.wallpaper.data.http.req.ResetPwdReq
import com.fq.wallpaper.data.http.req.SendResetSmsReq
import com.fq.wallpaper.vo.ResetImageCodeVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPwdViewModel : BaseViewModel() {

    private val repository: UserRepo by lazy {
        UserRepo()
    }

    var source = "from_userinfo"

    /**
     * Read when each request is built, so it must be set before checkResetSms, resetPwd or
     * sendResetSms; changing it later does not alter a request already made.
     */
    var phone = ""

    fun checkResetSms(code: String): StateLiveData<Any?> {
        val result = StateLiveData<Any?>()
        val req = CheckResetSmsReq(phone, code)
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkResetSms(req, result)
        }
        return result
    }

    fun getResetImgCode(): StateLiveData<ResetImageCodeVO> {
        val result = StateLiveData<ResetImageCodeVO>()
        viewModelScope.launch(Dispatchers.IO) {
            repository.getResetImgCode(result)
        }
        return result
    }

    fun resetPwd(pwd: String): StateLiveData<Any?> {
        val result = StateLiveData<Any?>()
        val req = ResetPwdReq(phone, pwd)
        viewModelScope.launch(Dispatchers.IO) {
            repository.resetPwd(req, result)
        }
        return result
    }

    fun sendResetSms(mobile: String, imageCode: String): StateLiveData<Any?> {
        val result = StateLiveData<Any?>()
        val req = SendResetSmsReq(phone, mobile, imageCode)
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendResetSms(req, result)
        }
        return result
    }

}
