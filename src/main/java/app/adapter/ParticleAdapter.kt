/*
 * A single-choice grid of particle materials. Assigning selectedItem refreshes the previously
 * selected and newly selected cells with a "selected" payload. onBindViewHolder answers that
 * payload by redrawing only the background, so the Glide image is not reloaded.
 */
package app.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.MaterialVO

class ParticleAdapter : SimpleQuickAdapter<MaterialVO, BaseViewHolder>(R.layout.item_particle) {
    private val selectedPayload = "selected"

    /**
     * Setting null clears the highlight. Setting the same item again still sends that item one
     * refresh.
     */
    var selectedItem: MaterialVO? = null
        set(value) {
            val before = field
            field = value
            refreshSelection(before, value)
        }

    /**
     * Matching uses equals, so every item equal to before or after is refreshed, each index at
     * most once.
     */
    private fun refreshSelection(before: MaterialVO?, after: MaterialVO?) {
        data.forEachIndexed { index, item ->
            if (before == item || after == item) {
                notifyItemChanged(index, selectedPayload)
            }
        }
    }

    private fun updateSelectedBackground(holder: BaseViewHolder, item: MaterialVO?) {
        // The selected cell gets the rounded drawable. Every other cell is set transparent, which
        // also wipes a highlight left on a recycled view.
        if (selectedItem == item) {
            holder.setBackgroundResource(R.id.iv_particle, R.drawable.bg_f9_radius4)
        } else {
            holder.setBackgroundColor(R.id.iv_particle, Color.TRANSPARENT)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind through convert. Any payload must be a String,
        // and the "selected" one re-reads data[position] to pick the background.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            //局部刷新
            for (o in payloads) {
                if (o as String == selectedPayload) {
                    updateSelectedBackground(holder, data[position])
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MaterialVO) {
        // 是否是 vip
        holder.setGone(R.id.iv_flag_vip, !item.isVip())

        Glide.with(context)
            .load(item.material)
            .into(holder.getView<ImageView>(R.id.iv_particle))

        updateSelectedBackground(holder, item)
    }
}
