/*
 * Declares a dial clock widget whose layout has no text, so it supplies no text view ids and turns
 * text coloring into a no-op.
 */
package app.widget2

import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class DialClockWidget : BaseWidget() {

    override fun applyTextColor(
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        // 表盘时钟没有 UI 文字，无需处理
    }

    override fun getLayoutId(): Int = R.layout.widget_dial_clock

    override fun getTextViewIds(): List<Int>? = null
}
