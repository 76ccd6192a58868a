/*
 * Reads the battery level from the battery-changed broadcast fetched through ReceiverUtils with no
 * receiver; it returns 0 when no intent comes back or the level extra is missing.
 */
package app.util.settings

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.core.ReceiverUtils

object BatteryReader {

    fun getBatteryLevel(context: Context): Int {
        val intent = ReceiverUtils.registerReceiver(context, null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return 0
        return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
    }

}
