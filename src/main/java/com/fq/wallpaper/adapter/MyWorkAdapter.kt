/*
 * Binds one row per MyWorkVO: the cover comes from the full URL built from coverUrl, and the VIP
 * flag and audit status views follow the item's fields.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.vo.MyWorkVO
import app.image.GlideHelper

class MyWorkAdapter : BaseAdpt<MyWorkVO, BaseViewHolder>(R.layout.item_my_work) {
    override fun convert(holder: BaseViewHolder, item: MyWorkVO) {
        GlideHelper.with(holder.itemView.context)
            .load(StringUtils.getFullUrl(item.coverUrl))
            .into(holder.getView<ImageView>(R.id.iv_bg))
        // The flag shows only when feihuoIsCost is exactly 1; any other value hides it.
        holder.setGone(R.id.iv_flag_vip, item.feihuoIsCost != 1)
        holder.setText(R.id.tv_name, item.worksName)
        holder.setGone(R.id.group_status, item.auditStatus.isAuditSuccess)
        holder.setText(R.id.tv_status, item.auditStatus.name)
        // A null reviewComment clears the text so a recycled row does not keep an old message.
        holder.setText(R.id.tv_status_msg, item.auditStatus.reviewComment ?: "")
    }
}
