/*
 * Binds each widget item to the item_widget row: it shows the widget name, loads the cover image
 * into the image view through GlideHelper, and hides the VIP badge for free widgets.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO
import app.image.GlideHelper

class WidgetAdapter : BaseAdpt<WidgetVO, BaseViewHolder>(R.layout.item_widget) {

    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        holder.setText(R.id.tv_widget_name, item.name)
        GlideHelper.with(holder.itemView.context)
            .load(item.coverImg)
            .into(holder.getView<ImageView>(R.id.iv_widget))

        holder.setGone(R.id.iv_flag_vip, item.isFree())
    }
}
