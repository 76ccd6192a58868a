package com.fq.wallpaper.util

import androidx.lifecycle.MutableLiveData

/**
 * The signed-in user's VIP state: seconds of VIP left, 0 once it has run out. It is AppEvents'
 * VIP countdown, which UserManager starts on login and on a VIP change.
 */
object UserStateHolder {
    @JvmStatic
    val state: MutableLiveData<Long>
        get() = AppEvents.tick
}
