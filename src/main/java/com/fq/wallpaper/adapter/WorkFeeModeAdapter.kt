/*
 * Binds fee modes with the same item_work_category row as the category list, showing each name and
 * hiding the divider only under the last row.
 */
package com.fq.wallpaper.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.WorkFeeModeVO

class WorkFeeModeAdapter :
    com.chad.library.adapter.base.BaseQuickAdapter<WorkFeeModeVO, BaseViewHolder>(R.layout.item_work_category) {

    override fun convert(holder: BaseViewHolder, item: WorkFeeModeVO) {
        holder.getView<TextView>(R.id.tv).text = item.name
        holder.setGone(R.id.v_line, holder.bindingAdapterPosition == data.size - 1)
    }
}
