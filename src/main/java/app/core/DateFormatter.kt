package app.core

import com.fq.common.util.DateUtil

/**
 * Date texts of the widgets and of the daily checks (pop-ups, update prompt), on the patterns and
 * names of [DateUtil]. Week indexes are Monday-first (Monday 0 … Sunday 6) and month indexes are
 * zero-based like Calendar.MONTH.
 */
object DateFormatter {

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    val today: String
        get() = DateUtil.getTodayDate()

    @JvmStatic
    fun getCurrentDate(): String = DateUtil.getTodayDate()

    @JvmStatic
    fun format(timeMillis: Long, pattern: String): String =
        DateUtil.formatDateWithPattern(timeMillis, pattern)

    @JvmStatic
    fun formatDate(timeMillis: Long, pattern: String): String = format(timeMillis, pattern)

    @JvmStatic
    fun formatNow(pattern: String): String = DateUtil.getCurrentDateWithPattern(pattern)

    /** "周一" … "周日". */
    @JvmStatic
    fun getWeekName(weekIndex: Int): String = DateUtil.getChineseWeekday(weekIndex)

    /** "Mon" … "Sun". */
    @JvmStatic
    fun getWeekNameShort(weekIndex: Int): String = DateUtil.getEnglishWeekday(weekIndex).take(3)

    /** "一月" … "十二月". */
    @JvmStatic
    fun getMonthName(month: Int): String = DateUtil.getChineseMonthName(month)

    /** "Jan" … "Dec". */
    @JvmStatic
    fun getMonthText(month: Int): String = DateUtil.getShortMonthName(month)

    /** Number of days in the current month. */
    @JvmStatic
    fun daysInMonth(): Int = DateUtil.getMaxDayOfMonth()
}
