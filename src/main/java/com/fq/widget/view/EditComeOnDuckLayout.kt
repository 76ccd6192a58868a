/*
 * Edits a widget's text, text size and X/Y offset through one EditText and three SeekBars, sending
 * each change both to the attached BackgroundEditor and into the bound WidgetVO. The constructor
 * chain inflates the layout and wires all listeners before any data arrives. setWidget fills the
 * controls from a VO, and user drags map SeekBar progress back into sp sizes or offset fractions.
 * Every editor call is null-safe, so values only reach the editor if setEditor ran before them.
 */
package com.fq.widget.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import editor.BackgroundEditor
import editor.BackgroundWidgetView

/**
 * widget编辑UI
 * 编辑文字
 */
class EditComeOnDuckLayout : FrameLayout, BackgroundWidgetView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null
    lateinit var etContent: EditText
    /**
     * Progress is not the size itself: each step is half an sp above minTextSize, see the max
     * computed in initViews.
     */
    lateinit var seekBarTextSize: SeekBar //最大40sp, 最小8sp
    lateinit var seekBarOffsetX: SeekBar
    lateinit var seekBarOffsetY: SeekBar

    //偏移范围, 由边距决定
    var minOffsetX = 0
    var maxOffsetX = 0
    var minOffsetY = 0
    var maxOffsetY = 0

    private val maxTextSize = 40
    private val minTextSize = 8

    private fun initViews(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_come_on_duck, this)
        etContent = findViewById(R.id.et_content)
        seekBarTextSize = findViewById(R.id.seekbar_text_size)
        seekBarOffsetY = findViewById(R.id.seekbar_offset_y)
        seekBarOffsetX = findViewById(R.id.seekbar_offset_x)

        // Gives half-sp steps: (40 - 8) * 2 = 64, so progress 0..64 covers 8..40 sp.
        seekBarTextSize.max = (maxTextSize - minTextSize) * 2

        // The X range runs from the negated left margin to the right margin, and the SeekBar spans
        // it all; margins of 20 px and 30 px give a range of -20..30 and a max of 50.
        minOffsetX = -context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_left)
        maxOffsetX = context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_right)
        seekBarOffsetX.max = maxOffsetX - minOffsetX

        // Same scheme vertically: top margin negated as the minimum, bottom margin as the maximum.
        minOffsetY = -context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_top)
        maxOffsetY = context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_bottom)
        seekBarOffsetY.max = maxOffsetY - minOffsetY

        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires for etContent.setText in setWidget, after widgetVO is already bound, so
            // the editor receives the bound text twice there.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                editor?.setComeOnText(content)
                widgetVO?.text = content
            }
        })

        seekBarTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags write back. Progress set in setWidget also fires this callback,
                // and it must not overwrite the values just bound.
                if (fromUser) {
                    // Inverse of the progress scale, e.g. progress 13 gives 8 + 6.5 = 14.5 sp.
                    val textSize = minTextSize + progress / 2f
                    editor?.setTextSize(textSize)
                    widgetVO?.textSize = textSize
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        seekBarOffsetX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The stored offset is a 0..1 fraction of the SeekBar range, not pixels;
                    // progress 25 of max 50 gives 0.5.
                    val offset = progress / seekBar.max.toFloat()
                    editor?.setOffsetX(offset)
                    widgetVO?.xOffset = offset
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        seekBarOffsetY.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Same fraction scheme as the X SeekBar, over the top/bottom margin span.
                    val offset = progress / seekBar.max.toFloat()
                    editor?.setOffsetY(offset)
                    widgetVO?.yOffset = offset
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Binds the VO first so that the text watcher's write-back lands in it, then pushes each value
     * to the editor and positions the controls; SeekBar progress set here is ignored by the
     * listeners because fromUser is false.
     */
    override fun setWidget(vo: WidgetVO) {
        widgetVO = vo
        val text = vo.text ?: ""
        etContent.setText(text)
        editor?.setComeOnText(text)

        editor?.setTextSize(vo.textSize)
        // Reverse of the listener formula: 14.5 sp gives (14.5 - 8) * 2 = 13. toInt truncates, so
        // 14.7 sp also lands on 13, and sizes outside 8..40 fall outside 0..64, which SeekBar
        // clamps.
        val textSizeProgress = ((vo.textSize - minTextSize) * 2).toInt()
        seekBarTextSize.progress = textSizeProgress

        editor?.setOffsetX(vo.xOffset)
        // Fraction back to progress: 0.5 * 50 = 25.
        seekBarOffsetX.progress = (vo.xOffset * seekBarOffsetX.max).toInt()

        editor?.setOffsetY(vo.yOffset)
        seekBarOffsetY.progress = (vo.yOffset * seekBarOffsetY.max).toInt()
    }

    /**
     * Only stores the editor; values already bound by setWidget are not resent to it.
     */
    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }
}
