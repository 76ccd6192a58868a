/*
 * Shows a check-in calendar of day rows and gift rows, and animates the row for a newly checked
 * day. selectedDay marks every day up to it as checked during a full bind. selectDay updates it
 * and sends an animation payload to the matching row. onBindViewHolder then switches that row to
 * its checked look and plays either a bounce on a day row or a wiggle on a gift row.
 */
package app.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.CheckInVO
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class CheckInAdapter : BaseMultiItemQuickAdapter<CheckInVO, BaseViewHolder>(null) {

    companion object {
        const val TYPE_DAY = 0;
        const val TYPE_GIFT = 1;
    }

    /**
     * -1 until selectDay is called, so any day greater than -1 binds as unchecked.
     */
    var selectedDay = -1

    private val animationPayload = "doAnimation"

    init {
        addItemType(TYPE_DAY, R.layout.item_check_in)
        addItemType(TYPE_GIFT, R.layout.item_check_in2)
    }

    override fun convert(holder: BaseViewHolder, item: CheckInVO) {
        holder.setText(R.id.tv_day, item.name)
        // Only TYPE_DAY rows get the integral and check state; gift rows get only their name.
        if (holder.itemViewType == TYPE_DAY) {
            holder.setText(R.id.tv_integral, item.integral.toString())
            // With selectedDay 3, days 1 to 3 show the check mark and hide the unchecked group,
            // while day 4 shows the reverse.
            val selected = item.day <= selectedDay
            holder.itemView.isSelected = selected
            holder.setGone(R.id.iv_check_in, !selected)
            holder.setGone(R.id.group_check_in, selected)
        }
    }


    fun scaleBounce(view: View) {
        // The view scales from 1.5 to 1 on both axes together over 1000 ms.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1f)

        val set = AnimatorSet().apply {
            duration = 1000
            play(scaleX).with(scaleY)
        }
        set.start()
    }


    fun rotateGift(view: View) {
        // The rotation swings through -15, 15, -12 and 10 degrees in 500 ms and ends at 0, so the
        // gift ends upright.
        val rotation = ObjectAnimator.ofFloat(
            view,
            "rotation",
            -15f, 15f, -12f, 10f, 0f
        ).apply {
            duration = 500
        }
        rotation.start()
    }

    fun selectDay(day: Int) {
        selectedDay = day
        // Only the first row whose day equals selectedDay is notified; other rows keep their last
        // binding until they are fully rebound.
        for ((index, checkInVO) in data.withIndex()) {
            if (checkInVO.day == selectedDay) {
                notifyItemChanged(index, animationPayload)
                break
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                if (it as String == animationPayload) {
                    if (holder.itemViewType == TYPE_DAY) {
                        // Sets the checked look directly, because a payload bind skips convert.
                        holder.itemView.isSelected = true
                        holder.setGone(R.id.group_check_in, true)
                        holder.setGone(R.id.iv_check_in, false)
                        scaleBounce(holder.getView(R.id.iv_check_in))
                    } else if (holder.itemViewType == TYPE_GIFT) {
                        rotateGift(holder.getView(R.id.iv_gift))
                    }

                }
            }

        }

    }


}
