/*
 * Runs the password-reset requests: each method starts a UserRepo call on the IO dispatcher in
 * viewModelScope and returns a fresh StateLiveData at once, which the repository fills later. The
 * token field is copied into the SMS send, SMS check and reset requests, so it must be set before
 * they are made.
 */
package app.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import app.account.UserRepo
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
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
     * Read when a request object is built, so changing it later does not alter a request already
     * sent.
     */
    var token = ""

    /**
     * 获取修改密码短信确认码
     */
    fun sendResetSms(mobile: String, imageCode: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        val req = SendResetSmsReq(token, mobile, imageCode)
        // The call is tied to viewModelScope, so it is cancelled when the ViewModel is cleared and
        // a result may never arrive.
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendResetSms(req, liveData)
        }
        return liveData
    }

    /**
     * 修改密码
     */
    fun resetPwd(pwd: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        val req = ResetPwdReq(token, pwd)
        viewModelScope.launch(Dispatchers.IO) {
            repository.resetPwd(req, liveData)
        }
        return liveData
    }

    fun getResetImgCode(): StateLiveData<ResetImageCodeVO> {
        val localLiveData = StateLiveData<ResetImageCodeVO>()
        viewModelScope.launch(Dispatchers.IO) {
            repository.getResetImgCode(localLiveData)
        }
        return localLiveData
    }

    fun checkResetSms(code: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        val req = CheckResetSmsReq(token, code)
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkResetSms(req, liveData)
        }
        return liveData
    }
}
