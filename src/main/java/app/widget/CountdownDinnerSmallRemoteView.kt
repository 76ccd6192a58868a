/*
 * Shows which meal comes next and how long until it starts. The widget text holds a Gson-encoded
 * DinnerTimeVO with breakfast, lunch and dinner entries. updateViews drops absent meals, sorts the
 * rest by timeMs with TimeComparator, and passes the first meal still ahead of now to
 * setCountdownViews. If every meal has passed, it counts down to the earliest meal plus one day.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.DinnerTimeVO
import com.fq.widget.vo.TimeVO
import com.fq.widget.vo.WidgetVO
import com.google.gson.Gson
import java.util.Calendar

open class CountdownDinnerSmallRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int> {
		return listOf(R.id.tv_title, R.id.tv_time)
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_countdown_dinner_small
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		val timeList = arrayOfNulls<TimeVO>(3)
		Gson().fromJson(widgetVO.text, DinnerTimeVO::class.java).apply {
			val nowMs = Calendar.getInstance().timeInMillis

			timeList[0] = breakfast
			timeList[1] = lunch
			timeList[2] = dinner
			// A meal missing from the JSON stays null and is filtered out, so only the meals that
			// are present take part.
			val sortedList = timeList.filterNotNull()
				.sortedWith(TimeComparator<TimeVO>())
			sortedList.forEach {
				if (nowMs < it.timeMs) {
					setCountdownViews(views, it.timeMs - nowMs, it.title)
					// This return sits in an inline forEach lambda, so it leaves updateViews
					// itself, and the fallback below does not run.
					return
				}
			}
			// all meals of today have passed: count down to the first one tomorrow
			val timeVO = sortedList[0]
			// Example: meals at 08:00, 12:00 and 18:00 with now at 20:00 give 24 h + 08:00 − 20:00
			// = 12 h.
			setCountdownViews(views, 24 * 60 * 60 * 1000 + timeVO.timeMs - nowMs, timeVO.title)
		}
	}

	fun setCountdownViews(views: RemoteViews, remainMs: Long, title: String) {
		views.setTextViewText(R.id.tv_title, title)
		views.setTextViewText(R.id.tv_time, DateUtil.formatDurationHm(remainMs))
	}

	/**
	 * Orders by ascending timeMs. It casts both arguments to TimeVO, so it only works on lists of
	 * TimeVO.
	 */
	class TimeComparator<T> : Comparator<T> {

		override fun compare(o1: T, o2: T): Int {
			return compareValues((o1 as TimeVO).timeMs, (o2 as TimeVO).timeMs)
		}
	}
}
