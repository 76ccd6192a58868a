/*
 * Renders a small text-only calendar widget with today's day, weekday, lunar date and a yyyy.MM.dd
 * date. All of them are read from one Calendar snapshot after the base update runs.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews

import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import java.util.Calendar

class CalendarSmallWidget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_day, R.id.tv_lunar_calendar, R.id.tv_lunar, R.id.tv_date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_calendar_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        // DAY_OF_WEEK is Sunday = 1 to Saturday = 7, so the next formula turns Wednesday (4) into
        // (4+5)%7 = 2.
        val calendar = Calendar.getInstance()
        // Weekday index starting at Monday = 0
        val week = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_week, DateUtil.getChineseWeekday(week))
        views.setTextViewText(R.id.tv_lunar, LunarUtil.getLunarDate(calendar.timeInMillis))
        // Unlike the lunar text in CalendarSmall2Widget, no 农历 prefix is added here.
        views.setTextViewText(R.id.tv_date, DateUtil.formatDateWithPattern(calendar.timeInMillis, "yyyy.MM.dd"))
    }

}
