/*
 * Lists work categories as text rows in item_work_category. The divider comes from the
 * com.fq.widget resources.
 */
package app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.WorkCategoryVO

class WorkCategoryAdapter : BaseQuickAdapter<WorkCategoryVO, BaseViewHolder>(R.layout.item_work_category) {
    override fun convert(holder: BaseViewHolder, item: WorkCategoryVO) {
        holder.getView<TextView>(R.id.tv).text = item.name
        // Only the row at the last index loses its divider. With 3 items, only index 2 hides
        // v_line.
        holder.setGone(com.fq.widget.R.id.v_line,holder.bindingAdapterPosition == data.size - 1)
    }
}
