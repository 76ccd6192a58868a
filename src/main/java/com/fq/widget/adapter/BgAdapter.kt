/*
 * Shows BackgroundVO entries as swatches and marks the one whose bg string equals selectedBg. Each
 * swatch is drawn according to its bgType: a parsed color, a drawable looked up by name, or an
 * image file loaded with Glide. refreshSelectedBg rebinds every row. notifyChangedItems sends the
 * "selected" payload only to the matching rows, so onBindViewHolder toggles the check mark without
 * running convert again.
 */
package com.fq.widget.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R
import com.fq.widget.vo.BackgroundVO

class BgAdapter : BaseQuickAdapter<BackgroundVO, BaseViewHolder>(R.layout.item_edit_bg) {

    private var selectedBg: String? = null

    fun setSelectedBg(bg: String?) {
        selectedBg = bg
    }

    fun getSelectedBg() = selectedBg

    fun refreshSelectedBg(bg: String?) {
        selectedBg = bg
        notifyDataSetChanged()
    }

    /**
     * Does not change selectedBg, so set it first with setSelectedBg. Rows whose bg equals oldBg
     * or newBg are each notified once, even when the two values are equal.
     */
    fun notifyChangedItems(oldBg: String?, newBg: String?) {
        data.forEachIndexed { index, bg ->
            when (bg.bg) {
                oldBg, newBg -> notifyItemChanged(index, payloadKey)
            }
        }
    }

    private val payloadKey = "selected"
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload as String == payloadKey) {
                    holder.setGone(R.id.iv_selected, selectedBg != data[position].bg)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BackgroundVO) {
        when (item.bgType) {
            "color" -> holder.setImageDrawable(
                R.id.iv_color,
                ColorDrawable(Color.parseColor(item.bg))// 背景色
            )

            "image_drawable" -> {
                // Finds the resource by the name held in bg. Android returns 0 when no drawable
                // has that name.
                val bgResId = context.resources.getIdentifier(item.bg, "drawable", context.packageName)
                holder.setImageResource(R.id.iv_color, bgResId)
            }

            "image_file" -> Glide.with(holder.itemView.context).load(item.bg)
                .into(holder.getView<ImageView>(R.id.iv_color))
        }
        // Only the exact string "#FFFFFF" shows the ring and the green check. Any other bg,
        // including "#ffffff", hides the ring and uses the white check.
        holder.setGone(R.id.iv_ring, "#FFFFFF" != item.bg)
        val selectedId = if ("#FFFFFF" == item.bg) R.drawable.ic_selected_green else R.drawable.ic_selected_white
        holder.setImageResource(R.id.iv_selected, selectedId)
        holder.setGone(R.id.iv_selected, selectedBg != item.bg)
    }
}
