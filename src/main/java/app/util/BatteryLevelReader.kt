/*
 * Reads the battery level from the battery-changed broadcast and returns the raw EXTRA_LEVEL
 * value, not scaled by EXTRA_SCALE, or 0 when no intent or level comes back.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.core.ReceiverUtils

/**
 * 电池电量读取工具类
 */
object BatteryLevelReader {

    fun getBatteryLevel(context: Context): Int {
        val batteryStatus = ReceiverUtils.registerReceiver(context, null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
    }
}
