/*
 * Manages changing the account's phone number through SMS codes for the current number and for a
 * new one, and updates the stored user and phoneLiveData once the new number is saved. Each
 * request builds a fresh StateLiveData, fills it from an IO coroutine and returns it before any
 * result arrives. Requests read oldPhone, newPhone, areaCode and newSmsToken when they are called,
 * so callers set these first. A 60-second timer publishes the remaining seconds.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.UserRepo
import com.fq.wallpaper.data.http.req.CheckNewSmsReq
import com.fq.wallpaper.data.http.req.CheckSmsReq
import com.fq.wallpaper.data.http.req.SendNewSmsReq
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.vo.CheckSmsVo
import com.fq.wallpaper.vo.SendSmsVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePhoneViewModel : BaseViewModel() {
    private val repository by lazy { createRepository() }

    val phoneLiveData = MediatorLiveData<String>()
    var oldPhone: String = ""
    var newSmsToken: String = ""
    var newPhone: String = ""
    var areaCode: String = ""
    var status = 0
    /**
     * 倒计时总时长（这里写60秒）
     */
    private val totalMillis = 60 * 1000L

    /**
     *倒计时间隔（一秒一次）
     */
    private val intervalMillis = 1000L

    /**
     * 倒计时剩余秒数
     */
    val countdownLiveData = MediatorLiveData<Long>()

    /**
     * Integer division truncates: 59,990 ms left gives 59. onFinish sets 0 explicitly because the
     * last tick need not reach zero.
     */
    private val countDownTimer = object : CountDownTimer(totalMillis, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            countdownLiveData.value = millisUntilFinished / intervalMillis
        }

        override fun onFinish() {
            countdownLiveData.value = 0L
        }
    }

    init {
        // Starts as an empty string when no user is stored.
        phoneLiveData.value = readCurrentPhone()
    }


    fun cancelTimer(){
        countDownTimer.cancel()
    }

    /**
     * Returns without any change when no user is stored. It uses setValue, so it must be called on
     * the main thread.
     */
    fun saveNewPhone() {
        val user = UserManager.getUserInfo() ?: return
        user.mobile = newPhone
        UserManager.saveUserInfo(user)
        phoneLiveData.value = newPhone
    }

    fun checkNewSms(code: String): StateLiveData<Void> {
        val state = StateLiveData<Void>()
        val req = CheckNewSmsReq(areaCode, newPhone, newSmsToken, code)
        // The repository fills state from the IO thread, after this method has already returned
        // it.
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkNewSms(req, state)
        }
        return state
    }

    fun checkSms(code: String): StateLiveData<CheckSmsVo> {
        val state = StateLiveData<CheckSmsVo>()
        // Uses oldPhone, not the value in phoneLiveData.
        val req = CheckSmsReq(oldPhone, code)
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkSms(req,state)
        }
        return state
    }

    fun readCurrentPhone() = UserManager.getUserInfo()?.mobile ?: ""

    fun sendNewSms(): StateLiveData<SendSmsVO> {
        val state = StateLiveData<SendSmsVO>()
        val req = SendNewSmsReq(areaCode, newPhone)
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendNewSms(req, state)
        }
        return state
    }

    fun sendSms(): StateLiveData<SendSmsVO> {
        val state = StateLiveData<SendSmsVO>()
        viewModelScope.launch(Dispatchers.IO) {
            // No phone number is passed here, unlike sendNewSms.
            repository.sendSms(state)
        }
        return state
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops ticks from updating countdownLiveData after the ViewModel is
        // cleared.
        countDownTimer.cancel()
    }

    /**
     * 开始倒计时
     */
    fun startTimer() {
        countDownTimer.start()
    }

    private fun createRepository() = UserRepo()
}
