/*
 * Prepares startup state: it resolves which user to log in with, loads app configuration into
 * configLiveData and reports a client start. autoLogin posts exactly one value to userLiveData on
 * every path: the server user on success, null on a failed response or when UserSession is not
 * logged in, and otherwise, from the second block passed to launch, the locally cached user.
 * loadConfig and reportLaunch are independent and may run in any order.
 */
package app.module.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.ConfigRepository
import app.account.LoginRepo
import com.fq.wallpaper.base.BaseViewModel
import app.constants.StatisticsViewModel
import app.core.AppUtils
import app.frame.PreferenceHelper
import app.http.StateLiveData
import app.usermanager.UserSession
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.ConfigInitVO
import com.fq.wallpaper.vo.UserInfoVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigViewModel : BaseViewModel() {
    //setting可以懒加载
    private val repository: ConfigRepository by lazy { ConfigRepository() }

    val configLiveData = StateLiveData<ConfigInitVO>()

    val userLiveData = MutableLiveData<UserInfoVO?>()

    /**
     * 登录逻辑，如果网络异常，则使用本地用户信息登录
     *
     */
    fun autoLogin() {
        if (UserSession.isLogin()) {
            launch({
                val userInfo = LoginRepo().getUserInfo()
                if (userInfo.isSuccess()) {
                    userLiveData.postValue(userInfo.data)
                } else {
                    userLiveData.postValue(null)
                }
            }, {
                val userInfoLocal = UserSession.userInfo()
                val token = PreferenceHelper.getInstance(MyApplication.getInstance())
                    .getString("key_token")
                // A cached user alone is not enough; without a non-empty saved token the result is
                // the same as being logged out.
                if (userInfoLocal == null || token.isNullOrEmpty()) {
                    userLiveData.postValue(null)
                } else {
                    // The stored token is copied onto the cached user object before it is posted,
                    // so observers see both together.
                    userInfoLocal.token = token
                    userLiveData.postValue(userInfoLocal)
                }
            })
        } else {
            userLiveData.postValue(null)
        }
    }


    /**
     *  加载配置
     *
     */
    fun loadConfig() {
        launch {
            repository.configInit(configLiveData)
        }

    }


    /**
     * 启动应用
     *
     * @param intentFrom 从那个渠道启动
     */
    fun reportLaunch(intentFrom: Int) {
        // Runs in viewModelScope on the IO dispatcher, so the report stays off the main thread and
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch((Dispatchers.IO)) {
            StatisticsViewModel.reportClientStart(UserSession.getUid(), intentFrom, AppUtils.getHardwareInfo())
        }
    }

}
