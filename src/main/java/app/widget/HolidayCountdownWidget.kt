/*
 * Widget showing whole days left until four target timestamps, which are stored as JSON in the
 * widget's text. updateViews parses that text into a HolidayVO. It writes each countdown through
 * formatDaysLeft, and all four use one current time.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.HolidayVO
import com.fq.widget.vo.WidgetVO
import com.google.gson.Gson
import java.util.Calendar

/**
 * 节假日倒计时 Widget
 */
class HolidayCountdownWidget : BaseWidget() {

    override fun getViewIds() = listOf(
        R.id.tv_countdown_new_years_day,
        R.id.tv_countdown_birthday,
        R.id.tv_countdown_lunar_new_years_eve,
        R.id.tv_countdown_national_day,
    )

    override fun getLayoutId() = R.layout.widget_holiday_countdown_small

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val calendar = Calendar.getInstance()
        val currentTimeMillis = calendar.timeInMillis
        try {
            // Gson returns null for null text, so missing text, malformed JSON and a null object
            // all end in the catch below.
            val holidayVO = Gson().fromJson(widgetVO.text, HolidayVO::class.java)
            views.setTextViewText(
                R.id.tv_countdown_new_years_day,
                formatDaysLeft(currentTimeMillis, holidayVO.newYearsDay),
            )
            views.setTextViewText(
                R.id.tv_countdown_birthday,
                formatDaysLeft(currentTimeMillis, holidayVO.birthday),
            )
            views.setTextViewText(
                R.id.tv_countdown_lunar_new_years_eve,
                formatDaysLeft(currentTimeMillis, holidayVO.lunarNewYearsEve),
            )
            views.setTextViewText(
                R.id.tv_countdown_national_day,
                formatDaysLeft(currentTimeMillis, holidayVO.nationalDay),
            )
        } catch (e: Exception) {
            // Resets all four views, including any already set before the failure, so no partial
            // countdown is left on screen.
            views.setTextViewText(R.id.tv_countdown_new_years_day, "0")
            views.setTextViewText(R.id.tv_countdown_birthday, "0")
            views.setTextViewText(R.id.tv_countdown_lunar_new_years_eve, "0")
            views.setTextViewText(R.id.tv_countdown_national_day, "0")
        }
    }

    /**
     * Rounds up to whole days and clamps past targets to 0. So 1.5 days left gives 2, exactly 2
     * days gives 2, and a target already passed gives 0.
     */
    fun formatDaysLeft(currentTimeMillis: Long, targetTimeMillis: Long): String {
        var diff = targetTimeMillis - currentTimeMillis
        if (diff < 0) diff = 0L
        val day = 1000L * 60 * 60 * 24
        val days = if (diff % day == 0L) diff / day else diff / day + 1L
        return days.toString()
    }
}
