/*
 * Binds each widget group as a titled row that holds a nested grid of its widgets. Every bind
 * builds a fresh WidgetCategoryAdapter and a three-column GridLayoutManager for the inner
 * RecyclerView. It sizes the cells by widget item type, and a tap opens WidgetEditorActivity and
 * then sends a click statistics report.
 */
package com.fq.wallpaper.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.common.util.ClickUtils
import com.fq.statistics.StatisticsViewModel
import com.fq.wallpaper.R
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.widget.activity.WidgetEditorActivity
import com.fq.wallpaper.vo.WidgetGroupVO
import com.fq.widget.vo.WidgetVO

class WidgetGroupAdapter : BaseAdpt<WidgetGroupVO, BaseViewHolder>(R.layout.item_widget_group) {

    override fun convert(holder: BaseViewHolder, item: WidgetGroupVO) {
        holder.setText(R.id.tv_name, item.name)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val adapter = WidgetCategoryAdapter()
        adapter.setNewInstance(item.widgetList?.toMutableList())
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Medium item types 42, 44 and 21 take two of the three columns, and every other type
        // takes one. For example, a type 21 widget followed by a type 11 widget fills exactly one
        // row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.data[position].itemType) {
                    42, 44, 21 -> 2
                    11 -> 1
                    else -> 1
                }
            }
        }
        rv.layoutManager = gridLayoutManager
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (ClickUtils.isFastClick(view)) {
                return@setOnItemClickListener
            }
            val vo = adapter.data[i]
            WidgetEditorActivity.start(context, vo, null)
            reportClick(vo)
        }
        rv.adapter = adapter
    }

    fun reportClick(vo: WidgetVO) {
        StatisticsViewModel.reportPluginLog(
            UserManager.getUserId(),
            vo.widgetId.toString(),
            vo.name,
            vo.type,
            "click"
        )
    }
}
