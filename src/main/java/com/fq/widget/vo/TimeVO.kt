/*
 * Stores an hour, minute and title, and timeMs turns them into today's epoch milliseconds.
 */
package com.fq.widget.vo

import java.util.Calendar

data class TimeVO(var hour: Int = 0, var minute: Int = 0, var title: String) {
    val timeMs: Long
        get() {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // Zeroing seconds and milliseconds means hour 7, minute 30 yields exactly today's
            // 07:30:00.000.
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND,0)
            return calendar.timeInMillis
        }
}
