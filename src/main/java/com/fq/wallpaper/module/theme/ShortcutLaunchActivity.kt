package com.fq.wallpaper.module.theme

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import log.Logger
import app.util.settings.ThirdPartyIntents

/**
 * Launches the app named by the "packageName" extra and finishes right away.
 * Used as the target of pinned shortcuts.
 */
class ShortcutLaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchShortcut()
        finish()
    }

    private fun launchShortcut() {
        val packageName = intent.getStringExtra("packageName") ?: return
        Logger.log(packageName)
        startActivity(
            ThirdPartyIntents.createLaunchIntent(this, packageName)
        )
    }
}
