/*
 * Renders a small text-only calendar widget: day of month, weekday, lunar date prefixed with 农历,
 * year-month, day of year and week of year. updateViews runs the base update first, then takes
 * every field from one Calendar snapshot. It binds no adapter.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews

import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import java.util.Calendar

class CalendarSmall2Widget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_day, R.id.tv_lunar_calendar, R.id.tv_lunar, R.id.tv_date, R.id.tv_week, R.id.tv_week_of_year)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_calendar_2_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        // DAY_OF_WEEK is Sunday = 1 to Saturday = 7, so the formula below maps Saturday to (7+5)%7
        // = 5 and Sunday to (1+5)%7 = 6.
        val calendar = Calendar.getInstance()
        // Weekday index starting at Monday = 0
        val week = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_week, DateUtil.getChineseWeekday(week))
        views.setTextViewText(R.id.tv_lunar, "农历" + LunarUtil.getLunarDate(calendar.timeInMillis))
        views.setTextViewText(R.id.tv_date, DateUtil.formatDateWithPattern(calendar.timeInMillis, "yyyy年MM月"))
        views.setTextViewText(R.id.tv_day_of_year, "第" + calendar.get(Calendar.DAY_OF_YEAR) + "天")
        views.setTextViewText(R.id.tv_week_of_year, "第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周")
    }
}
