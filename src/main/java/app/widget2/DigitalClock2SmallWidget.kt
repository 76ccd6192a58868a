/*
 * Does the same date-row filling as the medium variant, for the small layout. One Calendar
 * snapshot feeds the dotted numeric date, the weekday name and the lunar date, while the hour and
 * minute views are not written here.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class DigitalClock2SmallWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // The zero-based Calendar.MONTH is shifted by one for display, and neither month nor day
        // is padded, so month 3 and day 5 appear as year.3.5.
        val month = calendar.get(Calendar.MONTH) + 1
        // Converts DAY_OF_WEEK (Sunday 1 … Saturday 7) to a Monday-first index: Monday (2+5)%7 =
        // 0, Saturday (7+5)%7 = 5, Sunday (1+5)%7 = 6.
        val weekIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        views.setTextViewText(R.id.tv_date, "${year}.${month}.${day}")
        views.setTextViewText(R.id.tv_week, DateFormatter.getWeekName(weekIndex))
        views.setTextViewText(R.id.tv_lunar_date, LunarUtil.getLunarDate(calendar.timeInMillis))
    }

    override fun getLayoutId(): Int = R.layout.widget_digital_clock_2_small

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_date,
        R.id.tv_hour,
        R.id.tv_minute,
        R.id.tv_week,
        R.id.tv_lunar_date
    )
}
