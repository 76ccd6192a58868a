/*
 * Asks the repository to log off the account, and hands the caller an empty StateLiveData at once
 * that the repository fills from the base class launch.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.UserRepo

class LogOffViewModel : BaseViewModel() {
    private val repository by lazy { createRepository() }

    fun logOff(): StateLiveData<Any> {
        val state = StateLiveData<Any>()
        launch {
            repository.logOffAccount(state)
        }
        return state
    }

    private fun createRepository() = UserRepo()
}
