/*
 * Shows idol store cards with a name, a VIP flag, a top-rounded pet image and a check mark on the
 * item whose id equals selectedId.
 */
package app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.glide.GlideRoundTransformation
import com.fq.wallpaper.vo.IdolDetailVO
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.util.StringUtils

class IdolStoreAdapter : BaseQuickAdapter<IdolDetailVO, BaseViewHolder>(
    R.layout.item_idol_store
) {

    val radius = ScreenUtils.dp2px(MyApplication.getInstance(), 8f)

    /**
     * Any assignment rebinds every row through notifyDataSetChanged, so every image goes through
     * its load chain again, not only the rows whose check mark changes.
     */
    var selectedId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: IdolDetailVO) {
        holder.setText(R.id.tv_name, item.name)

        // setGone with !isVip removes the flag from the layout for non-VIP items.
        holder.setGone(R.id.iv_flag_vip, !item.isVip())

        val ivRoomGlideOptions = GlideRoundTransformation(radius, GlideRoundTransformation.CornerType.TOP)
        com.bumptech.glide.Glide.with(context).load(StringUtils.getFullUrl(item.petImg)).error(R.drawable.bg_idol_default_room ).transform(ivRoomGlideOptions).into(holder.getView<ImageView>(R.id.iv_room))

        holder.setVisible(R.id.group_checked, item.id == selectedId)
    }
}
