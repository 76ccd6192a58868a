/*
 * Looks up drawable ic_widget_clock_<value>, e.g. 3 gives ic_widget_clock_3; 0 means no such
 * drawable.
 */
package app.util.settings

import android.content.Context

object ClockIconResolver {

    fun getClockIconId(context: Context, value: Int): Int {
        return context.resources.getIdentifier("ic_widget_clock_$value", "drawable", context.packageName)
    }

}
