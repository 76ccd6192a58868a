/*
 * Lists a theme's apps with an icon, a name, a not-installed label and a selection mark. A full
 * bind runs convert. A rebind carrying SELECT_PAYLOAD only copies the item's selected flag to
 * iv_selected, without reloading the icon.
 */
package com.fq.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.AppInfoVO
import app.image.GlideHelper

class ThemeAppAdapter : BaseAdpt<AppInfoVO, BaseViewHolder>(R.layout.item_theme_app) {

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                // The value is read from the current data item, so callers must update vo.selected
                // before notifying with this payload. Payloads must be Strings, or the cast
                // throws.
                if ((it as String) == SELECT_PAYLOAD) {
                    val vo = data[position]
                    holder.getView<View>(R.id.iv_selected).isSelected = vo.selected
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: AppInfoVO) {
        GlideHelper.with(holder.itemView.context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_icon))

        holder.getView<View>(R.id.iv_selected).isSelected = item.selected
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.tv_not_installed, !item.installed)
    }

    companion object{
        const val SELECT_PAYLOAD = "select"
    }
}
