/*
 * Guards actions behind login: if the user session is not logged in, it opens the login screen and
 * returns true so the caller can stop.
 */
package app.wallpaper.util

import android.content.Context
import com.fq.wallpaper.module.login.LoginActivity
import app.usermanager.UserSession

object LoginGuard {
    /**
     * 未登录时跳转登录页。
     *
     * @return 是否触发了登录跳转（未登录时返回 true）
     */
    fun redirectToLogin(context: Context): Boolean {
        if (UserSession.isLoggedIn()) return false
        LoginActivity.launch()
        return true
    }
}
