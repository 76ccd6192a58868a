/*
 * Draws a 2x1 bar showing how far the current week has progressed. It takes the second entry of
 * WidgetCatalog.getRemainTimes(), the same index RemainTimeSmallWidget uses for the week.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import widget.WidgetCatalog
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

/**
 * 进度条小部件
 */
class WeekProgressWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_remain_time_2x1
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_title)
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        // 进度条
        val remainTimeVo = WidgetCatalog.getRemainTimes()[1]
        val progress = remainTimeVo.progress
        // The bar's maximum is fixed at 100, so progress is read as a percentage.
        views.setProgressBar(R.id.pb_week, 100, progress, false)
    }
}
