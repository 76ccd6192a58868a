/*
 * Wraps the login check and network check in one object. The login check also opens the login
 * screen.
 */
package com.fq.wallpaper.util

import android.content.Context
import com.fq.common.util.DeviceUtils
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.login.LoginActivity

object NetworkUtils {

    fun checkLogin(context: Context): Boolean {
        // Returns true only when no user is logged in, after launching LoginActivity. Returns
        // false when logged in.
        if (!UserManager.isLoggedIn()) {
            LoginActivity.launch()
            return true
        }
        return false
    }

    fun isNetworkAvailable(context: Context): Boolean {
        // Delegates to DeviceUtils; the context argument is not read.
        return DeviceUtils.isNetworkConnected()
    }
}
