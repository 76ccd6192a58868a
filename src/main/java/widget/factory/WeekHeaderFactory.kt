/*
 * Provides the seven Sunday-first weekday titles for a week-view header. Each title is shown in
 * the widget's text color when one is set.
 */
package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R

/**
 * 周视图：星期标题（日一二三四五六）
 */
class WeekHeaderFactory(intent: Intent) : WidgetListFactory<String>(intent) {

    override val layoutId: Int
        get() = R.layout.item_calendar3_week

    override fun loadItems() {
        // The list is replaced rather than appended to, so repeated loads never duplicate the
        // titles.
        items = mutableListOf("日", "一", "二", "三", "四", "五", "六")
    }

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_week, item)
        if (textColor != Color.TRANSPARENT) {
            rv.setTextColor(R.id.tv_week, textColor)
        }
    }
}
