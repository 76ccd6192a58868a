/*
 * Lets the user choose a 12- or 24-hour clock from a horizontal list. Tapping an item that differs
 * from the current format updates the adapter's highlight, the editor and the widget's hourStyle
 * together. loadWidget uses 24 hours when the widget has no hourStyle and sends that value to the
 * editor.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.fq.common.util.ScreenUtils
import com.fq.widget.R
import com.fq.widget.adapter.TimeStyleAdapter
import com.fq.widget.decoration.HorizontalSpaceDecoration
import com.fq.widget.vo.WidgetVO
import editor.BackgroundEditor
import editor.BackgroundWidgetView

class EditTimeStyleLayout : FrameLayout, BackgroundWidgetView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var rv: RecyclerView
    /**
     * Created when the field is initialised, which happens before the constructor body calls
     * initView, so initView can attach it.
     */
    private val adapter: TimeStyleAdapter = TimeStyleAdapter()

    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_time_style, this)
        rv = findViewById(R.id.rv_time)
        // Items are spaced 16dp apart, converted to pixels.
        rv.addItemDecoration(HorizontalSpaceDecoration(ScreenUtils.dpToPxFloat(context, 16f)))
        rv.adapter = adapter

        // The items are the hour-format values themselves, so a tapped item can be stored directly
        // as hourStyle.
        val timeStyles = listOf(12, 24)
        adapter.setList(timeStyles)
        bindItemClick()
    }

    private fun bindItemClick() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = this.adapter.getItem(position) as Int
            // Tapping the format that is already selected does nothing, so no redundant updates
            // are made.
            if (this.adapter.getHourFormat() != item) {
                this.adapter.updateHourFormat(item)
                editor?.setHourStyle(item)
                widgetVO?.hourStyle = item
            }
        }
    }


    override fun setWidget(widgetVO: WidgetVO) {
        this.widgetVO = widgetVO
        // A null hourStyle falls back to 24. The fallback is not written back into widgetVO.
        var hourStyle = widgetVO.hourStyle ?: 24
        adapter.updateHourFormat(hourStyle)
        editor?.setHourStyle(hourStyle)
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }

}
