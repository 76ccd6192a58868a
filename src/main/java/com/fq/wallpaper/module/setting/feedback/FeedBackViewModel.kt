/*
 * Submits feedback text and a mobile number through VideoRepo, reporting the outcome on
 * messageLiveData or errorLiveData.
 */
package com.fq.wallpaper.module.setting.feedback

import androidx.lifecycle.MutableLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.VideoRepo

class FeedBackViewModel : BaseViewModel() {

    private val api by lazy { VideoRepo(false) }

    val messageLiveData by lazy { MutableLiveData<String>() }

    fun sendFeedback(content :String,mobile:String) {

        launch({
            api.submitFeedback(content,mobile).let {
                if (it.isSuccess()) {
                    // A null message marks success and a failure posts the server's message, so
                    // observers must treat null as success.
                    messageLiveData.postValue(null)
                } else {
                    messageLiveData.postValue(it.message)
                }
            }
        },{
            errorLiveData.postValue(it)
        })
    }
}
