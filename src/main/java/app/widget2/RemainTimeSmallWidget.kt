/*
 * Binds today's date and four progress rows (today, week, month, year) from
 * WidgetCatalog.getRemainTimes(). The class is open so MediumRemainTimeWidget can reuse the
 * binding with another layout. The list must hold at least four entries in that order, or indexing
 * throws.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import widget.WidgetCatalog
import com.fq.widget.R
import com.fq.widget.vo.RemainTimeVO
import com.fq.widget.vo.WidgetVO

/**
 * 剩余时间进度
 */
open class RemainTimeSmallWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_remain_time_small
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_date,
            R.id.tv_today_name, R.id.tv_today_progress,
            R.id.tv_week_name, R.id.tv_week_progress,
            R.id.tv_month_name, R.id.tv_month_progress,
            R.id.tv_year_name, R.id.tv_year_progress
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        // 日期
        views.setTextViewText(R.id.tv_date, DateFormatter.formatNow("yyyy年MM月dd日"))
        // 进度条
        val vos = WidgetCatalog.getRemainTimes()
        // 今日
        setProgressView(vos[0], views, R.id.tv_today_progress, R.id.pb_today)
        // 本周
        setProgressView(vos[1], views, R.id.tv_week_progress, R.id.pb_week)
        // 本月
        setProgressView(vos[2], views, R.id.tv_month_progress, R.id.pb_month)
        // 本年
        setProgressView(vos[3], views, R.id.tv_year_progress, R.id.pb_year)
    }

    /**
     * Writes one value to both a label and a bar: a progress of 42 shows "42%" and sets the bar to
     * 42 through the reflective setProgress call that RemoteViews supports.
     */
    fun setProgressView(
        vo: RemainTimeVO, views: RemoteViews,
        textViewId: Int, progressViewId: Int
    ) {
        views.setTextViewText(textViewId, "${vo.progress}%")
        views.setInt(progressViewId, "setProgress", vo.progress)
    }


}
