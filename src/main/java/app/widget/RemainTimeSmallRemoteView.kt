/*
 * Fills a small widget with today's date and four remaining-time progress rows for the day, week,
 * month and year. The values come from WidgetCatalog.getRemainTimes(), read by position 0 to 3.
 * setProgressViews writes each value both as a percent label and as the matching progress bar's
 * position.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.RemainTimeVO
import com.fq.widget.vo.WidgetVO
import widget.WidgetCatalog

open class RemainTimeSmallRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int> {
		return listOf(R.id.tv_date, R.id.tv_today_name, R.id.tv_today_progress, R.id.tv_week_name, R.id.tv_week_progress, R.id.tv_month_name, R.id.tv_month_progress, R.id.tv_year_name, R.id.tv_year_progress)
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_remain_time_small
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		views.setTextViewText(R.id.tv_date, DateUtil.getCurrentDateWithPattern("yyyy年MM月dd日"))

		// The list must hold at least four entries, in this order: today, week, month, year. The
		// name views are not set here.
		val remainTimes = WidgetCatalog.getRemainTimes()
		setProgressViews(remainTimes[0], views, R.id.tv_today_progress, R.id.pb_today)

		setProgressViews(remainTimes[1], views, R.id.tv_week_progress, R.id.pb_week)

		setProgressViews(remainTimes[2], views, R.id.tv_month_progress, R.id.pb_month)

		setProgressViews(remainTimes[3], views, R.id.tv_year_progress, R.id.pb_year)
	}

	fun setProgressViews(remainTime: RemainTimeVO, views: RemoteViews, tvProgressViewId: Int, pbProgressViewId: Int) {
		// Example: a progress of 42 shows "42%" and sets the bar to 42.
		views.setTextViewText(tvProgressViewId, "${remainTime.progress}%")

		// RemoteViews cannot hold a ProgressBar reference, so the value is applied by calling the
		// named setProgress method on the remote view.
		views.setInt(pbProgressViewId, "setProgress", remainTime.progress)
	}
}
