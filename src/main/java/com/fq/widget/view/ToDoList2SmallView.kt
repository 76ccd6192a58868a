/*
 * Builds a 2X2 to-do widget that shows the day of the month and a month name above a list of
 * plans. inflateAndBindViews seeds a PlanListAdapter with WidgetCatalog.getRoutinePlans(), and
 * setPlanList later replaces that content in place. Text color reaches the date label through the
 * base class and the list rows through the adapter. Subclasses can swap the page and row layouts.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ListView
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.PlanVO
import java.util.Calendar
import widget.WidgetCatalog

open class ToDoList2SmallView : BaseWidgetView {
    private lateinit var dateView: TextView
    protected lateinit var planListView: ListView
    protected lateinit var planAdapter: ToDoListSmallView.PlanListAdapter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String {
        return "2X2"
    }

    override fun getDefaultTextColor(): Int {
        return getColor(R.color.gray_777764)
    }

    /**
     * An overriding layout must keep the tv_date and lv_plan_list ids looked up in
     * inflateAndBindViews.
     */
    open fun getLayoutId(): Int {
        return R.layout.to_do_list_2_small
    }

    open fun getItemLayoutId(): Int {
        return R.layout.item_to_do_list_2_small
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)

        dateView = findViewById(R.id.tv_date)
        planListView = findViewById(R.id.lv_plan_list)

        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DATE)
        val month = DateUtil.getLongMonthName(calendar.get(Calendar.MONTH))
        // For example, the 5th gives "5 " followed by whatever DateUtil returns for the zero-based
        // Calendar month.
        dateView.text = day.toString() + " " + month

        planAdapter = ToDoListSmallView.PlanListAdapter(context, getItemLayoutId(), getDefaultTextColor())
        val plans = WidgetCatalog.getRoutinePlans()
        planAdapter.plans.addAll(plans)
        planListView.adapter = planAdapter
    }

    override fun collectColorTextViews() {
        setColorTextViews(listOf(dateView))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(dateView))
    }

    override fun setPlanList(planList: List<PlanVO>) {
        super.setPlanList(planList)

        // The adapter keeps reading this same list, so the list is cleared and refilled rather
        // than replaced, and the adapter is then notified to redraw.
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
