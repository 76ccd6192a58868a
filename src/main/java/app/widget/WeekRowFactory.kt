/*
 * Shows a Monday-first week row. Today's label gets the full widget text color, and the other days
 * get the color at 50% alpha.
 */
package app.widget

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import app.data.remain.ColorHelper
import com.fq.widget.R
import java.util.Calendar

/**
 * 当前周
 */
class WeekRowFactory(intent: Intent) : WidgetRemoteViewsFactory<String>(intent) {
    override val layoutId: Int
        get() = R.layout.item_digital_clock_week

    private var todayIndex = 0

    private var dimmedTextColor = 0

    override fun loadItems() {
        items = mutableListOf("一", "二", "三", "四", "五", "六", "天")

        widget?.textColor?.let {
            dimmedTextColor = Color.parseColor(
                ColorHelper.withAlpha(0.5f, it)
            )
        }

        // Maps Calendar's Sunday=1..Saturday=7 onto this Monday-first list, so Monday (2) gives 0
        // and Sunday (1) gives 6.
        todayIndex = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7
    }

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_week, item)

        if (textColor != 0) {
            // Matches by label, which works because the seven labels are distinct.
            if (items[todayIndex] == item) {
                rv.setTextColor(R.id.tv_week, textColor)
            } else {
                rv.setTextColor(R.id.tv_week, dimmedTextColor)
            }
        }

    }
}
