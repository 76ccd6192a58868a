/*
 * Shows a countdown to the next of three meal times. setDinnerTime orders breakfast, lunch and
 * dinner by timeMs and picks the first one later than the current clock. It then writes that
 * meal's title and the remaining time into the two text views bound in inflateAndBindViews. When
 * no meal is later, it counts down to the earliest one shifted by a day. The view fields are
 * lateinit, so inflateAndBindViews must run before the collect hooks or setDinnerTime touch them.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.DinnerTimeVO
import com.fq.widget.vo.TimeVO
import java.util.Calendar

/**
 * 距离下次用餐
 */
open class CountdownDinnerSmallView : BaseWidgetView {

    lateinit var tvTitle: TextView
    lateinit var tvTime: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "2X2"

    override fun getDefaultTextColor() = Color.parseColor("#000000")

    /**
     * Open so a subclass can swap the layout; any replacement must still contain tv_title and
     * tv_time.
     */
    open fun getLayoutId() = R.layout.countdown_dinner_small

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

    override fun setDinnerTime(dinnerTimeVO: DinnerTimeVO) {
        super.setDinnerTime(dinnerTimeVO)
        val now = Calendar.getInstance().timeInMillis
        val sorted = listOf(dinnerTimeVO.breakfast, dinnerTimeVO.lunch, dinnerTimeVO.dinner).sortedWith(TimeComparator())
        for (item in sorted) {
            // Strict comparison: a meal whose timeMs equals now counts as already passed.
            if (now < item.timeMs) {
                showCountdown(item.timeMs - now, item.title)
                return
            }
        }
        // 今天的时间都已过去，倒计时到明天的第一个
        val first = sorted[0]
        // The list always holds three entries, so sorted[0] exists. For meals at 07:00, 12:00 and
        // 18:00 and now at 20:00, this gives 07:00 + 86,400,000 ms − 20:00, which is 11 h until
        // breakfast.
        showCountdown(first.timeMs + 24 * 60 * 60 * 1000 - now, first.title)
    }

    /**
     * The Long argument is a duration in milliseconds, not a time of day; formatDurationHm turns
     * it into the text for tvTime.
     */
    fun showCountdown(calendar: Long, text: String) {
        tvTitle.text = text
        tvTime.text = DateUtil.formatDurationHm(calendar)
    }

    /**
     * Orders by timeMs only; sortedWith is stable, so equal times keep the breakfast, lunch,
     * dinner order.
     */
    class TimeComparator : Comparator<TimeVO> {
        override fun compare(o1: TimeVO, o2: TimeVO) = compareValues(o1.timeMs, o2.timeMs)
    }

}
