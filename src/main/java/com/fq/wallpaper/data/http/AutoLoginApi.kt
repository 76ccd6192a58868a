/*
 * Builds string maps of form fields for the account endpoints of AccountApi and sends them through
 * a service instance created on first use. Most login flows share api.login and differ only in the
 * account_type value and the credential keys, while registration goes to api.register. The
 * map-based methods hand the request to executeResp together with a caller-supplied StateLiveData.
 * getUserInfo and logout instead return the raw BaseResp to their caller.
 */
package com.fq.wallpaper.data.http

import com.app.http.ApiClient
import com.app.http.BaseRepository
import com.app.http.BaseResp
import com.app.http.StateLiveData
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.fq.wallpaper.vo.SmsCodeVO
import com.fq.wallpaper.vo.UserInfoVO

class AutoLoginApi : BaseRepository() {

    companion object {
        private fun createApi(): AccountApi =
            ApiClient.getInstance().create(AccountApi::class.java)
    }

    /**
     * Created on first access, then reused for the life of this repository instance, so every call
     * on one instance shares the same service object.
     */
    private val api by lazy {
        createApi()
    }

    /**
     * Unlike the map-based methods, this does not go through executeResp, so the caller must check
     * the returned BaseResp itself.
     */
    suspend fun getUserInfo(): BaseResp<UserInfoVO> {
        return api.autoLogin()
    }

    /**
     * Returns the deletePetData response as is; with BaseResp<Void> the caller can read only the
     * status, not a payload.
     */
    suspend fun logout(): BaseResp<Void> {
        return api.deletePetData()
    }

    /*
     * 请求验证码
     *
     * @param data 数据
     */
    suspend fun getSmsCode(
        mobile: String,
        data: StateLiveData<SmsCodeVO>
    ) {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        // sendSms is wrapped in a lambda, so it runs only when executeResp invokes it, and data is
        // handed over for executeResp to report into.
        executeResp({ api.sendSms(map) }, data)
    }

    /**
     * 请求验证码，验证参数齐全时一并提交
     */
    suspend fun getSmsCodeWithCaptcha(
        mobile: String,
        captchaToken: String?,
        captchaVerification: String?,
        data: StateLiveData<SmsCodeVO>
    ) {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        // The captcha fields are added only as a pair: with a token but a null verification, the
        // map holds only mobile, just as in getSmsCode.
        if (captchaToken != null && captchaVerification != null) {
            map["captchaToken"] = captchaToken
            map["captchaVerification"] = captchaVerification
        }

        executeResp({ api.sendSms(map) }, data)
    }

    suspend fun getSmsCodeSwitch(data: StateLiveData<SmsCodeSwitchVO>) {
        val map = HashMap<String, String>()
        // No fields are added, so getSmsSwitch receives an empty map.
        executeResp({ api.getSmsSwitch(map) }, data)
    }


    suspend fun pwdLogin(
        mobile: String, password: String, source: String,
        data: StateLiveData<UserInfoVO>
    ) {
        val map = HashMap<String, String>()
        // account_type picks the login mode on the shared login call: "pass" here, and "qq", "sms"
        // and "wechat" in the sibling methods.
        map["account_type"] = "pass"
        map["mobile"] = mobile
        map["password"] = password
        map["client"] = "android"
        map["source"] = source
        executeResp({ api.login(map) }, data)
    }

    suspend fun qqLogin(
        openId: String, accessToken: String, source: String,
        data: StateLiveData<UserInfoVO>
    ) {
        val map = HashMap<String, String>()
        map["account_type"] = "qq"
        map["openid"] = openId
        map["access_token"] = accessToken
        map["client"] = "android"
        map["source"] = source
        executeResp({ api.login(map) }, data)
    }

    suspend fun register(
        mobile: String, password: String, code: String, sessionKey: String,
        source: String,
        data: StateLiveData<UserInfoVO>
    ) {
        // No account_type is set, since this request goes to api.register rather than api.login.
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["password"] = password
        map["code"] = code
        map["session_key"] = sessionKey
        map["client"] = "android"
        map["source"] = source
        executeResp({ api.register(map) }, data)
    }

    suspend fun smsLogin(
        mobile: String, code: String, sessionKey: String, source: String,
        data: StateLiveData<UserInfoVO>
    ) {
        val map = HashMap<String, String>()
        map["account_type"] = "sms"
        map["mobile"] = mobile
        map["code"] = code
        map["session_key"] = sessionKey
        map["client"] = "android"
        map["source"] = source
        executeResp({ api.login(map) }, data)
    }

    suspend fun thirdBind(
        accountType: String,
        openId: String,
        mobile: String,
        code: String,
        sessionKey: String,
        source: String,
        data: StateLiveData<UserInfoVO>
    ) {
        val map = HashMap<String, String>()
        // account_type comes from the caller instead of being fixed, and openid is sent together
        // with mobile, SMS code and session_key in one login call.
        map["account_type"] = accountType
        map["openid"] = openId
        map["mobile"] = mobile
        map["code"] = code
        map["session_key"] = sessionKey
        map["client"] = "android"
        map["source"] = source
        executeResp({ api.login(map) }, data)
    }


    suspend fun wxLogin(wxCode: String, source: String, data: StateLiveData<UserInfoVO>) {
        val map = HashMap<String, String>()
        map["account_type"] = "wechat"
        map["wx_code"] = wxCode
        map["client"] = "android"
        map["source"] = source
        executeResp({ api.login(map) }, data)
    }

}
