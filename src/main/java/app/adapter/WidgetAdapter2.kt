/*
 * Binds widget entries into item_widget cells, showing the name and a Glide-loaded cover.
 */
package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO

class WidgetAdapter2 : SimpleQuickAdapter<WidgetVO, BaseViewHolder>(
    R.layout.item_widget
) {

    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        holder.setText(R.id.tv_widget_name, item.name)
        Glide.with(holder.itemView.context).load(item.coverImg).into(holder.getView<ImageView>(R.id.iv_widget))
        // The VIP flag is removed from layout for free widgets and shown for all others.
        holder.setGone(R.id.iv_flag_vip, item.isFree())
    }
}
