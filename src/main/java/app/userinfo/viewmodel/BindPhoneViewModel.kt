/*
 * Binds a phone number to the account. sendSms and bindMobile each return a new StateLiveData at
 * once and start work in which the repository fills it in. sendSms runs on the IO dispatcher, and
 * bindMobile runs through BaseViewModel's launch. updateLocalMobile writes the number into the
 * saved session user.
 */
package app.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import app.usermanager.UserSession
import com.fq.wallpaper.vo.SendSmsVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BindPhoneViewModel : BaseViewModel() {
    //Repo
    private val repository by lazy(BindPhoneRepositoryInit)

    //验证码token
    var verifyToken: String = ""

    /**
     * 绑定手机号
     */
    fun bindMobile(phone: String, pwd: String, code: String): StateLiveData<Any> {
        val res = StateLiveData<Any>()
        launch {
            // verifyToken is read inside the launched block, so the caller must set it before
            // calling bindMobile.
            repository.bindMobile(phone, pwd, code, verifyToken, res)
        }
        return res
    }

    /**
     * 更新本地手机号
     */
    fun updateLocalMobile(phone: String) {
        val userInfo = UserSession.userInfo()
        // With no user in the session, nothing is changed or saved.
        if (userInfo == null) {
            return
        }
        userInfo.mobile = phone
        UserSession.saveUserInfo(userInfo)
    }

    fun sendSms(
        mobile: String,
        captchaToken: String?,
        captchaVerification: String?,
    ): StateLiveData<SendSmsVO> {
        val res = StateLiveData<SendSmsVO>()
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendBindSms(mobile, captchaToken, captchaVerification, res)
        }
        return res
    }
}
