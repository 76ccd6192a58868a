/*
 * Handles three startup tasks: it loads the remote config into configLiveData, reports the app
 * launch, and resolves the current user into userLiveData. autoLogin posts exactly one value for
 * each path it takes. It posts a user when the server answers successfully or when a cached user
 * and a stored token are both available after an error. It posts null when the user is not logged
 * in, when the response is unsuccessful, or when the cached data is incomplete.
 */
package com.fq.wallpaper.module.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fq.common.util.DeviceUtils
import com.fq.common.util.SpUtils
import com.fq.http.BaseResp
import com.fq.http.StateLiveData
import com.fq.statistics.StatisticsViewModel
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.AutoLoginApi
import com.fq.wallpaper.data.http.ConfigRepo
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.vo.ConfigInitVO
import com.fq.wallpaper.vo.UserInfoVO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that never loads config never builds the repository.
     */
    private val repository by lazy { ConfigRepo() }

    val configLiveData = StateLiveData<ConfigInitVO>()
    val userLiveData = MutableLiveData<UserInfoVO?>()

    fun loadConfig() {
        // The repository receives configLiveData and publishes loading, success or failure into
        // it, so this method returns nothing.
        launch({
            repository.configInit(configLiveData)
        })
    }


    fun reportLaunch(from: Int) {
        // Runs on the IO dispatcher so that reading the user id and hardware info and sending the
        // report stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val userId = UserManager.getUserId()
            StatisticsViewModel.reportAppLaunch(userId, from, DeviceUtils.getHardwareInfo())
        }
    }


    fun autoLogin() {
        // A user who is not logged in gets null right away and no request is made.
        if (UserManager.isLogin()){
            launch({
                val autoLoginApi = AutoLoginApi()
                val loginResponse: BaseResp<UserInfoVO> = autoLoginApi.getUserInfo()
                if (loginResponse.isSuccess) {
                    userLiveData.postValue(loginResponse.data)
                } else {
                    userLiveData.postValue(null)
                }
            }, error = {
                // 网络异常情况下，使用本地缓存的用户信息兜底
                val userInfo = UserManager.getUserInfo()
                val token = SpUtils.getInstance(MyApplication.getInstance()).getString("key_token")
                if (userInfo != null && !token.isNullOrEmpty()) {
                    // The cached user is posted with the stored token copied into it, and only
                    // when both are present.
                    userInfo.token = token
                    userLiveData.postValue(userInfo)
                } else {
                    userLiveData.postValue(null)
                }
            })
        } else {
            userLiveData.postValue(null)
        }
    }
}
