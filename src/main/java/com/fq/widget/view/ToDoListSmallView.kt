/*
 * Shows a small to-do widget: a title above a ListView of plans, where each row has a check-box
 * image and the plan name. inflateAndBindViews binds the views, builds the adapter with the
 * default black text color and fills it with WidgetCatalog's study plans. setPlanList later swaps
 * those rows in place. A text color change reaches both the title, through the base class, and
 * every row, through the adapter, which redraws only when the color actually differs.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.fq.widget.R
import com.fq.widget.vo.PlanVO
import widget.WidgetCatalog

/**
 * 待办列表 - 2X2
 */
class ToDoListSmallView : BaseWidgetView {

    // region View
    private lateinit var tvTitle: TextView
    private lateinit var lvPlanList: ListView
    // endregion

    private lateinit var adapter: PlanListAdapter

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0)

    override fun getSizeType(): String = "2X2"

    override fun getDefaultTextColor(): Int = Color.parseColor("#000000")

    override fun getCornerRadiusDimen(): Int = R.dimen.widget_radius

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.to_do_list_small, this, true)
        tvTitle = findViewById(R.id.tv_title)
        lvPlanList = findViewById(R.id.lv_plan_list)
        // The adapter starts with the default color, so rows match the title before any
        // setTextColor call.
        adapter = PlanListAdapter(context, R.layout.item_to_do_list, getDefaultTextColor())
        // Seeds the list from the catalog so the widget shows plans even if setPlanList is never
        // called.
        adapter.plans.addAll(WidgetCatalog.getStudyPlans())
        lvPlanList.adapter = adapter
    }

    override fun collectColorTextViews() {
        // tvTitle is lateinit and assigned only in inflateAndBindViews, so calling this first
        // throws. List rows are colored by the adapter instead.
        setColorTextViews(listOf(tvTitle))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvTitle))
    }

    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        // adapter is lateinit too, so this needs inflateAndBindViews to have run. The rows get the
        // same parsed color as the title.
        adapter.setTextColor(parseTextColor(color))
    }

    override fun setFont(family: String?) {
        super.setFont(family)
    }

    override fun setPlanList(planList: List<PlanVO>) {
        super.setPlanList(planList)
        // Refills the adapter's own list instead of assigning a new one. An empty planList clears
        // every row.
        val all: MutableList<PlanVO> = adapter.plans
        all.clear()
        all.addAll(planList)
        adapter.notifyDataSetChanged()
    }

    class PlanListAdapter(
        private val context: Context,
        @LayoutRes
        private val itemLayoutRes: Int,
        private var textColor: Int
    ): BaseAdapter() {

        /**
         * Public and mutable: anyone who edits it directly must call notifyDataSetChanged to
         * refresh rows.
         */
        var plans: MutableList<PlanVO> = mutableListOf()
        private var query: String? = null

        override fun getItem(position: Int): PlanVO = plans[position]

        fun setQuery(query: String?) {
            if(this.query == query)
                return
            this.query = query
            notifyDataSetChanged()
        }

        /**
         * The equality guard skips a full list redraw when the color is unchanged.
         */
        fun setTextColor(color: Int) {
            if(color == textColor) {
                return
            }
            textColor = color
            notifyDataSetChanged()
        }

        override fun getCount(): Int = plans.size

        /**
         * Ids are positions, so they change when plans are reordered.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled row keeps its holder in tag, which saves repeated findViewById calls. Any
            // convertView here must carry a MyViewHolder tag.
            val (view, holder) = if(convertView == null) {
                val view = LayoutInflater.from(context).inflate(itemLayoutRes, null)
                val holder = MyViewHolder(view)
                view.tag = holder
                view to holder
            } else {
                convertView to convertView.tag as MyViewHolder
            }
            val vo = plans[position]
            // The completion state shows through the image's selected state.
            holder.checkBox.isSelected = vo.complete
            holder.planText.text = vo.name
            // The color is set on every bind because a recycled row may still hold an older color.
            holder.planText.setTextColor(textColor)
            return view
        }

        inner class MyViewHolder(view: View) {
            val checkBox: ImageView = view.findViewById(R.id.iv_check_box)
            val planText: TextView = view.findViewById(R.id.tv_plan)
        }

    }

}
