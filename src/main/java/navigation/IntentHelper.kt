package navigation

import android.content.Context
import android.content.Intent

/**
 * Intents that open apps.
 */
object IntentHelper {
    /**
     * The launcher intent of the installed app [packageName], starting it in a new task.
     */
    @JvmStatic
    fun buildLaunchIntent(context: Context, packageName: String): Intent? {
        return context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
