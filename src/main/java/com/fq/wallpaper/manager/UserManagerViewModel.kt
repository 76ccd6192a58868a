/*
 * Loads the current user's info through UserRepo inside BaseViewModel's launch. A successful
 * response is stored in UserManager, and an unsuccessful one logs the user out. Errors passed to
 * launch's error block are posted to errorLiveData.
 */
package com.fq.wallpaper.manager

import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.UserRepo
import com.fq.wallpaper.vo.UserInfoVO

class UserManagerViewModel : BaseViewModel() {

    private val repository: UserRepo by lazy { UserRepo() }

    private val tag = UserManager::class.java.simpleName

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        launch(block = {
            val resp = repository.getUserInfo()
            if(resp.isSuccess()){
                UserManager.updateUserInfo(resp.data as UserInfoVO)
            }else{
                // A failed response ends the session instead of keeping the old user info.
                UserManager.logout()
            }
        }, error = {
            errorLiveData.postValue(it)
        })
    }

    override fun onCleared() {
        super.onCleared()
    }
}
