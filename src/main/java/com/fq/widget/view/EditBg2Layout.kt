/*
 * Shows a horizontal list of palette colors as a widget background picker and keeps the selected
 * item, the attached editor and the widget's own fields in step. The constructor builds the list
 * and the tap handler once. Both setWidget and an item tap end in applyBackground. applyBackground
 * marks the choice in the adapter, passes it to the editor if setEditor has already been called,
 * and writes bgType and bg back into the widget.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.fq.common.util.ScreenUtils
import com.fq.widget.R
import com.fq.widget.adapter.BgAdapter
import com.fq.widget.decoration.HorizontalSpaceDecoration
import com.fq.widget.vo.BackgroundVO
import com.fq.widget.vo.WidgetVO
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import widget.ColorPalette

class EditBg2Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BackgroundWidgetView {

    /**
     * Assigned in initView during construction, so it is ready before any other method can run.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BgAdapter
    private var editor: BackgroundEditor? = null
    private var widget: WidgetVO? = null
    private var background: BackgroundVO? = null

    init {
        initView(context, attrs)
    }

    override fun setWidget(widget: WidgetVO) {
        this.widget = widget
        // Copies the widget's type and value into a new object, so the held background is not tied
        // to the widget after applyBackground changes the widget.
        val background = BackgroundVO(widget.bgType, widget.bg)
        this.background = background
        applyBackground(background)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_bg2, this, true)
        initAdapter(context)
        recyclerView = findViewById(R.id.rv_bg_color)
        recyclerView.addItemDecoration(
            HorizontalSpaceDecoration(ScreenUtils.dp2px(context, 16f))
        )
        recyclerView.adapter = adapter
        setItemClickListener()
    }

    fun initAdapter(context: Context) {
        adapter = BgAdapter().apply {
            // Each palette entry becomes a background of type "color", and the palette order is
            // the list order.
            val backgrounds = ColorPalette.COLORS.map { BackgroundVO("color", it) }
            setList(backgrounds.toMutableList())
        }
    }

    fun applyBackground(bg: BackgroundVO) {
        // Matching is by the bg string alone, so an item with the same value but another type
        // counts as already selected, and nothing is sent to the editor or the widget.
        if (adapter.getSelectedBg() == bg.bg) return

        adapter.setSelectedBg(bg.bg)
        editor?.setBackground(bg)
        widget?.bgType = bg.bgType
        widget?.bg = bg.bg
    }

    fun setItemClickListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val bg = adapter.getItem(position)
            applyBackground(bg)
        }
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }
}
