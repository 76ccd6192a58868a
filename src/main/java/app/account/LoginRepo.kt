/*
 * Builds string parameter maps for account requests (SMS codes, SMS, password, WeChat and QQ
 * login, registration, third-party binding) and sends them through one UserApi that
 * LoginServiceProvider creates lazily. Most methods return nothing and instead pass the request
 * and a caller-supplied StateLiveData to BaseRepository.execute. getUserInfo and logout return the
 * BaseResp directly. All login variants use the same login call and are told apart only by
 * account_type.
 */
package app.account

import app.http.BaseRepository
import app.http.StateLiveData
import com.fq.http.BaseResp
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.fq.wallpaper.vo.SmsCodeVO
import com.fq.wallpaper.vo.UserInfoVO

class LoginRepo : BaseRepository() {

    /**
     * LoginServiceProvider is a Function0, so lazy invokes it on first access and reuses that
     * UserApi for the life of this repository.
     */
    private val mService by lazy(LoginServiceProvider)

    suspend fun getUserInfo(): BaseResp<UserInfoVO>? = mService.autoLogin()

    suspend fun logout(): BaseResp<Void>? {
        return mService.deletePetData()
    }

    suspend fun getSmsCode(mobile: String, smsCodeVOLiveData: StateLiveData<SmsCodeVO>) {
        val reqMap = HashMap<String, String>()
        reqMap["mobile"] = mobile
        // The request is passed as a lambda, so sendSms runs only when execute invokes it.
        execute({ mService.sendSms(reqMap) }, smsCodeVOLiveData)
    }

    suspend fun getSmsCode(
        mobile: String,
        captchaToken: String?,
        captchaVerification: String?,
        smsCodeVOLiveData: StateLiveData<SmsCodeVO>
    ) {
        val reqMap = HashMap<String, String>()
        reqMap["mobile"] = mobile
        // Captcha fields are sent only as a pair: if either is null, neither is added. For
        // example, a token with a null verification sends only mobile.
        if (captchaToken != null && captchaVerification != null) {
            reqMap["captchaToken"] = captchaToken
            reqMap["captchaVerification"] = captchaVerification
        }
        execute({ mService.sendSms(reqMap) }, smsCodeVOLiveData)
    }

    suspend fun smsLogin(
        mobile: String,
        code: String,
        sessionKey: String,
        source: String,
        userInfoLiveData: StateLiveData<UserInfoVO>
    ) {
        val reqMap = HashMap<String, String>()
        // account_type selects the login kind on the shared login call: sms here, then pass,
        // wechat and qq below, or the caller's value in thirdBind.
        reqMap["account_type"] = "sms"
        reqMap["mobile"] = mobile
        reqMap["code"] = code
        reqMap["session_key"] = sessionKey
        // client is fixed to android in every login and register map.
        reqMap["client"] = "android"
        reqMap["source"] = source
        execute({ mService.login(reqMap) }, userInfoLiveData)
    }

    suspend fun pwdLogin(
        mobile: String,
        pwd: String,
        source: String,
        userInfoLiveData: StateLiveData<UserInfoVO>
    ) {
        val reqMap = HashMap<String, String>()
        reqMap["account_type"] = "pass"
        reqMap["mobile"] = mobile
        reqMap["password"] = pwd
        reqMap["client"] = "android"
        reqMap["source"] = source
        execute({ mService.login(reqMap) }, userInfoLiveData)
    }

    suspend fun register(
        mobile: String,
        password: String,
        code: String,
        sessionKey: String,
        source: String,
        userInfoLiveData: StateLiveData<UserInfoVO>
    ) {
        // Unlike the login maps, this map has no account_type because it goes to the separate
        // register call.
        val reqMap = HashMap<String, String>()
        reqMap["mobile"] = mobile
        reqMap["password"] = password
        reqMap["code"] = code
        reqMap["session_key"] = sessionKey
        reqMap["client"] = "android"
        reqMap["source"] = source
        execute({ mService.register(reqMap) }, userInfoLiveData)
    }

    suspend fun wxLogin(code: String, source: String, userInfoLiveData: StateLiveData<UserInfoVO>) {
        val reqMap = HashMap<String, String>()
        reqMap["account_type"] = "wechat"
        reqMap["wx_code"] = code
        reqMap["client"] = "android"
        reqMap["source"] = source
        execute({ mService.login(reqMap) }, userInfoLiveData)
    }

    suspend fun qqLogin(
        openId: String,
        token: String,
        source: String,
        userInfoLiveData: StateLiveData<UserInfoVO>
    ) {
        val reqMap = HashMap<String, String>()
        reqMap["account_type"] = "qq"
        reqMap["openid"] = openId
        reqMap["access_token"] = token
        reqMap["client"] = "android"
        reqMap["source"] = source
        execute({ mService.login(reqMap) }, userInfoLiveData)
    }

    suspend fun thirdBind(
        type: String,
        openId: String,
        mobile: String,
        code: String,
        sessionKey: String,
        source: String,
        userInfoLiveData: StateLiveData<UserInfoVO>
    ) {
        val reqMap = HashMap<String, String>()
        // type is sent unchanged as account_type, together with openid and the SMS fields mobile,
        // code and session_key.
        reqMap["account_type"] = type
        reqMap["openid"] = openId
        reqMap["mobile"] = mobile
        reqMap["code"] = code
        reqMap["session_key"] = sessionKey
        reqMap["client"] = "android"
        reqMap["source"] = source
        execute({ mService.login(reqMap) }, userInfoLiveData)
    }

    suspend fun getSmsCodeSwitch(smsCodeVOLiveData: StateLiveData<SmsCodeSwitchVO>) {
        // No entries are ever added, so getSmsSwitch receives an empty map.
        val reqMap = HashMap<String, String>()
        execute({ mService.getSmsSwitch(reqMap) }, smsCodeVOLiveData)
    }

}
