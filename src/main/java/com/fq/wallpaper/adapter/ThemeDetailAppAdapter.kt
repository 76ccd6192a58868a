/*
 * Binds each AppInfoVO in a theme's detail list to a row that shows its name and its icon, loaded
 * with GlideHelper from the item's icon field.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.AppInfoVO
import app.image.GlideHelper

class ThemeDetailAppAdapter : BaseAdpt<AppInfoVO, BaseViewHolder>(R.layout.item_theme_detail_app) {
    override fun convert(holder: BaseViewHolder, item: AppInfoVO) {
        holder.setText(R.id.tv_name, item.name)
        GlideHelper.with(holder.itemView.context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_icon))
    }

}
