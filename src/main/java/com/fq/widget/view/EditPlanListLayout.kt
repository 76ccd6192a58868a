/*
 * Lets the user edit a widget's list of study plans in a RecyclerView. The adapter first shows the
 * catalog's plans. setWidget then replaces them with plans parsed from the widget's JSON text and
 * passes them to the editor. When the adapter reports a change through onPlansChanged, the plans go to
 * the editor and back into the widget's text. setEditor must be called before setWidget, because
 * the editor is skipped while it is null.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.fq.common.util.JsonUtils
import com.fq.common.util.ScreenUtils
import com.fq.widget.R
import editor.adapter.PlanAdapter
import com.fq.widget.decoration.SpaceDecoration
import com.fq.widget.vo.PlanVO
import com.fq.widget.vo.WidgetVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import java.lang.reflect.Type
import widget.WidgetCatalog

class EditPlanListLayout : FrameLayout, BackgroundWidgetView, PlanAdapter.PlanListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var rv: RecyclerView
    private lateinit var adapter: PlanAdapter

    /**
     * Both stay null until setEditor and setWidget run, and every update to them is skipped while
     * they are null.
     */
    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_plan_list, this)
        rv = findViewById(R.id.rv_plan_list)
        // 4dp is converted to pixels, so the gap between plan rows is the same on every screen
        // density.
        rv.addItemDecoration(SpaceDecoration(ScreenUtils.dpToPxFloat(context, 4f)))
        adapter = PlanAdapter(this)

        // Catalog plans fill the list when the view is built, so it is not empty before a widget
        // is loaded.
        val studyPlans = WidgetCatalog.getStudyPlans()
        adapter.setList(studyPlans)
        rv.adapter = adapter

    }

    override fun setWidget(widgetVO: WidgetVO) {
        this.widgetVO = widgetVO
        val json = widgetVO.text
        // A TypeToken keeps the generic List<PlanVO> type, which Gson cannot learn from a plain
        // class object because of type erasure.
        val type: Type = object : TypeToken<List<PlanVO?>?>() { }.type
        var planList: List<PlanVO>? = Gson().fromJson(json, type)
        adapter.setList(planList)
        editor?.setPlanList(planList.orEmpty())
    }

    /**
     * The adapter calls this as its PlanListener, since it was built with this view. Writing
     * the JSON back to the widget's text lets a later setWidget read the same plans.
     */
    override fun onPlansChanged(plans: List<PlanVO>) {
        val json = JsonUtils.toJson(plans)
        editor?.setPlanList(plans)
        widgetVO?.text = json
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }
}
