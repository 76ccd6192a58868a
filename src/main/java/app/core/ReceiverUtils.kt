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

fun Context.registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter): Intent? {
    return registerReceiver(receiver, filter, true)
}

fun Context.registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter, export: Boolean): Intent? {
    return if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, filter, if (export) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
    } else
        registerReceiver(receiver, filter)
}
