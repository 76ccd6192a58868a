/*
 * Lists followed users with an avatar, a nickname and a follow button. bindFollowState sets the
 * button's text and selected state. It runs in a full convert, and it also runs alone when
 * refreshFollowState sends the followState payload. That way a follow toggle redraws only the
 * button, once the caller has updated the item.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.FollowUserVO

/**
 * Description:关注的用户Adapter
 */
class FollowUserAdapter : SimpleQuickAdapter<FollowUserVO, BaseViewHolder>(
    R.layout.item_follow_user
) {

    private val followStatePayload = "followState"

    private fun bindFollowState(holder: BaseViewHolder, vo: FollowUserVO) {
        val context = holder.itemView.context
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        // The selected state comes from isFollow and the label from relation, two separate fields.
        tvFollow.isSelected = vo.isFollow()
        // A relation of 1 shows followed and 3 shows follow_each_other; any other value, such as 0
        // or 2, shows follow_ta.
        tvFollow.text = when (vo.relation) {
            1 ->
                context.resources.getString(R.string.followed)

            3 ->
                context.resources.getString(R.string.follow_each_other)

            else ->
                context.resources.getString(R.string.follow_ta)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Payloads must be Strings or the cast throws; strings other than followState do
                // nothing.
                when (payload as String) {
                    followStatePayload -> {
                        val vo = data[position]
                        bindFollowState(holder, vo)
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowUserVO) {
        com.bumptech.glide.Glide.with(holder.itemView.context).load(item.face)
            .error(R.drawable.user_default_icon)
            .into(holder.getView<ImageView>(R.id.iv_head_img))
        holder.setText(R.id.tv_username, item.nickname.orEmpty())
        bindFollowState(holder, item)
    }

    fun refreshFollowState(position: Int) {
        notifyItemChanged(position, followStatePayload)
    }
}
