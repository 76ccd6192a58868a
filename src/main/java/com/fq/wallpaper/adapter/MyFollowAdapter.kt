/*
 * Lists followed users with an avatar, a nickname and a follow button. A full bind draws
 * everything through convert. notifyFollowChanged sends a followState payload, so onBindViewHolder
 * redraws only the button and the avatar is not reloaded. The button is read from data, so callers
 * must update the item before calling notifyFollowChanged.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import android.widget.TextView
import app.image.GlideHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.FollowUserVO

class MyFollowAdapter : BaseAdpt<FollowUserVO, BaseViewHolder>(R.layout.item_follow_user) {

    private val followStatePayload = "followState"

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind through the base class, which ends in convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        for (payload in payloads) {
            if (payload as String == followStatePayload) {
                // Reads data[position] at bind time, so the button shows the item's latest state.
                bindFollowButton(holder, data[position])
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowUserVO) {
        GlideHelper.with(holder.itemView.context)
            .load(item.face)
            .error(R.drawable.user_default_icon)
            .into(holder.getView<ImageView>(R.id.iv_head_img))
        // A null nickname is shown as empty text.
        holder.setText(R.id.tv_username, item.nickname.orEmpty())
        bindFollowButton(holder, item)
    }

    fun notifyFollowChanged(position: Int) {
        notifyItemChanged(position, followStatePayload)
    }

    private fun bindFollowButton(holder: BaseViewHolder, vo: FollowUserVO) {
        val context = holder.itemView.context
        holder.getView<TextView>(R.id.tv_follow).apply {
            // Selection comes from isFollow, while the label comes from relation; the two are set
            // separately.
            isSelected = vo.isFollow
            // relation 3 shows follow_each_other, 1 shows followed, and any other value shows
            // follow_ta.
            text = when (vo.relation) {
                3 -> {
                    context.resources.getString(R.string.follow_each_other)
                }
                1 -> {
                    context.resources.getString(R.string.followed)
                }
                else -> {
                    context.resources.getString(R.string.follow_ta)
                }
            }
        }
    }
}
