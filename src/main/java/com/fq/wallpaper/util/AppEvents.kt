package com.fq.wallpaper.util

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The VIP expiry countdown that UserManager starts on login and on a VIP change. While it runs,
 * tick carries the seconds left once a second and 0 when VIP ends; UserStateHolder.state follows
 * the VIP state.
 */
object AppEvents {
    @JvmStatic
    val tick = MutableLiveData<Long>()

    private val mainHandler = Handler(Looper.getMainLooper())
    private var timer: CountDownTimer? = null

    @JvmStatic
    fun scheduleVipExpiry(remainingSeconds: Long) {
        mainHandler.post {
            timer?.cancel()
            timer = null
            if (remainingSeconds <= 0) {
                UserStateHolder.state.value = 0L
                return@post
            }
            UserStateHolder.state.value = remainingSeconds
            timer = object : CountDownTimer(remainingSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tick.value = millisUntilFinished / 1000
                }

                override fun onFinish() {
                    tick.value = 0L
                    UserStateHolder.state.value = 0L
                }
            }.start()
        }
    }

    @JvmStatic
    fun cancelVipExpiry() {
        mainHandler.post {
            timer?.cancel()
            timer = null
            UserStateHolder.state.value = 0L
        }
    }
}
