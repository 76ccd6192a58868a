/*
 * 2X1 week-progress widget with a single title label and a progress bar. At inflation the bar
 * takes its value from the second entry of WidgetCatalog.getRemainTimes(), and only the title is
 * handed to BaseWidgetView for color and font changes.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.fq.widget.R
import com.fq.widget.vo.RemainTimeVO
import widget.WidgetCatalog

/**
 * 周进度
 */
class RemainTime2X1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseWidgetView(context, attrs) {

    private lateinit var tvTitle: TextView
    private lateinit var pbWeek: ProgressBar

    override fun getSizeType(): String = "2X1"

    override fun getDefaultTextColor(): Int = Color.parseColor("#FF5694")

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.remain_time_2x1, this, true)

        tvTitle = findViewById(R.id.tv_title)
        pbWeek = findViewById(R.id.pb_week)
        // Assumes getRemainTimes() holds at least two entries and that index 1 is a RemainTimeVO;
        // otherwise the index or the cast throws.
        pbWeek.progress =
            (WidgetCatalog.getRemainTimes()[1] as RemainTimeVO).progress
    }

    override fun collectColorTextViews() {
        // The progress bar is not included, so color changes only reach the title text.
        colorTextViews = listOf(tvTitle)
    }

    override fun collectFontTextViews() {
        fontTextViews = listOf(tvTitle)
    }
}
