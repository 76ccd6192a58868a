/*
 * Builds a 2X2 reading-plan widget: a title over a list whose PlanListAdapter starts with
 * WidgetCatalog.getReadingPlans(). The list uses this widget's own row layout and white as the
 * default text color. setPlanList swaps the list content in place and notifies the adapter.
 * setTextColor recolors the title through the base class and the rows through the adapter.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ListView
import android.widget.TextView
import com.fq.widget.R
import com.fq.widget.vo.PlanVO
import widget.WidgetCatalog

class ToDoList3SmallView : BaseWidgetView {
    private lateinit var titleView: TextView
    private lateinit var planListView: ListView
    protected lateinit var planAdapter: ToDoListSmallView.PlanListAdapter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String {
        return "2X2"
    }

    override fun getDefaultTextColor(): Int {
        return Color.parseColor("#FFFFFF")
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.to_do_list_3_small, this, true)

        titleView = findViewById(R.id.tv_title)
        planListView = findViewById(R.id.lv_plan_list)

        // The default color is passed in here, before any setTextColor call reaches
        // updateTextColor.
        planAdapter = ToDoListSmallView.PlanListAdapter(context, R.layout.item_to_do_list_3_small, getDefaultTextColor())
        val plans = WidgetCatalog.getReadingPlans()
        planAdapter.plans.addAll(plans)
        planListView.adapter = planAdapter
    }

    override fun collectColorTextViews() {
        setColorTextViews(listOf(titleView))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(titleView))
    }

    override fun setPlanList(planList: List<PlanVO>) {
        super.setPlanList(planList)

        // The list is cleared and refilled in place because the adapter holds this same list;
        // notifyDataSetChanged then redraws the rows.
        val list = planAdapter.plans
        list.clear()
        list.addAll(planList)
        planAdapter.notifyDataSetChanged()
    }

    override fun setTextColor(parsedTextColor: String?) {
        super.setTextColor(parsedTextColor)

        val color = parseTextColor(parsedTextColor)
        planAdapter.setTextColor(color)
    }

    override fun setFont(parsedFont: String?) {
        super.setFont(parsedFont)
    }
}
