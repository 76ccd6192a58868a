/*
 * Shows day countdowns to four dates parsed from the widget's JSON text, rounding partial days up
 * and clamping past dates to zero. Any failure while parsing or reading the dates resets all four
 * counters to "0".
 */
package app.widget2

import android.content.Context
import android.text.format.DateUtils
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.HolidayVO
import com.fq.widget.vo.WidgetVO
import com.google.gson.Gson
import java.util.Calendar

/**
 * 重要日子倒数卡片，支持多个日期倒数
 */
class HolidayCountdownWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        // 当前时间
        val now = Calendar.getInstance().timeInMillis
        try {
            // widgetVO.text must be JSON matching HolidayVO. For a null or empty text Gson returns
            // null, and reading a field from that result throws into the catch below.
            val vo = Gson().fromJson(widgetVO.text, HolidayVO::class.java)
            views.setTextViewText(R.id.tv_countdown_new_years_day, daysUntil(now, vo.newYearsDay)) // 元旦日期
            views.setTextViewText(R.id.tv_countdown_birthday, daysUntil(now, vo.birthday)) // 生日日期
            views.setTextViewText(R.id.tv_countdown_lunar_new_years_eve, daysUntil(now, vo.lunarNewYearsEve)) // 除夕日期
            views.setTextViewText(R.id.tv_countdown_national_day, daysUntil(now, vo.nationalDay)) // 国庆日期
        } catch (ignored: Exception) {
            views.setTextViewText(R.id.tv_countdown_new_years_day, "0")
            views.setTextViewText(R.id.tv_countdown_birthday, "0")
            views.setTextViewText(R.id.tv_countdown_lunar_new_years_eve, "0")
            views.setTextViewText(R.id.tv_countdown_national_day, "0")
        }
    }

    /**
     * 计算距离某个时间点的天数差（不足一天算一天）
     */
    fun daysUntil(current: Long, future: Long): String {
        // A target time earlier than the current time becomes 0 instead of a negative count.
        val diff = if (future - current < 0) 0L else future - current
        // 计算是否整天，否则不足一天算一天
        val day = DateUtils.DAY_IN_MILLIS
        // This is ceiling division. For 1.5 days (129600000 ms), the quotient is 1 with a
        // remainder, so the result is 2. Exactly 2 days (172800000 ms) gives 2.
        val days = if (diff % day == 0L) diff / day else diff / day + 1
        return days.toString()
    }

    override fun getLayoutId(): Int = R.layout.widget_holiday_countdown_small

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_countdown_new_years_day,
        R.id.tv_countdown_birthday,
        R.id.tv_countdown_lunar_new_years_eve,
        R.id.tv_countdown_national_day
    )
}
