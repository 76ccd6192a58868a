/*
 * Exposes account binding for the settings screen. Bind and unbind each create a new
 * `StateLiveData`, launch a coroutine in `viewModelScope` that hands it to `UserRepo`, and return
 * it at once so the caller can observe the result. Bind info instead uses one shared live data, so
 * observe `getBindInfoLiveData` before calling `loadBindInfo`.
 */
package app.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import app.account.UserRepo
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import com.fq.wallpaper.vo.BindInfoVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSettingViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request and reused afterwards.
     */
    private val repository: Lazy<UserRepo> = lazy { UserRepo() }
    private val bindInfoLiveData: StateLiveData<BindInfoVO> = StateLiveData()

    fun bindQQ(openId: String, token: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        // Type "1" sends the QQ openid and access token.
        val map = mapOf(
                "type" to "1",
                "openid" to openId,
                "access_token" to token,
                "client" to "android"
        )
        viewModelScope.launch {
            repository.value.bindAccount(map, liveData)
        }
        return liveData
    }

    fun bindWechat(code: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        // Type "2" sends only the WeChat code.
        val map = mapOf(
                "type" to "2",
                "wx_code" to code,
                "client" to "android"
        )
        viewModelScope.launch {
            repository.value.bindAccount(map, liveData)
        }
        return liveData
    }

    fun unbind(type: Int): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.value.unbindAccount(type, liveData)
        }
        return liveData
    }

    fun loadBindInfo() {
        // Only this call moves to `Dispatchers.IO`. The other launches use `viewModelScope`'s
        // default main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            repository.value.getBindInfo(getBindInfoLiveData())
        }
    }

    fun getBindInfoLiveData(): StateLiveData<BindInfoVO> {
        return bindInfoLiveData
    }
}
