/*
 * Fills the small countdown widget from a JSON string in the widget's text that holds a start and
 * an end time, each with a title and a millisecond value. The two times are sorted by that value,
 * and the first one still ahead of now is shown with its title and the remaining hours and
 * minutes. When both have passed, the earlier one is counted down from one day later. The class is
 * open, so a subclass can reuse this logic with another layout.
 */
package app.widget

import android.content.Context
import android.text.format.DateUtils
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.TimeVO
import com.fq.widget.vo.WidgetVO
import com.fq.widget.vo.WorkTimeVO
import com.google.gson.Gson
import java.util.Calendar
import java.util.Comparator

open class CountdownOffWorkSmallRemoteView: BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_title, R.id.tv_time)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_countdown_off_work_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val workTimeVO = Gson().fromJson(widgetVO.text, WorkTimeVO::class.java)
        val nowMs = Calendar.getInstance().timeInMillis
        val workTimeList = listOf(workTimeVO.start, workTimeVO.end).sortedWith(
            TimeMsComparator()
        )
        workTimeList.forEach {
            val timeMs = it.timeMs
            // The comparison is strict, so a time equal to now counts as passed and the next one
            // is chosen.
            if (nowMs < timeMs) {
                showCountdown(views, timeMs - nowMs, it.title)
                return
            }
        }
        // Every time has passed today: count down to the earliest one tomorrow
        val workTime = workTimeList[0]
        // Example: with times at 09:00 and 18:00 today and now at 20:00, the loop finds nothing
        // ahead, so this shows 09:00 plus 24 hours minus 20:00, which is 13 hours.
        showCountdown(views, workTime.timeMs + DateUtils.DAY_IN_MILLIS - nowMs, workTime.title)
    }

    private fun showCountdown(views: RemoteViews, ms: Long, title: String) {
        views.setTextViewText(R.id.tv_title, title)
        views.setTextViewText(R.id.tv_time, DateUtil.formatDurationHm(ms))
    }

    class TimeMsComparator : Comparator<TimeVO> {
        override fun compare(o1: TimeVO, o2: TimeVO): Int {
            return compareValues(o1.timeMs, o2.timeMs)
        }
    }
}
