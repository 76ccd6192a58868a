/*
 * Lists fee modes as text rows, reusing the work category row layout.
 */
package app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.WorkFeeModeVO

class WorkFeeModeAdapter : BaseQuickAdapter<WorkFeeModeVO, BaseViewHolder>(R.layout.item_work_category) {
    override fun convert(holder: BaseViewHolder, item: WorkFeeModeVO) {
        holder.getView<TextView>(R.id.tv).text = item.name
        // Only the last row hides v_line. With 2 modes, index 1 has no divider.
        holder.setGone(com.fq.widget.R.id.v_line,holder.bindingAdapterPosition == data.size - 1)
    }
}
