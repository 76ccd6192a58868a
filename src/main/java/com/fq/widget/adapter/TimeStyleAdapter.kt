/*
 * Lists hour styles (12 or 24) and marks the item equal to hourFormat as selected.
 * updateHourFormat rebinds all rows, while setHourFormat only stores the value.
 */
package com.fq.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R

class TimeStyleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_edit_time_style) {

    private var hourFormat = 24   //12,24 小时

    fun updateHourFormat(hour: Int) {
        hourFormat = hour
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be Numbers. A Long 12 and an Int 12 both become 12.
        bindHourStyle(holder, (item as Number).toInt())
    }

    fun bindHourStyle(holder: BaseViewHolder, hourStyle: Int) {
        val context = holder.itemView.context
        holder.itemView.isSelected = hourStyle == hourFormat
        // Any value other than 12 gets the 24-hour label.
        val styleText = if (12 == hourStyle) {
            context.resources.getString(R.string.hour_clock_12)
        } else {
            context.resources.getString(R.string.hour_clock_24)
        }
        holder.getView<TextView>(R.id.tv_style).text = styleText
    }

    fun getHourFormat(): Int {
        return hourFormat
    }

    fun setHourFormat(hourFormat: Int) {
        this.hourFormat = hourFormat
    }
}
