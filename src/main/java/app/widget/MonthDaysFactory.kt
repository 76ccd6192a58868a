/*
 * Fills a month grid. Blank cells pad the first week so day 1 falls under its weekday column, and
 * the plain day numbers follow. The cell matching today's day shows a background.
 */
package app.widget

import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.widget.R
import java.util.Calendar

class MonthDaysFactory(intent: Intent) : WidgetRemoteViewsFactory<String>(intent) {
    /**
     * Computed on each bind.
     */
    private val today: String
        get() = dayOfMonth

    override val layoutId: Int
        get() = R.layout.item_calendar2

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv, item)
        rv.setViewVisibility(R.id.iv_bg, if (item == today) View.VISIBLE else View.GONE)

        if (textColor != 0) rv.setTextColor(R.id.tv, textColor)
    }

    override fun loadItems() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        // Sunday is 1, so a month that starts on a Wednesday (4) gets 3 blank cells.
        val toSkip = calendar.get(Calendar.DAY_OF_WEEK) - 1

        items.clear()

        repeat(toSkip) { items.add("") }

        (1..DateFormatter.daysInMonth()).forEach {
            items.add(it.toString())
        }
    }

    private val dayOfMonth: String
        get() = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()
}
