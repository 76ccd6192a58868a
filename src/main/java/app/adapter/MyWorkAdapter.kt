/*
 * Shows the user's submitted works with a cover, a name, a VIP flag when feihuoIsCost is exactly
 * 1, and an audit status block.
 */
package app.adapter

import android.widget.ImageView
import com.fq.wallpaper.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.MyWorkVO

class MyWorkAdapter : SimpleQuickAdapter<MyWorkVO, BaseViewHolder>(R.layout.item_my_work) {
    override fun convert(holder: BaseViewHolder, item: MyWorkVO) {
        Glide.with(holder.itemView.context).load(StringUtils.formatUrl(item.coverUrl))
            .into(holder.getView<ImageView>(R.id.iv_bg))

        holder.setGone(R.id.iv_flag_vip, item.feihuoIsCost != 1)
        holder.setText(R.id.tv_name, item.worksName)

        val auditStatus = item.auditStatus
        // The status block is hidden once the audit has succeeded. Otherwise it shows the status
        // name and the review comment, or an empty string when there is no comment.
        holder.setGone(R.id.group_status, auditStatus.isAuditSuccess)

        holder.setText(R.id.tv_status, auditStatus.name)
        holder.setText(R.id.tv_status_msg, auditStatus.reviewComment ?: "")
    }
}
