/*
 * Renders widgets in a mixed grid. Each item's layout is picked from its itemType through the
 * registry filled in init, and binding is the same for every type.
 */
package app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO

class WidgetMultiTypeAdapter : BaseMultiItemQuickAdapter<WidgetVO, BaseViewHolder>() {
    init {
        // Codes 11 and 22 share the small layout, and 21, 42 and 44, the two-column codes of
        // WidgetGroupAdapter's grid, share the medium one. No other codes are registered here.
        addItemType(11, R.layout.item_widget_small)
        addItemType(21, R.layout.item_widget_medium)
        addItemType(22, R.layout.item_widget_small)
        addItemType(42, R.layout.item_widget_medium)
        addItemType(44, R.layout.item_widget_medium)
    }

    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        // setVisible keeps the flag's space when it is hidden, unlike the setGone used in
        // WidgetAdapter2.
        holder.setVisible(R.id.iv_flag_vip, !item.isFree())
        holder.setText(R.id.tv_widget_name, item.name)
        Glide.with(holder.itemView.context).load(item.coverImg).into(holder.getView<ImageView>(R.id.iv_widget))
    }
}
