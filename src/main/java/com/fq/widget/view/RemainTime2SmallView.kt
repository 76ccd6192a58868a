/*
 * 2X2 year-progress widget that computes, once at inflation, how far through the current year
 * today is. The year number, a six-decimal percentage and a progress bar are all derived from one
 * Calendar reading. The three text views are then handed to BaseWidgetView for color and font,
 * with black as the default.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.fq.widget.R
import java.util.Calendar

/**
 * 年进度
 */
class RemainTime2SmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWidgetView(context, attrs) {

    private lateinit var tvYear: TextView
    private lateinit var tvPassed: TextView
    private lateinit var tvPercent: TextView
    private lateinit var pbYear: ProgressBar

    override fun getSizeType() = "2X2"

    override fun getDefaultTextColor(): Int = Color.parseColor("#000000")

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.remain_time_2_small, this, true)

        tvYear = findViewById(R.id.tv_year)
        tvPassed = findViewById(R.id.tv_passed)
        tvPercent = findViewById(R.id.tv_percent)
        pbYear = findViewById(R.id.pb_year)

        val calendar = Calendar.getInstance()
        val curYear = calendar.get(Calendar.YEAR)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        // Returns 366 in leap years, so the denominator follows the actual length of the year.
        val maxDayOfYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        tvYear.text = curYear.toString()
        // 100*dayOfYear is integer math, and the division by a Float makes the result fractional;
        // for example, day 73 of 365 gives 20.0 and January 1 gives about 0.273973.
        val progress = 100 * dayOfYear / maxDayOfYear.toFloat()
        // Prints six decimals plus a literal percent sign, such as "20.000000%"; String.format
        // uses the default locale, so the decimal separator may be a comma.
        tvPercent.text = String.format("%.6f%%", progress)
        // toInt truncates, so 20.9 shows as 20 on the bar.
        pbYear.progress = progress.toInt()
    }

    override fun collectColorTextViews() {
        colorTextViews = listOf(tvYear, tvPercent, tvPassed)
    }

    override fun collectFontTextViews() {
        fontTextViews = listOf(tvYear, tvPercent, tvPassed)
    }
}
