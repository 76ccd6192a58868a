package app.widget

import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class DialClockRemoteView: BaseRemoteView() {

    /**
     * Null means this layout lists no text views for the base class to style.
     */
    override fun getTextViewIds(): List<Int>? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_dial_clock
    }

    override fun applyTextColor(views: RemoteViews, widgetVO: WidgetVO) {
        // Left empty: no text color is applied to this layout
    }
}
