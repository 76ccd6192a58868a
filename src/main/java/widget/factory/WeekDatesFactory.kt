/*
 * Produces midnight timestamps for Monday through Friday of the current week. Each one is bound as
 * a weekday name and a month and day date through DateUtil.
 */
package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

/**
 * 周数据加载
 */
class WeekDatesFactory(intent: Intent) : WidgetListFactory<Long>(intent) {

    override val layoutId: Int
        get() = R.layout.item_weeks

    override fun loadItems() {
        val calendar = Calendar.getInstance()

        // 今日在周列表中的 index（周一为 0）
        val todayIndex = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7

        // 将时分秒和毫秒设置为 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Zeroing the time fields makes every item the local midnight of its day.
        calendar[Calendar.MILLISECOND] = 0

        // 当前 0 点的时间
        val currentMillis = calendar.timeInMillis

        items.clear()
        for(i in 0 until 5){
            // Day i of the week, with Monday as 0. On a Wednesday todayIndex is 2, so i = 0 gives
            // today's midnight minus 2 × 86,400,000 ms, which is Monday. On a weekend the five
            // items are still the past Monday to Friday.
            items.add((i - todayIndex) * 86400000 + currentMillis)
        }
    }

    override fun bindItem(item: Long, rv: RemoteViews) {
        bindDate(item, rv)
    }

    /**
     * Formatting is left to DateUtil. Both text views are colored only when the widget supplies a
     * text color.
     */
    fun bindDate(item: Long, rv: RemoteViews) {
        val weekDate = DateUtil.formatDateWithPattern(item, "EEEE")
        val passedDate = DateUtil.formatDateWithPattern(item, "MM月dd日")

        rv.setTextViewText(R.id.tv_week, weekDate)
        rv.setTextViewText(R.id.tv_date, passedDate)

        if (textColor != Color.TRANSPARENT) {
            rv.setTextColor(R.id.tv_week, textColor)
            rv.setTextColor(R.id.tv_date, textColor)
        }
    }
}
