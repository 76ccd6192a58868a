package com.fq.wallpaper.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO
import app.image.GlideHelper

class WidgetCategoryAdapter : BaseMultiItemQuickAdapter<WidgetVO, BaseViewHolder>() {

    init {
        // Each item type needs a registered layout; an itemType with no registration here has no
        // layout to inflate. 21, 42 and 44 use the medium layout, 11 and 22 the small one.
        addItemType(11, R.layout.item_widget_small)
        addItemType(21, R.layout.item_widget_medium)
        addItemType(22, R.layout.item_widget_small)

        addItemType(42, R.layout.item_widget_medium)
        addItemType(44, R.layout.item_widget_medium)
    }

    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        // Uses setVisible, so a free widget keeps the flag's space but hides it.
        holder.setVisible(R.id.iv_flag_vip, !item.isFree())
        holder.setText(R.id.tv_widget_name, item.name)
        GlideHelper.with(holder.itemView.context)
            .load(item.coverImg)
            .into(holder.getView<ImageView>(R.id.iv_widget))
    }
}
