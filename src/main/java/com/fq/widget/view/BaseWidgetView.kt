/*
 * Base for card views: it puts a rounded background ImageFilterView behind each subclass layout,
 * sizes the card to a fixed shape picked by getSizeType, and applies BackgroundEditor settings.
 * Every constructor funnels into initView, which adds the background and then calls
 * inflateAndBindViews and collectColorTextViews. Subclasses must therefore assign their lateinit
 * views in the first hook before the second one reads them. setTextColor later paints each view in
 * colorTextViews with a color from parseTextColor, falling back to getDefaultTextColor. Many of
 * the other editor setters have empty bodies here.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.fq.widget.R
import com.fq.widget.vo.BackgroundVO
import com.fq.widget.vo.DinnerTimeVO
import com.fq.widget.vo.PlanVO
import com.fq.widget.vo.WorkTimeVO

import editor.BackgroundEditor

/**
 * @desc 基础卡片View,统一设置bg
 *
 */
abstract class BaseWidgetView : FrameLayout, BackgroundEditor {
    /**
     * The editor hooks with empty bodies are no-ops for this base card. Overrides in an abstract
     * class stay open, so a subclass may override the ones it needs.
     */
    override fun setOffsetX(offsetX: Float) {

    }

    override fun setOffsetY(offsetY: Float) {

    }

    override fun setWorkTime(workTimeVO: WorkTimeVO) {

    }

    override fun setDinnerTime(dinnerTimeVO: DinnerTimeVO) {

    }


    /**
     * Does nothing while the list is null or empty. Otherwise one parsed color goes to every
     * listed view, so a null or unparsable string sets them all to the default color.
     */
    override fun setTextColor(textColor: String?) {
        if (!colorTextViews.isNullOrEmpty()) {
            val color = parseTextColor(textColor)
            colorTextViews!!.forEach { it.setTextColor(color) }
        }
    }

    override fun setTextSize(textSize: Float) {

    }

    override fun setFont(font: String?) {

    }

    override fun setComeOnText(content: String) {
    }

    /**
     * Created in initView and added before the layout is inflated, so it is child 0 and draws
     * beneath everything else.
     */
    lateinit var ivBg: ImageFilterView

    /**
     * Filled by collectColorTextViews during construction.
     */
    var colorTextViews: List<TextView>? = null
    /**
     * initView does not fill this list; it is set only where collectFontTextViews or
     * setFontTextViews is called.
     */
    var fontTextViews: List<TextView>? = null

    // The subclasses set the two lists by these calls.
    @JvmName("putColorTextViews")
    fun setColorTextViews(views: List<TextView>) { colorTextViews = views }

    @JvmName("putFontTextViews")
    fun setFontTextViews(views: List<TextView>) { fontTextViews = views }

    /**
     * Both shorter constructors delegate to the three-argument one, so initView runs exactly once
     * whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs from the base constructor, before any subclass property initializers. Subclass
        // hooks called from here must not rely on state set up in the subclass body.
        initView(context, attrs)
    }

    /**
     * @return 当前卡片的类型, 例如"1X1", "2X1", "2X2", "4X2"
     */
    abstract fun getSizeType(): String

    /**
     * @return 该控件类型默认颜色
     */
    @ColorInt
    abstract fun getDefaultTextColor(): Int

    fun getColor(@ColorRes res: Int): Int {
        return ContextCompat.getColor(context, res)
    }

    /**
     * For example, a valid string such as "#FF5694" yields its ARGB int, while null, "" or
     * "not-a-color" (rejected by Color.parseColor) yield getDefaultTextColor().
     */
    fun parseTextColor(textColor: String?): Int {

        if (textColor.isNullOrEmpty()) return getDefaultTextColor()

        return try {
            Color.parseColor(textColor)
        } catch (e: Exception) {
            getDefaultTextColor()
        }
    }

    abstract fun inflateAndBindViews()

    abstract fun collectColorTextViews()

    abstract fun collectFontTextViews()

    fun getStringRes(@StringRes res: Int): String {
        return context.getString(res)
    }

    fun getFormattedString(@StringRes res: Int, vararg args: Any): String {
        return context.getString(res, *args)
    }


