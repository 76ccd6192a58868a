/*
 * Draws a horizontal row of equally sized dots in one color and repaints the dot at the selected
 * index in a second color. Radius, spacing, both colors, the selected index and the count come
 * from XML attributes with defaults, and the last two can be changed later through the public
 * properties. onMeasure sizes the view to fit the row when it is not given an exact size, and
 * onDraw centers the row inside the padded area.
 */
package com.fq.wallpaper.view.viewpager.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fq.wallpaper.R

class SimpleIndicatorView: View {

    /**
     * 半径
     */
    private var radius = 0f

    /**
     * 指示点间隔
     */
    private var intervalWidth = 0f

    /**
     * 指示点颜色
     */
    private var color = 0

    /**
     * 选择点颜色
     */
    private var selectedColor = 0

    /**
     * 选中的指示点
     */
    var selectedItem = 0
        set(value) {
            // Only which dot is highlighted changes, not the size, so a redraw is enough.
            field = value
            invalidate()
        }

    /**
     * 指示点数
     */
    var count = 0
        set(value) {
            // The wrap-content width depends on the count, so a new measure pass is requested.
            field = value
            requestLayout()
        }

    private val paint = Paint()

    init {
        paint.isAntiAlias = true
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    private fun dpToPx(dp: Float): Float {
        // For 4 dp at density 2 this gives 8.5 px, and the result stays a float.
        return dp * context.resources.displayMetrics.density + 0.5f
    }

    private fun resolveColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SimpleIndicatorView)

        radius = array.getDimension(R.styleable.SimpleIndicatorView_siv_radius, dpToPx(4f))
        color = array.getColor(R.styleable.SimpleIndicatorView_siv_color, resolveColor(R.color.white_70))
        selectedColor = array.getColor(R.styleable.SimpleIndicatorView_siv_selectedColor, resolveColor(R.color.white))
        intervalWidth = array.getDimension(R.styleable.SimpleIndicatorView_siv_intervalWidth, dpToPx(8f))
        selectedItem = array.getInt(R.styleable.SimpleIndicatorView_siv_selectedItem, 0)
        count = array.getInt(R.styleable.SimpleIndicatorView_siv_count, 0)

        // The typed array must be recycled once every value has been read.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(count <=0) return

        // 计算所有的指示点直径长度
        val width = count * 2 * radius
        // 计算间隔
        val interval = (count - 1) * intervalWidth

        // The first center is half the spare width in from the padding, plus one radius. With
        // count 3, radius 8, gap 16 and 200 px of content width, the dots take 48 and the gaps 32,
        // so start = (200 - 80) / 2 + 8 = 68 and the centers fall at 68, 100 and 132.
        val startCx = paddingStart + (measuredWidth - paddingStart - paddingEnd - width - interval) / 2f + radius
        val cy = paddingTop + (measuredHeight - paddingBottom - paddingTop) / 2.0f

        paint.color = color
        for (i in 0 until count) {
            canvas.drawCircle(startCx + i * (2 * radius + intervalWidth), cy, radius, paint)
        }

        // The selected dot is painted over its base dot. An index outside 0 until count leaves
        // every dot in the base color.
        if(selectedItem >= 0 && selectedItem < count) {
            paint.color = selectedColor
            canvas.drawCircle(startCx + selectedItem * (2 * radius + intervalWidth), cy, radius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if(widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // For wrap content the width is the padding plus all diameters plus the gaps.
            // coerceAtLeast keeps a count of 0 from giving a negative gap, so the width is then
            // just the padding.
            width = paddingStart + paddingEnd + (count * 2 * radius + (count - 1).coerceAtLeast(0) * intervalWidth).toInt()
        }

        if(heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = (paddingTop + paddingBottom + radius * 2).toInt()
        }

        setMeasuredDimension(width, height)
    }
}
