/*
 * Runs the login screen's network requests. Each request method creates a new StateLiveData,
 * starts the matching AutoLoginApi call inside launch, and returns the live data at once so the
 * caller can observe the result as it arrives. Login, register and bind calls pass the shared
 * source field, and bind also reads type and openId, so these must be set before calling. A
 * logging flag and a success live data carry state between the screen and these requests.
 */
package com.fq.wallpaper.module.login

import androidx.lifecycle.MutableLiveData
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.AutoLoginApi
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.fq.wallpaper.vo.SmsCodeVO
import com.fq.wallpaper.vo.UserInfoVO

class LoginViewModel : BaseViewModel() {
    /**
     * Lazy, so the API object is built only when the first request runs.
     */
    private val loginRepo by lazy { AutoLoginApi() }

    /**
     * The password, register, SMS and bind requests set this to true when their coroutine starts,
     * and only setLoggingState clears it. QQ and WeChat logins leave it unchanged.
     */
    private var mIsGetData = false

    private val loginSuccessLiveData = MutableLiveData<Boolean>()

    var type: String = ""
    var openId: String = ""
    var wxCode: String = ""
    var source: String = ""

    fun isLogging(): Boolean {
        return mIsGetData
    }

    fun setLoggingState(mIsGetData: Boolean) {
        this.mIsGetData = mIsGetData
    }

    fun loginSuccess(isSmsCode: Boolean) {
        // postValue can be called from any thread, and observers get the value on the main thread.
        // Several quick posts may reach observers as only the last value.
        loginSuccessLiveData.postValue(isSmsCode)
    }

    fun getLoginSuccessLiveData(): MutableLiveData<Boolean> {
        return loginSuccessLiveData
    }

    //获取验证码
    fun getSmsCode(phone: String): StateLiveData<SmsCodeVO> {
        val liveData: StateLiveData<SmsCodeVO> = StateLiveData()
        launch {
            loginRepo.getSmsCode(phone, liveData)
        }
        return liveData
    }


    //查看短信验证码是否开启
    val smsCodeSwitch: StateLiveData<SmsCodeSwitchVO>
        get() {
            // This is a getter, so each read builds a new live data and sends a new request; read
            // it once per check.
            val liveData: StateLiveData<SmsCodeSwitchVO> = StateLiveData()
            launch {
                loginRepo.getSmsCodeSwitch(liveData)
            }
            return liveData
        }

    /**
     * 密码登录
     */
    fun pwdLogin(phone: String, pwd: String): StateLiveData<UserInfoVO> {
        val liveData = StateLiveData<UserInfoVO>()
        launch {
            // The flag is set inside the coroutine, so isLogging can still return false right
            // after pwdLogin returns.
            mIsGetData = true
            loginRepo.pwdLogin(phone, pwd, source, liveData)
        }
        return liveData
    }

    /**
     * qq登录
     */
    fun qqLogin(openId: String, token: String) : StateLiveData<UserInfoVO>{
        val liveData: StateLiveData<UserInfoVO> = StateLiveData()
        launch {
            loginRepo.qqLogin(openId,token,source,liveData)
        }
        return liveData
    }

    /**
     * 注册
     */
    fun register(
        phone: String,
        pwd: String,
        code: String,
        sessionKey: String
    ): StateLiveData<UserInfoVO> {
        val liveData = StateLiveData<UserInfoVO>()
        launch {
            mIsGetData = true
            loginRepo.register(phone, pwd, code, sessionKey, source, liveData)
        }
        return liveData
    }

    /**
     * 验证码登录
     */
    fun smsLogin(phone: String, code: String, sessionKey: String): StateLiveData<UserInfoVO> {
        val liveData = StateLiveData<UserInfoVO>()
        launch {
            mIsGetData = true
            loginRepo.smsLogin(phone, code, sessionKey, source, liveData)
        }
        return liveData
    }

    /**
     * 三方绑定
     */
    fun thirdBind(
        phone: String,
        code: String,
        sessionKey: String
    ): StateLiveData<UserInfoVO> {
        val liveData = StateLiveData<UserInfoVO>()
        launch {
            mIsGetData = true
            // type and openId come from the properties, not parameters; their empty defaults are
            // sent if they were never set.
            loginRepo.thirdBind(type, openId, phone, code, sessionKey, source,liveData)
        }
        return liveData
    }

    fun wxLogin(code: String):StateLiveData<UserInfoVO>{
        val liveData = StateLiveData<UserInfoVO>()
        launch {
            loginRepo.wxLogin(code,source,liveData)
        }
        return liveData
    }
    /**
     * Overload of getSmsCode that also sends captcha results; either value may be null and is
     * passed on unchanged.
     */
    fun getSmsCode(
        phone: String,
        captchaToken: String?,
        captchaVerification: String?
    ): StateLiveData<SmsCodeVO>{
        val liveData: StateLiveData<SmsCodeVO> = StateLiveData()
        launch {
            loginRepo.getSmsCodeWithCaptcha(phone, captchaToken, captchaVerification,liveData)
        }
        return liveData
    }

}
