/*
 * Shows today's day of month, weekday name, lunar text and a dotted full date in a small calendar
 * layout. One Calendar read per update keeps all the fields consistent with each other.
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
class LunarSmallCalendarWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_calendar_small
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_day,
            R.id.tv_lunar_calendar, R.id.tv_lunar,
            R.id.tv_date,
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
        views.setTextViewText(R.id.tv_lunar, LunarUtil.getLunarText(calendar.timeInMillis))
        // "yyyy.MM.dd" pads month and day to two digits, so the fifth of March prints month 03 and
        // day 05.
        views.setTextViewText(R.id.tv_date, DateFormatter.format(calendar.timeInMillis, "yyyy.MM.dd"))
    }
}