    /**
     * Order matters here. The background is added first so it sits underneath the layout.
     * collectColorTextViews reads lateinit views that only inflateAndBindViews assigns, so
     * swapping those two calls would throw UninitializedPropertyAccessException. The corner radius
     * resource is converted to whole pixels.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        val imageFilterView = ImageFilterView(context)
        imageFilterView.setRound(context.resources.getDimensionPixelSize(getCornerRadiusDimen()).toFloat())
        imageFilterView.scaleType = ImageView.ScaleType.FIT_XY

        this.ivBg = imageFilterView
        addView(ivBg, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        inflateAndBindViews()
        collectColorTextViews()
    }

    /**
     * Subclasses may override this to change the background rounding. It is called during
     * construction, so an override should return a constant resource id.
     */
    @DimenRes
    open fun getCornerRadiusDimen(): Int {
        return R.dimen.widget_radius_16
    }

    /**
     * The card forces its own shape only when the height spec is EXACTLY, and then gives every
     * child the same exact specs. Other height modes and unknown size types fall through to normal
     * FrameLayout measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        when (getSizeType()) {
            "1X1" -> { //正方形
                if (heightMode == MeasureSpec.EXACTLY) {
                    // Half of the smaller side: width 400 and height 300 give a 150x150 square.
                    val measureSize = Math.min(heightSize, widthSize) / 2
                    val measureSpec = MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY)
                    setMeasuredDimension(measureSpec, measureSpec)
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        child.measure(
                            measureSpec, measureSpec
                        )
                    }
                    return
                }
            }
            "2X2" -> { //正方形
                if (heightMode == MeasureSpec.EXACTLY) {
                    // Width 400 and height 300 give a 300x300 square.
                    val measureSize = Math.min(heightSize, widthSize)
                    val measureSpec = MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY)
                    setMeasuredDimension(measureSpec, measureSpec)
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        child.measure(
                            measureSpec, measureSpec
                        )
                    }
                    return
                }
            }
            "2X1" -> { //长方形

                if (heightMode == MeasureSpec.EXACTLY) {
                    // The width is capped by the smaller side and the height is half of that:
                    // width 400 and height 300 give 300x150.
                    val measureSize = Math.min(heightSize, widthSize)
                    val widthMeasureSpec = MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY)
                    val heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureSize / 2, MeasureSpec.EXACTLY)
                    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        child.measure(
                            widthMeasureSpec, heightMeasureSpec
                        )
                    }
                    return
                }
            }
            "4X2" -> { //长方形
                if (heightMode == MeasureSpec.EXACTLY) {
                    // Aims for a width twice the height and shrinks both if that exceeds the
                    // available width. With height 300 and width 400 it wants 600, so the result
                    // becomes 400x200. With height 150 and width 400 it stays at 300x150.
                    var width = (heightSize * 2f).toInt()
                    val height = if (width > widthSize) (widthSize / 2f).toInt() else heightSize
                    width = if (width > widthSize) widthSize else width

                    val widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    val heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)

                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        child.measure(
                            widthMeasureSpec, heightMeasureSpec
                        )
                    }
                    return
                }
            }
            else -> {

            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    /**
     * Picks a branch by bgType; any other value leaves the current background image unchanged. The
     * color branch calls Color.parseColor directly, so unlike parseTextColor a malformed string
     * throws out of this method. The image_file branch loads bg through Glide asynchronously, so
     * the image appears after this method returns.
     */
    override fun setBackground(bgVO: BackgroundVO) {
        //加载背景
        when (bgVO.bgType) {
            "image_drawable" -> {
                //bg 为 drawable 资源名称
                val drawableId = context.resources.getIdentifier(bgVO.bg, "drawable", context.packageName)
                ivBg.setImageResource(drawableId)
            }
            "color" -> ivBg.setImageDrawable(ColorDrawable(Color.parseColor(bgVO.bg)))
            "image_file" -> Glide.with(context)
                .load(bgVO.bg).into(ivBg)
            "transparent" -> ivBg.setImageDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            )
        }
    }

    override fun setTargetName(targetName: String) {
    }

    override fun setEndDate(endDate: kotlin.Long) {

    }

    override fun setJsonData(jsonData: String) {

    }

    override fun setPlanList(planList: List<PlanVO>) {

    }

    override fun setHourStyle(hourStyle: Int) {

    }
}
