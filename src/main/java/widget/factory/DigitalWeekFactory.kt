/*
 * Lists seven Monday-first weekday labels for a widget. Today's label is shown in the full text
 * color, and the others use a half-alpha color computed in loadItems.
 */
package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R
import widget.ColorPalette
import java.util.Calendar

//数字日历周数据加载
class DigitalWeekFactory(intent: Intent) : WidgetListFactory<String>(intent) {

    override val layoutId: Int
        get() = R.layout.item_digital_clock_week

    /**
     * A Monday-first index, (DAY_OF_WEEK + 5) % 7. It maps Sunday (1) to 6 and Monday (2) to 0.
     */
    private var todayIndex: Int = 0
    private var dimColor: Int = 0

    override fun loadItems() {
        items = mutableListOf("一", "二", "三", "四", "五", "六", "天")

        // 预计算非今日颜色（0.5 透明度）
        val currentTextColor = widget?.textColor
        // dimColor stays 0 without a text color, but textColor is then TRANSPARENT, so bindItem
        // sets no color.
        if (currentTextColor != null) {
            dimColor = Color.parseColor(ColorPalette.withAlpha(0.5f, currentTextColor))
        }

        // 今日在列表中的 index（周一为 0）
        todayIndex = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7
    }

    override fun bindItem(item: String, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_week, item)
        if (textColor != Color.TRANSPARENT) {
            // Today is found by comparing labels, which works because all seven labels differ.
            if (items[todayIndex] == item) {
                rv.setTextColor(R.id.tv_week, textColor)
            } else {
                rv.setTextColor(R.id.tv_week, dimColor)
            }
        }
    }
}
