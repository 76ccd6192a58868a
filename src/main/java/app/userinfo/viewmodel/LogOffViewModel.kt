/*
 * Requests account deletion. logOff returns a StateLiveData immediately, and a block started
 * through BaseViewModel's launch lets the repository report the outcome into it.
 */
package app.userinfo.viewmodel

import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData

class LogOffViewModel : BaseViewModel() {
    //Repo
    private val repository by lazy(LogOffRepositoryInit)

    /**
     * 注销账号
     */
    fun logOff(): StateLiveData<Any> {
        val res = StateLiveData<Any>()

        launch {
            repository.logOffAccount(res)
        }

        return res
    }
}
