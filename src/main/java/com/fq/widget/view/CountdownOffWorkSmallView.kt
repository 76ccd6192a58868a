/*
 * Counts down to the next work boundary. setWorkTime orders the start and end times by timeMs,
 * takes the first one still ahead of the current clock, and shows its title and remaining duration
 * in tvTitle and tvTime. Once both have passed, it counts to the earlier one a day later. The
 * lateinit views come from inflateAndBindViews, which must run before the collect hooks and
 * setWorkTime use them.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.TimeVO
import com.fq.widget.vo.WorkTimeVO
import java.util.Calendar

/**
 * 距离下班
 */
open class CountdownOffWorkSmallView : BaseWidgetView {

    lateinit var tvTitle: TextView
    lateinit var tvTime: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "2X2"

    override fun getDefaultTextColor() = Color.parseColor("#000000")

    /**
     * Open so a subclass can supply another layout, which must still define tv_title and tv_time.
     */
    open fun getLayoutId() = R.layout.countdown_off_work_small

    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvTitle, tvTime))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvTitle, tvTime))
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        tvTitle = findViewById(R.id.tv_title)
        tvTime = findViewById(R.id.tv_time)
    }

    override fun setWorkTime(workTimeVO: WorkTimeVO) {
        super.setWorkTime(workTimeVO)
        val now = Calendar.getInstance().timeInMillis
        // Only two entries, so sorted[0] below always exists; whichever of start and end has the
        // smaller timeMs is checked first.
        val sorted = listOf(workTimeVO.start, workTimeVO.end).sortedWith(TimeComparator())
        for (item in sorted) {
            // Example: start 09:00, end 18:00 and now 14:30 select the end with 3 h 30 min left; a
            // time equal to now is treated as passed.
            if (now < item.timeMs) {
                showCountdown(
                    item.timeMs - now,
                    item.title
                )
                return
            }
        }
        // 今天的时间都已过去，倒计时到明天的第一个
        val first = sorted[0]
        // 86,400,000 ms is one day; with start at 09:00 and now at 19:00 this yields 14 h.
        showCountdown(first.timeMs + 24 * 60 * 60 * 1000 - now, first.title)
    }

    private fun showCountdown(calendar: Long, text: String) {
        tvTitle.text = text
        tvTime.text = DateUtil.formatDurationHm(calendar)
    }

    /**
     * Stable sorting with this comparator keeps start before end when both times are equal.
     */
    class TimeComparator : Comparator<TimeVO> {
        override fun compare(o1: TimeVO, o2: TimeVO) = compareValues(o1.timeMs, o2.timeMs)
    }

}
