/*
 * Drives a phone-number change in steps. sendSms and checkSms verify the current number,
 * sendNewSms and checkNewSms verify the replacement, and updateLocalMobile saves it into the
 * session and mobileLive. Request bodies are built from the mutable fields at call time, so the
 * screen must set oldMobile, newMobile, token and new_authorization first. Each call returns a new
 * StateLiveData that the repository fills on the IO dispatcher. A 60-second CountDownTimer
 * publishes the remaining seconds to countdownLive.
 */
package app.userinfo.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import app.usermanager.UserSession
import com.fq.wallpaper.data.http.req.CheckNewSmsReq
import com.fq.wallpaper.data.http.req.CheckSmsReq
import com.fq.wallpaper.data.http.req.SendNewSmsReq
import com.fq.wallpaper.vo.CheckSmsVo
import com.fq.wallpaper.vo.SendSmsVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePhoneViewModel : BaseViewModel() {
    //Repo
    private val repository by lazy(ChangePhoneRepositoryInit)

    val mobileLive = MediatorLiveData<String>()

    //旧手机获取验证码的token
    var oldMobile: String = ""
    var token: String = ""

    //校验旧手机 获取验证码的token
    var newMobile: String = ""
    var new_authorization: String = ""

    init {
        // LiveData's setValue must run on the main thread, so the ViewModel has to be created
        // there. mobileLive starts as the session's number, or as an empty string when no user or
        // mobile is stored.
        mobileLive.value = loadCurrentMobile()
    }

    // 更新本地保存的手机号为新手机号
    fun updateLocalMobile() {
        val userInfo = UserSession.userInfo()
        if (userInfo == null) {
            return
        }
        userInfo.mobile = newMobile
        UserSession.saveUserInfo(userInfo)
        // This line is reached only when a session user exists, so mobileLive keeps the old number
        // otherwise. It also needs the main thread.
        mobileLive.value = newMobile
    }

    //验证新手机号是否可用
    fun checkNewSms(smsCode: String): StateLiveData<Void> {
        val res = StateLiveData<Void>()
        // The fields are copied into the body now, so changing them after this call does not
        // affect the pending request.
        val body = CheckNewSmsReq(new_authorization, newMobile, token, smsCode)
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkNewSms(body, res)
        }
        return res
    }

    //校验旧手机验证码是否正确
    fun checkSms(smsCode: String): StateLiveData<CheckSmsVo> {
        val res = StateLiveData<CheckSmsVo>()
        val body = CheckSmsReq(oldMobile, smsCode)
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkSms(body, res)
        }
        return res
    }

    //获取当前登录 手机号
    fun loadCurrentMobile(): String {
        val vo = UserSession.userInfo()
        return vo?.mobile ?: ""
    }

    //发送新手机号验证码
    fun sendNewSms(): StateLiveData<SendSmsVO> {
        val res = StateLiveData<SendSmsVO>()
        val body = SendNewSmsReq(new_authorization, newMobile)
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendNewSms(body, res)
        }
        return res
    }

    //获取短信 验证码
    fun sendSms(): StateLiveData<SendSmsVO> {
        val res = StateLiveData<SendSmsVO>()
        viewModelScope.launch(Dispatchers.IO) {
            // No number is passed here, unlike sendNewSms, which sends newMobile.
            repository.sendSms(res)
        }
        return res
    }


    // 总时长60s
    private val countdownTotalMillis = 60_000L

    // 倒计时每次 onTick 间隔(ms)
    private val tickMillis = 1_000L

    // LiveData 存放剩余秒数
    val countdownLive = MediatorLiveData<Long>()

    // 定时器实例
    private val timer = object : CountDownTimer(countdownTotalMillis, tickMillis) {

        /**
         * 每次倒计时更新时调用
         * @param millisUntilFinished 剩余毫秒数
         */
        override fun onTick(millisUntilFinished: Long) {
            // 将毫秒转换为秒（如需要）
            countdownLive.value = millisUntilFinished / tickMillis
        }

        /**
         * 倒计时正常结束时调用
         */
        override fun onFinish() {
            // 倒计时结束，将 LiveData 置为 0
            countdownLive.value = 0
        }
    }

    //停止
    fun stopTimer() {
        timer.cancel()
    }

    //开始
    fun startTimer() {
        // Each start counts down from 60 seconds. Every one-second tick publishes
        // millisUntilFinished / 1000, so 59,980 ms shows as 59, and onFinish sets 0.
        timer.start()
    }

    // 当前界面的步骤
    var step: Int = 0

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops further onTick and onFinish writes to countdownLive once the ViewModel
        // is cleared.
        timer.cancel()
    }
}
