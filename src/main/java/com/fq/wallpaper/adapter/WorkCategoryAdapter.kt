/*
 * Binds work categories as text rows and hides the v_line divider under the last row only. With
 * four items, position 3 equals data.size - 1, so that row's divider is gone.
 */
package com.fq.wallpaper.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.WorkCategoryVO

class WorkCategoryAdapter() :
    BaseQuickAdapter<WorkCategoryVO, BaseViewHolder>(R.layout.item_work_category) {

    override fun convert(holder: BaseViewHolder, item: WorkCategoryVO) {
        holder.getView<TextView>(R.id.tv).text = item.name
        holder.setGone(R.id.v_line, holder.bindingAdapterPosition == data.size - 1)
    }
}
