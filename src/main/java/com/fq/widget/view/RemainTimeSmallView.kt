/*
 * Builds a 2X2 widget that shows today's date and four progress rows, all filled once at inflation
 * from WidgetCatalog.getRemainTimes(). inflateAndBindViews inflates the layout given by layoutId,
 * caches every view, writes the date and then binds each row through bindProgress. The date, name
 * and percent labels are passed to the base class for color and font styling, but the bars are
 * not.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.RemainTimeVO
import widget.WidgetCatalog

open class RemainTimeSmallView : BaseWidgetView {
    protected lateinit var dateView: TextView
    private lateinit var todayNameView: TextView
    private lateinit var todayBar: ProgressBar
    private lateinit var todayProgressView: TextView
    private lateinit var weekNameView: TextView
    private lateinit var weekBar: ProgressBar
    private lateinit var weekProgressView: TextView
    private lateinit var monthNameView: TextView
    private lateinit var monthBar: ProgressBar
    private lateinit var monthProgressView: TextView
    private lateinit var yearNameView: TextView
    private lateinit var yearBar: ProgressBar
    private lateinit var yearProgressView: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Open so a subclass can supply a different layout, which must still contain every id looked
     * up in inflateAndBindViews.
     */
    open val layoutId: Int
        get() = R.layout.remain_time_small

    override fun getSizeType(): String {
        return "2X2"
    }

    override fun getDefaultTextColor(): Int {
        return Color.parseColor("#333333")
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(layoutId, this, true)

        dateView = findViewById(R.id.tv_date)
        todayNameView = findViewById(R.id.tv_today_name)
        todayBar = findViewById(R.id.pb_today)
        todayProgressView = findViewById(R.id.tv_today_progress)
        weekNameView = findViewById(R.id.tv_week_name)
        weekBar = findViewById(R.id.pb_week)
        weekProgressView = findViewById(R.id.tv_week_progress)
        monthNameView = findViewById(R.id.tv_month_name)
        monthBar = findViewById(R.id.pb_month)
        monthProgressView = findViewById(R.id.tv_month_progress)
        yearNameView = findViewById(R.id.tv_year_name)
        yearBar = findViewById(R.id.pb_year)
        yearProgressView = findViewById(R.id.tv_year_progress)

        // Formats the current date as year, month and day in a Chinese-style pattern.
        dateView.text = DateUtil.getCurrentDateWithPattern("yyyy年MM月dd日")

        // The list is read by position: indexes 0 to 3 feed the today, week, month and year rows,
        // so it needs at least four entries in that order.
        val vos = WidgetCatalog.getRemainTimes()

        var vo = vos.get(0)
        bindProgress(vo, todayProgressView, todayBar)

        vo = vos.get(1)
        bindProgress(vo, weekProgressView, weekBar)

        vo = vos.get(2)
        bindProgress(vo, monthProgressView, monthBar)

        vo = vos.get(3)
        bindProgress(vo, yearProgressView, yearBar)
    }

    /**
     * Writes the same integer to both the label and the bar. For example, progress 42 shows "42%"
     * and fills 42 of the bar's max, which is 100 unless the layout sets another value.
     */
    private fun bindProgress(vo: RemainTimeVO, progressView: TextView, progressBar: ProgressBar) {
        progressView.text = vo.progress.toString() + "%"
        progressBar.progress = vo.progress
    }

    /**
     * Only text views are listed, so the bars keep their layout colors when the text color
     * changes.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(dateView, todayNameView, todayProgressView, weekNameView, weekProgressView,
                monthNameView, monthProgressView, yearNameView, yearProgressView))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(dateView, todayNameView, todayProgressView, weekNameView, weekProgressView,
                monthNameView, monthProgressView, yearNameView, yearProgressView))
    }
}
