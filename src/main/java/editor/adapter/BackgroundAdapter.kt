/*
 * Shows background choices whose bg is an image file path, a hex color string or a drawable
 * resource name, and puts a check on the one whose bg equals selectedBg. A full bind in convert
 * draws the swatch, ring and check. A partial bind with the "selected" payload only shows or hides
 * the check. Callers set selectedBg first and then call refreshMatchingItems with the old and new
 * values, or call updateSelectedBg to redraw every row.
 */
package editor.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R
import com.fq.widget.vo.BackgroundVO

class BackgroundAdapter : BaseQuickAdapter<BackgroundVO, BaseViewHolder>(R.layout.item_edit_bg) {

    var selectedBg: String? = null
    private val selectedPayload = "selected"

    /**
     * Notifies only the rows whose bg equals the old or the new value. If both are null, rows with
     * a null bg match.
     */
    fun refreshMatchingItems(oldBg: String?, newBg: String?) {
        data.forEachIndexed { index, item ->
            if (oldBg == item.bg || newBg == item.bg) {
                notifyItemChanged(index, selectedPayload)
            }
        }
    }

    fun updateSelectedBg(newBg: String?) {
        selectedBg = newBg
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                if (payload as String == selectedPayload) {
                    // The partial bind leaves the swatch as it is and recomputes only the check
                    // from the current selectedBg.
                    holder.setGone(R.id.iv_selected, selectedBg != data[position].bg)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BackgroundVO) {
        when (item.bgType) {
            "image_file" -> {
                Glide.with(holder.itemView.context).load(item.bg).into(holder.getView<ImageView>(R.id.iv_color))
            }
            "color" -> {
                holder.setImageDrawable(R.id.iv_color, ColorDrawable(Color.parseColor(item.bg)))
            }
            "image_drawable" -> {
                // The resource is looked up by its name in this package's drawables. An unknown
                // name gives 0.
                val bgResId = context.resources.getIdentifier(item.bg, "drawable", context.packageName)
                holder.setImageResource(R.id.iv_color, bgResId)
            }
        }

        // Only pure white "#FFFFFF", matched exactly and case-sensitively, gets an outline ring
        // and a green check. Every other swatch gets no ring and a white check.
        holder.setGone(R.id.iv_ring, "#FFFFFF" != item.bg)
        val resource = if ("#FFFFFF" == item.bg) R.drawable.ic_selected_green
        else R.drawable.ic_selected_white
        holder.setImageResource(R.id.iv_selected, resource)
        holder.setGone(R.id.iv_selected, selectedBg != item.bg)
    }
}
