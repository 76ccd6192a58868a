/*
 * Renders each widget group as a titled section that holds its own nested grid. Every bind builds
 * a fresh WidgetMultiTypeAdapter and a 3-column GridLayoutManager and passes the group's
 * widgetList to setList. Item clicks open WidgetEditorActivity and then send a click log.
 */
package app.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.common.util.ClickUtils
import app.constants.StatisticsViewModel
import app.usermanager.UserSession
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.module.widget.activity.WidgetEditorActivity
import com.fq.wallpaper.vo.WidgetGroupVO
import com.fq.widget.vo.WidgetVO

class WidgetGroupAdapter : SimpleQuickAdapter<WidgetGroupVO, BaseViewHolder>(
    R.layout.item_widget_group
) {

    override fun convert(holder: BaseViewHolder, item: WidgetGroupVO) {
        holder.setText(R.id.tv_name, item.name)

        val rv = holder.getView<RecyclerView>(R.id.rv)

        val adapter = WidgetMultiTypeAdapter()
        adapter.setList(item.widgetList)

        val layoutManager = GridLayoutManager(context, 3)
        // Spans come from itemType within the 3 columns. Types 21, 42 and 44 take two columns, and
        // 11 and all other types take one. For example, a 21 followed by an 11 fills one row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType = adapter.data[position].itemType
                return if (itemType == 11) {
                    1
                } else if (itemType == 42 || itemType == 44 || itemType == 21) {
                    2
                } else {
                    1
                }
            }
        }
        rv.setLayoutManager(layoutManager)

        // ClickUtils.isFastClick drops rapid repeat taps before anything opens or is logged.
        adapter.setOnItemClickListener { _, view, position ->
            if (ClickUtils.isFastClick(view)) {
                return@setOnItemClickListener
            }

            // 上报点击事件
            val widgetVO = adapter.data[position]
            WidgetEditorActivity.start(context, widgetVO, null)
            // The editor is started before the log is sent.
            reportWidgetClick(widgetVO)
        }

        rv.adapter = adapter
    }

    /**
     * Reports the current user, the widget id as text, its name, its type and the fixed action
     * "click" through StatisticsViewModel.reportPluginLog.
     */
    private fun reportWidgetClick(widgetVO: WidgetVO) {
        StatisticsViewModel.reportPluginLog(
            UserSession.current(),
            widgetVO.widgetId.toString(),
            widgetVO.name,
            widgetVO.type,
            "click"
        )
    }
}
