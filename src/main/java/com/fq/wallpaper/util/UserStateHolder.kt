package com.fq.wallpaper.util

import androidx.lifecycle.MutableLiveData

/** The signed-in user's VIP state: seconds of VIP left, 0 when the user is not (or no longer) VIP. */
object UserStateHolder {
    @JvmStatic
    val state = MutableLiveData<Long>()
}
