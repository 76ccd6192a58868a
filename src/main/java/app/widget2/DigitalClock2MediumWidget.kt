/*
 * Fills the medium digital clock widget's date row from one Calendar snapshot, so the numeric
 * date, weekday name and lunar date always agree. The hour and minute ids are listed but are not
 * written in this class.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class DigitalClock2MediumWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January reads 0 and is shown as 1. Month and day are
        // not zero-padded.
        val month = calendar.get(Calendar.MONTH) + 1
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Adding 5 and taking mod 7 maps Monday
        // 2 to 0 and Sunday 1 to 6.
        val weekIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 // 0=周一
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        views.setTextViewText(R.id.tv_date, "${year}.${month}.${day}")
        views.setTextViewText(R.id.tv_week, DateFormatter.getWeekName(weekIndex))
        views.setTextViewText(R.id.tv_lunar_date, LunarUtil.getLunarDate(calendar.timeInMillis))
    }

    override fun getLayoutId(): Int = R.layout.widget_digital_clock_2_medium

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_date,
        R.id.tv_hour,
        R.id.tv_minute,
        R.id.tv_week,
        R.id.tv_lunar_date
    )
}
