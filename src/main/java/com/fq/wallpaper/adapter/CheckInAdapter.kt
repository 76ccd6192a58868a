/*
 * Shows the check-in calendar. Each CheckInVO is drawn with the normal or the gift layout, chosen
 * by its item type, and normal days up to currentDay appear checked. updateCurrentDay moves
 * currentDay and notifies only the matching day with an animation payload. onBindViewHolder then
 * restyles and animates that row without running convert. Other rows keep their last bind until a
 * full refresh.
 */
package com.fq.wallpaper.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.CheckInVO
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

class CheckInAdapter: BaseMultiItemQuickAdapter<CheckInVO, BaseViewHolder>(null) {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_GIFT = 1
    }

    private val animationPayload = "doAnimation"
    /**
     * Starts at -1 before any update, so a full bind shows no day numbered 0 or above as checked.
     */
    var currentDay: Int = -1

    init {
        addItemType(TYPE_NORMAL, R.layout.item_check_in)
        addItemType(TYPE_GIFT, R.layout.item_check_in2)
    }

    private fun playScaleAnimation(view: View) {
        // The check mark shrinks from 1.5x to normal size on both axes together, over 1000 ms.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(1000)
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    private fun playRotateAnimation(view: View) {
        // Wobble that swings to -15, 15, -12 and 10 degrees and settles at 0, all within 500 ms.
        val rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", -15f, 15f, -12f, 10f, 0f)
        rotationAnimator.setDuration(500)
        rotationAnimator.start()
    }

    fun updateCurrentDay(currentDay: Int) {
        this.currentDay = currentDay

        // Only the first item whose day equals the new value is notified. If none matches, nothing
        // is redrawn even though currentDay has changed.
        for ((index, item) in data.withIndex()) {
            if (item.day == this.currentDay) {
                notifyItemChanged(index, animationPayload)
                break
            }
        }
    }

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
            // Payloads other than the animation tag are ignored here.
            if (payload as String == animationPayload) {
                if (holder.itemViewType == TYPE_NORMAL) {
                    // Applies the same checked look convert gives for day <= currentDay, then
                    // animates the check mark.
                    holder.itemView.isSelected = true
                    holder.setGone(R.id.group_check_in, true)
                    holder.setGone(R.id.iv_check_in, false)
                    playScaleAnimation(holder.getView(R.id.iv_check_in))
                } else if (holder.itemViewType == TYPE_GIFT) {
                    playRotateAnimation(holder.getView(R.id.iv_gift))
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CheckInVO) {
        holder.setText(R.id.tv_day, item.name)
        // Gift rows get only their day name; their look does not depend on currentDay.
        if (holder.itemViewType == TYPE_NORMAL) {
            holder.setText(R.id.tv_integral, item.integral.toString())

            // Example: currentDay 3 checks days 1 to 3 and leaves day 4 with its integral group
            // visible.
            val isCheckIn = (item.day <= currentDay)
            holder.itemView.isSelected = isCheckIn
            holder.setGone(R.id.iv_check_in, !isCheckIn)
            holder.setGone(R.id.group_check_in, isCheckIn)
        }
    }
}
