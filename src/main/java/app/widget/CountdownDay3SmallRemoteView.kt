/*
 * Fills the small day-countdown widget the same way as the medium one: title, formatted target
 * date, and days left until endDate, rounded up. It lists no unit view among its text ids.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class CountdownDay3SmallRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int> {
		return listOf(R.id.tv_day, R.id.tv_title, R.id.tv_date)
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_countdown_day_3_small
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		views.setTextViewText(R.id.tv_title, widgetVO.text)

		views.setTextViewText(R.id.tv_date, DateUtil.formatDateWithPattern(widgetVO.endDate, "yyyy年MM月dd日"))

		val nowMs = Calendar.getInstance().timeInMillis
		var remainMs = widgetVO.endDate - nowMs
		// Clamping to zero keeps the modulo and division below non-negative, so a passed date
		// reads 0.
		if (remainMs < 0) {
			remainMs = 0
		}
		val dayMs = 24 * 60 * 60 * 1000L
		// remaining days, rounded up
		val day = if (remainMs % dayMs == 0L) {
			remainMs / dayMs
		} else {
			// Any partial day counts as a full day. For example, 1 ms left still shows 1, and
			// 86,400,001 ms shows 2.
			remainMs / dayMs + 1
		}
		views.setTextViewText(R.id.tv_day, day.toString())
	}
}
