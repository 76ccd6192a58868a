/*
 * Builds a month grid for a widget list: a row of seven Sunday-first weekday titles, blank cells
 * up to the weekday of the 1st, then the days as two-digit strings. loadItems sets todayText,
 * weekList and weekdayColor, and bindItem reads them, so loadItems must run before any bind.
 * Today's cell gets the background and white text. Title cells use the dimmed weekdayColor, and
 * other cells use the widget's text color.
 */
package widget.factory

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.toColorInt
import com.fq.common.util.DateUtil
import com.fq.widget.R
import widget.ColorPalette
import java.util.Calendar

//日历月数据加载
class CalendarMonthFactory(intent: Intent) : WidgetListFactory<String>(intent) {

    private lateinit var weekList: List<String>
    /**
     * The text color at 30% alpha. It stays 0 when the widget has no text color, but textColor is
     * then TRANSPARENT and bindItem never uses it.
     */
    private var weekdayColor: Int = 0

    override val layoutId: Int
        get() = R.layout.item_calendar

    /**
     * Zero-padded, e.g. "07", to match the "01".."31" day items. Set on each load.
     */
    private var todayText: String = ""

    private fun formatToday(): String {
        val currentDay = Calendar.getInstance()[Calendar.DATE]
        // Padding keeps today comparable with the items: the 7th gives "07", the same string as
        // day item 7.
        return if (currentDay < 10) {
            "0$currentDay"
        } else {
            currentDay.toString()
        }
    }


    override fun loadItems() {
        // 预计算星期标题颜色
        val currentTextColor = widget?.textColor
        if (currentTextColor != null) {
            weekdayColor =
                Color.parseColor(ColorPalette.withAlpha(0.3f, currentTextColor))
        }

        todayText = formatToday()
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        // DAY_OF_WEEK counts Sunday as 1, which matches the Sunday-first title row. A month
        // starting on a Friday (6) gets 5 blanks.
        val first = calendar[Calendar.DAY_OF_WEEK]

        // 标题：星期日到星期六
        weekList = listOf("日", "一", "二", "三", "四", "五", "六")
        items.clear()
        items.addAll(weekList)
        for (i in 0 until first - 1) {
            items.add("")
        }

        val max = DateUtil.getMaxDayOfMonth()
        for (i in 1..max) {
            if (i < 10) {
                items.add("0$i")
            } else {
                items.add(i.toString())
            }
        }
    }

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv, item)
        // Titles and blanks never equal a two-digit day string, so only the real day cell is
        // highlighted.
        if (item == todayText) {
            rv.setViewVisibility(R.id.iv_bg, View.VISIBLE)
            rv.setTextColor(R.id.tv, "#FFFFFF".toColorInt())
        } else {
            rv.setViewVisibility(R.id.iv_bg, View.GONE)
            if (textColor != Color.TRANSPARENT) {
                // Title cells are told apart from day cells by their text. This works because no
                // day string equals a weekday title.
                if (weekList.contains(item)) {
                    rv.setTextColor(R.id.tv, weekdayColor)
                } else {
                    rv.setTextColor(R.id.tv, textColor)
                }
            }
        }
    }
}
