/*
 * Lists the five weekdays of the current week, Monday to Friday, as midnight timestamps. Each one
 * is bound as a weekday name and a month-day date.
 */
package app.widget

import android.content.Intent
import android.text.format.DateUtils
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.widget.R
import java.util.Calendar

class DateRowFactory(intent: Intent) : WidgetRemoteViewsFactory<Long>(intent) {
    override val layoutId: Int
        get() = R.layout.item_weeks

    override fun loadItems() {
        val calendar = Calendar.getInstance()
        // Monday-first index of today: Monday (2) gives 0 and Sunday (1) gives 6.
        val todayIndex = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // Midnight today; stepping back todayIndex days from here reaches Monday.
        val midnight = calendar.timeInMillis

        items.clear()

        repeat(5) {
            // On a Wednesday, todayIndex 2 yields day offsets -2 to 2, which is Monday to Friday.
            // On a Saturday the offsets are -5 to -1.
            items.add(midnight + (it - todayIndex) * DateUtils.DAY_IN_MILLIS)
        }
    }

    override fun bindItem(item: Long, rv: RemoteViews) {
        val dates = DateFormatter.format(item, "EEEE") to
                DateFormatter.format(item, "MM月dd日")

        rv.setTextViewText(R.id.tv_week, dates.first)
        rv.setTextViewText(R.id.tv_date, dates.second)

        if (textColor != 0) {
            rv.setTextColor(R.id.tv_week, textColor)
            rv.setTextColor(R.id.tv_date, textColor)
        }
    }
}
