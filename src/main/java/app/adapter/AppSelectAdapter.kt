/*
 * Binds selectable app entries and updates the selection mark alone when it changes. A full bind
 * loads the icon, name, selection state and a "not installed" label. A bind carrying
 * SELECT_PAYLOAD refreshes only the selection view.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.AppInfoVO

class AppSelectAdapter :
    SimpleQuickAdapter<AppInfoVO, BaseViewHolder>(R.layout.item_theme_app) {

    companion object {
        const val SELECT_PAYLOAD = "select"
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                // Every payload is cast to String, so callers must pass String payloads only. The
                // selected state is read from data[position], and the icon is not reloaded.
                if (it as String == SELECT_PAYLOAD) {
                    holder.getView<View>(R.id.iv_selected).setSelected(data[position].selected)
                }
            }

        }

    }

    override fun convert(holder: BaseViewHolder, item: AppInfoVO) {
        Glide.with(holder.itemView.context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_icon))
        holder.getView<View>(R.id.iv_selected).setSelected(item.selected)
        holder.setText(R.id.tv_name, item.name)
        // The "not installed" label shows only when installed is false.
        holder.setVisible(R.id.tv_not_installed, !item.installed)
    }
}
