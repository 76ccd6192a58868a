/*
 * Fills a small calendar widget with today's day of month, weekday name, lunar date text, a
 * year-month line and day-of-year and week-of-year counters, all read from one Calendar snapshot
 * per update. super.updateViews runs first, so these texts are set after whatever the base class
 * applies.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 日历小部件
 */
class SmallCalendarWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_calendar_2_small
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_day,
            R.id.tv_lunar_calendar, R.id.tv_lunar,
            R.id.tv_date,
            R.id.tv_week, R.id.tv_week_of_year,
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val calendar = Calendar.getInstance()
        // 1 周日 2 周一 3 周二 4 周三 5 周四 6 周五 7 周六
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // 0~6 周一到周日
        val week = (dayOfWeek + 5) % 7
        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_week, DateFormatter.getWeekName(week))
        views.setTextViewText(R.id.tv_lunar, "农历${LunarUtil.getLunarText(calendar.timeInMillis)}")
        views.setTextViewText(R.id.tv_date, DateFormatter.format(calendar.timeInMillis, "yyyy年MM月"))
        // 今年的第几天、第几周
        views.setTextViewText(R.id.tv_day_of_year, "第${calendar.get(Calendar.DAY_OF_YEAR)}天")
        // WEEK_OF_YEAR follows the default locale's first-day-of-week rules, so it need not match
        // the Monday-first index above.
        views.setTextViewText(R.id.tv_week_of_year, "第${calendar.get(Calendar.WEEK_OF_YEAR)}周")
    }
}
