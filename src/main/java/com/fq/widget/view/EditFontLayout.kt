/*
 * Lists the fonts from FontPaths in a RecyclerView and lets the user choose the widget font.
 * Picking a different font updates the adapter's highlighted font, the editor and the bound
 * WidgetVO, and tapping the current font does nothing. setWidget highlights the VO's font and
 * sends it to the editor when one is attached.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.common.util.ScreenUtils
import com.fq.widget.R
import com.fq.widget.adapter.FontAdapter
import com.fq.widget.decoration.HorizontalSpaceDecoration
import com.fq.widget.vo.WidgetVO
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import widget.FontPaths

/**
 * widget编辑UI
 * 编辑字体
 */
class EditFontLayout : FrameLayout, BackgroundWidgetView {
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
    /**
     * Lazily created, but first read in initViews during construction, so it exists before any
     * click or setWidget.
     */
    private val adapter by lazy {
        createAdapter()
    }
    private var widgetVO: WidgetVO? = null
    lateinit var rv: RecyclerView

    fun createAdapter(): FontAdapter {
        return FontAdapter().apply {
            setList(FontPaths.FONT_PATHS)
        }
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_font, this)
        rv = findViewById(R.id.rv_font)
        // Spaces items 16 dp apart, converted to pixels for the current display.
        rv.addItemDecoration(
            HorizontalSpaceDecoration(
                ScreenUtils.dpToPxFloat(
                    context,
                    16f
                )
            )
        )
        rv.adapter = adapter
        setupItemClick()
    }

    private fun setupItemClick() {
        adapter.setOnItemClickListener(this::onItemClick)
    }

    /**
     * The parameter named adapter shadows the field, hence the explicit this.adapter below.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val font = this.adapter.getItem(position)
        // Skipping an already selected font avoids redundant refreshes and editor calls.
        if (this.adapter.getSelectedFont() != font) {
            this.adapter.refreshSelectedFont(font)
            editor?.setFont(font)
            widgetVO?.font = font
        }
    }

    /**
     * Sets the highlight from the VO without writing back to it; the editor only gets the font if
     * setEditor ran earlier.
     */
    override fun setWidget(vo: WidgetVO) {
        widgetVO = vo
        adapter.refreshSelectedFont(vo.font)
        editor?.setFont(vo.font)
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }
}
