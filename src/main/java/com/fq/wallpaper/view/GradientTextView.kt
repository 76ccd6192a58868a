/*
 * Draws text filled with a two-color linear gradient. Colors and direction come from XML
 * attributes, with color resources as fallbacks, or from the public properties. updateGradient
 * builds the shader from the measured size, and onSizeChanged calls it on every resize. onDraw
 * then puts that shader on the text paint before normal text drawing. Changing colors or direction
 * does not touch the current shader until updateGradient runs again.
 */
package com.fq.wallpaper.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.fq.wallpaper.R

class GradientTextView : AppCompatTextView{
    companion object {
        const val DIRECTION_HORIZONTAL = 1
        const val DIRECTION_VERTICAL = 2
    }

    private var gradient: LinearGradient? = null
    private var matrix = Matrix()
    var colors: IntArray  = intArrayOf()
    // 渐变的起始颜色
    @ColorInt
    public var startColor: Int = 0

    // 渐变的结束颜色
    @ColorInt
    public var endColor: Int = 0

    /**
     * Only DIRECTION_HORIZONTAL and DIRECTION_VERTICAL build a shader, and any other value leaves
     * the previous gradient, or none, in place.
     */
    public var direction: Int = 0

    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int): super(context, set, defStyle) {
        // Without attributes, both colors and direction stay 0, so no gradient is built until the
        // properties are set and updateGradient runs.
        set?.let {
            val ta = context.obtainStyledAttributes(set, R.styleable.GradientTextView)
            startColor = ta.getColor(R.styleable.GradientTextView_gradient_startColor, resources.getColor(R.color.yellow_fcebc7))
            endColor = ta.getColor(R.styleable.GradientTextView_gradient_endColor, resources.getColor(R.color.yellow_f8c389))
            direction = ta.getInt(R.styleable.GradientTextView_gradient_direction, DIRECTION_HORIZONTAL)
            ta.recycle()
        }
    }

    public fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
    }

    fun updateGradient() {
        // Before the first layout the size is zero, so the method returns and waits for
        // onSizeChanged.
        if (measuredWidth <= 0 || measuredHeight <= 0) return

        when (direction) {
            DIRECTION_HORIZONTAL -> {
                // Spans the width along the top edge: with width 200, startColor sits at x=0 and
                // endColor at x=200. CLAMP repeats the end colors beyond that range.
                gradient = LinearGradient(0f,
                    0f,
                    measuredWidth.toFloat(),
                    0f,
                    startColor, endColor,
                    Shader.TileMode.CLAMP)
            }
            DIRECTION_VERTICAL -> {
                // Spans the measured height from top to bottom, with the same clamping.
                gradient = LinearGradient(0f,
                    0f,
                    0f,
                    measuredHeight.toFloat(),
                    startColor, endColor,
                    Shader.TileMode.CLAMP)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // This is assigned on every draw. A null gradient clears the shader, so the text draws in
        // its plain color.
        paint.shader = gradient
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The measured size is already updated at this point, so the shader matches the new
        // bounds.
        updateGradient()
    }

}
