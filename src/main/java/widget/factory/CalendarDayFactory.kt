/*
 * Supplies the day cells of the current month to a widget grid. loadItems pads with blank strings
 * up to the weekday of the 1st, then adds unpadded day numbers. bindItem shows the highlight
 * background on the one cell whose text equals today's date number.
 */
package widget.factory

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

//日历日数据加载
class CalendarDayFactory(intent: Intent) : WidgetListFactory<String>(intent) {

    override val layoutId: Int
        get() = R.layout.item_calendar2

    /**
     * Computed on each bind. It is unpadded, e.g. "7", to match the day items.
     */
    val todayText: String
        get() = formatToday()

    fun formatToday(): String {
        return Calendar.getInstance()[Calendar.DATE].toString()
    }

    override fun loadItems() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        // DAY_OF_WEEK is 1 for Sunday, so first - 1 is the number of leading blanks. For example,
        // a month starting on a Wednesday (4) gets 3 blanks.
        val first = calendar[Calendar.DAY_OF_WEEK]

        items.clear()
        for (i in 0 until first - 1) {
            items.add("")
        }

        val max = DateUtil.getMaxDayOfMonth()
        for (i in 1..max) {
            items.add(i.toString())
        }
    }

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv, item)
        // Blank padding cells never equal a day number, so they are never highlighted.
        rv.setViewVisibility(R.id.iv_bg, if (item == todayText) View.VISIBLE else View.GONE)
        if (textColor != Color.TRANSPARENT) {
            rv.setTextColor(R.id.tv, textColor)
        }

    }
}
