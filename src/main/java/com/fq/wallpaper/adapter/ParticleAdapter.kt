/*
 * Shows particle materials in a single-selection grid. The adapter holds the chosen MaterialVO
 * itself. setSelectedMaterial swaps it and asks for a payload rebind of just the rows equal to the
 * old or new choice. That payload path skips convert, so the image is not reloaded and only the
 * background changes through updateSelection.
 */
package com.fq.wallpaper.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.MaterialVO
import app.image.GlideHelper

class ParticleAdapter : BaseAdpt<MaterialVO, BaseViewHolder>(R.layout.item_particle) {
    private val selectedPayload = "selected"
    /**
     * Compared with ==, so every row equal to it counts as selected; null means nothing is
     * selected.
     */
    private var selectedMaterial: MaterialVO? = null

    fun getSelectedMaterial(): MaterialVO? = selectedMaterial

    fun setSelectedMaterial(vo: MaterialVO?) {
        val old = selectedMaterial
        selectedMaterial = vo
        // 只刷新本次选中变化的两个 item，减少 notifyItemChanged 范围
        notifySelectionChanged(old, vo)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                if ((payload as String) == selectedPayload) {
                    val vo = data[position]
                    updateSelection(holder, vo)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MaterialVO) {
        holder.setGone(R.id.iv_flag_vip, !item.isVip())
        GlideHelper.with(context)
            .load(item.material)
            .into(holder.getView<ImageView>(R.id.iv_particle))
        updateSelection(holder, item)
    }

    fun updateSelection(holder: BaseViewHolder, vo: MaterialVO) {
        // The selected row gets the rounded background, and every other row is reset to
        // transparent so a recycled holder does not keep an old highlight.
        if (selectedMaterial == vo) {
            holder.setBackgroundResource(R.id.iv_particle, R.drawable.bg_f9_radius4)
        } else {
            holder.setBackgroundColor(R.id.iv_particle, Color.TRANSPARENT)
        }
    }

    private fun notifySelectionChanged(oldSelection: MaterialVO?, newSelection: MaterialVO?) {
        data.forEachIndexed { index, item ->
            if (oldSelection == item || newSelection == item) {
                notifyItemChanged(index, selectedPayload)
            }
        }
    }

}
