/*
 * Gives view models coroutine launchers that run work on the IO dispatcher inside viewModelScope,
 * which cancels it when the view model is cleared, plus the error and loading streams that
 * BaseFragment observes.
 */
package com.fq.wallpaper.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.Logger

open class BaseViewModel : ViewModel() {
    val errorLiveData = SingleLiveData<Throwable>()
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * Exceptions are caught and only their message is logged, so a failure ends the coroutine
     * without reaching the caller.
     */
    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                Logger.error(e.message)
            }
        }
    }

    fun launch(block: suspend () -> Unit, error: suspend (t: Throwable) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                error.invoke(e)
            }
        }
    }


    fun launch(
        block: suspend () -> Unit,
        error: suspend (t: Throwable) -> Unit,
        complete: suspend () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                try {
                    block()
                } catch (e: Exception) {
                    error.invoke(e)
                }
            } finally {
                // complete runs in finally, after block succeeds or after error returns, and also
                // when error itself throws.
                complete.invoke()
            }
        }
    }
}
