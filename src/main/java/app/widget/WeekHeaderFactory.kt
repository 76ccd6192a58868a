/*
 * Supplies seven weekday labels, Sunday first, as header cells. They are tinted with the widget
 * text color when one is set.
 */
package app.widget

import android.content.Intent
import android.widget.RemoteViews
import com.fq.widget.R

class WeekHeaderFactory(intent: Intent) : WidgetRemoteViewsFactory<String>(intent) {
    override val layoutId: Int
        get() = R.layout.item_calendar3_week

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_week, item)
        if (textColor != 0) rv.setTextColor(R.id.tv_week, textColor)
    }

    override fun loadItems() {
        items = mutableListOf("日", "一", "二", "三", "四", "五", "六")
    }
}
