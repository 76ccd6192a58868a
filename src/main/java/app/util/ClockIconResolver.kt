/*
 * Finds the drawable ic_widget_clock_<iconId> by name, so iconId 3 resolves ic_widget_clock_3, and
 * a missing name yields 0.
 */
package app.util

import android.content.Context

/**
 * 时钟素材资源ID解析工具
 */
object ClockIconResolver {

    fun getClockIconId(context: Context, iconId: Int): Int {
        return context.resources.getIdentifier(
            "ic_widget_clock_$iconId",
            "drawable",
            context.packageName,
        )
    }
}
