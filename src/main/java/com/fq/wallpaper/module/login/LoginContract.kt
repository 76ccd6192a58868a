package com.fq.wallpaper.module.login

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.fq.wallpaper.manager.UserManager

/**
 * Opens LoginActivity (the input is its INTENT_FROM source, may be null) and answers whether a
 * user is signed in once it closes.
 */
class LoginContract : ActivityResultContract<String?, Boolean>() {
    override fun createIntent(context: Context, input: String?): Intent {
        val intent = Intent(context, LoginActivity::class.java)
        if (!input.isNullOrEmpty()) {
            intent.putExtra("INTENT_FROM", input)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return UserManager.isLoggedIn()
    }
}
