/*
 * Renders a widget whose progress bar pb_week is set, out of 100, from the progress of the second
 * entry in WidgetCatalog.getRemainTimes(), with the indeterminate flag off.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews

import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import widget.WidgetCatalog

class RemainWeekWidget: BaseRemoteView() {

    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_title)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_remain_time_2x1
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        val percent = WidgetCatalog.getRemainTimes()[1].progress
        views.setProgressBar(R.id.pb_week, 100, percent, false)
    }
}
