/*
 * Shows idol rooms as cards with a name, a top-rounded cover image and a check mark on the
 * selected room. Assigning selectedId notifies only the rows of the old and new selection with the
 * "selected" payload. onBindViewHolder answers that payload by toggling the check mark alone, so
 * the cover is not loaded again. Without a payload, the full convert path runs.
 */
package app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.glide.GlideRoundTransformation
import com.fq.wallpaper.vo.IdolRoomVO
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.util.StringUtils

class IdolRoomAdapter : BaseQuickAdapter<IdolRoomVO, BaseViewHolder>(
    R.layout.item_idol_room
) {

    var selectedId: String? = null
        set(value) {
            val oldId = field
            field = value
            notifySelectionChanged(
                oldId = oldId,
                newId = value
            )
        }

    private val selected = "selected"

    private fun notifySelectionChanged(
        oldId: String?,
        newId: String?
    ) {
        // Example: changing the selection from "a" to "b" notifies every row whose id is "a" or
        // "b", and no other row.
        data.forEachIndexed { index, _ ->
            if (oldId == data[index].id || newId == data[index].id) {
                notifyItemChanged(index, selected)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else for (payload in payloads) {
            // Every payload reaching this adapter must be a String, since the cast throws on
            // anything else; strings other than "selected" are ignored.
            when (payload as String) {
                selected -> {
                    val item = data[position]
                    holder.setVisible(
                        R.id.group_checked,
                        item.id == selectedId
                    )
                }
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: IdolRoomVO) {
        holder.setText(R.id.tv_name, item.name)
        // The 8dp corner radius is converted to pixels again on every bind, using the application
        // instance.
        val radius = ScreenUtils.dp2px(MyApplication.getInstance(), 8f)
        val ivRoomGlideOptions = GlideRoundTransformation(radius, GlideRoundTransformation.CornerType.TOP)
        com.bumptech.glide.Glide.with(
            context
        ).load(
            StringUtils.getFullUrl(item.pic)
        ).error(
            R.drawable.bg_idol_detail
        ).transform(
            ivRoomGlideOptions
        ).into(
            holder.getView<ImageView>(R.id.iv_room)
        )

        holder.setVisible(R.id.group_checked, item.id == selectedId)
    }
}
