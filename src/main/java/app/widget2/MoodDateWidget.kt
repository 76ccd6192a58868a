/*
 * Writes today's short weekday name and a zero-padded dotted date onto the mood date layout, both
 * taken from one Calendar read.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class MoodDateWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        val calendar = Calendar.getInstance()
        // Gives a Monday-first index, from Monday (2+5)%7 = 0 through Sunday (1+5)%7 = 6.
        val weekIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        views.setTextViewText(R.id.tv_week, DateFormatter.getWeekNameShort(weekIndex))
        // Unlike the digital clock widgets, MM and dd pad to two digits, so month 3 and day 5 show
        // as yyyy.03.05.
        views.setTextViewText(R.id.tv_date, DateFormatter.format(calendar.timeInMillis, "yyyy.MM.dd"))
    }

    override fun getLayoutId(): Int = R.layout.widget_mood_date_medium

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_week,
        R.id.tv_date,
    )
}
