/*
 * Registers broadcast receivers with the export flag that API 33 and later require, and falls back
 * to the plain call on older devices; the two-argument form always exports.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

object ReceiverUtils {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? {
        return registerReceiver(context, receiver, filter, true)
    }

    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, export: Boolean): Intent? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, if (export) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
        } else
            context.registerReceiver(receiver, filter)
    }
}
