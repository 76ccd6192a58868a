/*
 * Builds one grid list: seven weekday headers, then blank cells that place day 1 under its
 * weekday, then zero-padded day numbers. When binding, today gets a background and white text.
 * Otherwise headers use the widget color at 30% alpha, and days use the full color.
 */
package app.widget

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.core.DateFormatter
import app.data.remain.ColorHelper
import com.fq.widget.R
import java.util.Calendar

class MonthCalendarFactory(intent: Intent) : WidgetRemoteViewsFactory<String>(intent) {
    private lateinit var weekList: List<String>

    private var dimmedTextColor = 0

    override fun loadItems() {
        widget?.textColor?.let {
            dimmedTextColor = Color.parseColor(
                ColorHelper.withAlpha(0.3f, it)
            )
        }

        today = dayOfMonth
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        // For example, a month that starts on a Saturday (7) gets 6 blanks after the headers.
        val toSkip = calendar.get(Calendar.DAY_OF_WEEK) - 1

        weekList = listOf("日", "一", "二", "三", "四", "五", "六")

        items.clear()

        items.addAll(weekList)

        repeat(toSkip) { items.add("") }

        (1..DateFormatter.daysInMonth()).forEach {
            // Days have two digits, so 5 becomes "05", which matches the zero-padded today value.
            if (it < 10) items.add("0$it") else items.add(it.toString())
        }
    }

    private var today: String = ""

    override val layoutId: Int
        get() = R.layout.item_calendar

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv, item)

        if (item == today) {
            rv.setViewVisibility(R.id.iv_bg, View.VISIBLE)
            rv.setTextColor(R.id.tv, Color.parseColor("#FFFFFF"))
        } else {
            rv.setViewVisibility(R.id.iv_bg, View.GONE)
            if (textColor != 0) {
                // Day numbers always have two digits, so contains only matches header labels and
                // never a date.
                if (weekList.contains(item)) {
                    rv.setTextColor(R.id.tv, dimmedTextColor)
                } else {
                    rv.setTextColor(R.id.tv, textColor)
                }
            }
        }
    }

    private val dayOfMonth: String
        get() = Calendar.getInstance()[Calendar.DAY_OF_MONTH].let {
            if (it < 10) "0$it" else it.toString()
        }
}
