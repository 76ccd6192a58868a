/*
 * Renders a 4X2 widget showing today's day and short month name next to a content text that can be
 * moved, resized and recolored. inflateAndBindViews inflates the layout, binds the three
 * TextViews, fills in the date and turns four margin dimensions into translation bounds. Each
 * setter then passes its value to BaseWidgetView and applies it to the content text. Because the
 * views are lateinit, inflateAndBindViews must run before any setter or collect method.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

class ComeOnDuckMediumView : BaseWidgetView {
    private lateinit var tvDay: TextView
    private lateinit var tvMonth: TextView
    private lateinit var tvContent: TextView

    /**
     * Translation bounds in pixels. The start values are negated margins, so fraction 0 shifts the
     * text left or up. All four stay 0 until inflateAndBindViews runs.
     */
    private var offsetXStart = 0
    private var offsetXEnd = 0
    private var offsetYStart = 0
    private var offsetYEnd = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String = "4X2"

    override fun getCornerRadiusDimen(): Int = R.dimen.widget_radius

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.come_on_duck_medium, this, true)
        tvDay = findViewById(R.id.tv_day)
        tvMonth = findViewById(R.id.tv_month)
        tvContent = findViewById(R.id.tv_content)

        // The date is read once here, so the widget shows the day and month at inflation time;
        // Calendar.MONTH is zero-based, with January as 0.
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val shortMonth = DateUtil.getShortMonthName(month)
        tvDay.text = day.toString()
        tvMonth.text = shortMonth

        offsetXStart = -context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_left)
        offsetXEnd = context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_right)
        offsetYStart = -context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_top)
        offsetYEnd = context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_bottom)
    }

    override fun setComeOnText(text: String) {
        super.setComeOnText(text)
        tvContent.text = text
    }

    // Interpolates the content position between the start and end margins
    override fun setOffsetX(offsetX: Float) {
        super.setOffsetX(offsetX)
        // Example: a left margin of 20px and a right margin of 40px give start -20 and end 40, so
        // offsetX 0.5 yields -20 + 60 * 0.5 = 10px.
        val value = offsetXStart + (offsetXEnd - offsetXStart) * offsetX
        tvContent.translationX = value
    }

    override fun setOffsetY(offsetY: Float) {
        super.setOffsetY(offsetY)
        // The same linear mapping applies vertically: 0 gives the negated top margin, 1 gives the
        // bottom margin, and values outside 0..1 go past them.
        val value = offsetYStart + (offsetYEnd - offsetYStart) * offsetY
        tvContent.translationY = value
    }

    override fun setTextSize(textSize: Float) {
        super.setTextSize(textSize)
        tvContent.textSize = textSize
    }

    override fun getDefaultTextColor(): Int = getColor(R.color.white)

    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvMonth, tvContent))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvMonth, tvContent))
    }
}
