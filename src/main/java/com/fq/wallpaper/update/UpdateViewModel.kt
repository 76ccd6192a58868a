/*
 * Starts an update check in the background and hands back a StateLiveData that ConfigRepo fills
 * with the UpdateVO result. A single ConfigRepo is created lazily for each ViewModel and reused by
 * every check.
 */
package com.fq.wallpaper.update

import androidx.lifecycle.viewModelScope
import com.app.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.ConfigRepo
import com.fq.wallpaper.vo.UpdateVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateViewModel:BaseViewModel() {
    /**
     * The ConfigRepo is built on the first getApi() call, not when the ViewModel is constructed.
     */
    private val apiLazy = lazy(::createApi)

    /**
     * Returns the empty LiveData at once and ConfigRepo posts into it later. Because the coroutine
     * runs in viewModelScope, it is cancelled when the ViewModel is cleared.
     */
    fun checkUpdate(): StateLiveData<UpdateVO> {
        val liveData = StateLiveData<UpdateVO>()
        viewModelScope.launch(Dispatchers.IO) {
            getApi().checkUpdate(liveData)
        }
        return liveData
    }

    private fun getApi(): ConfigRepo {
        return apiLazy.value
    }

    companion object {
        private fun createApi(): ConfigRepo {
            return ConfigRepo()
        }
    }

}
