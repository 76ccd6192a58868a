/*
 * Binds widget previews. The preview's height and aspect ratio are chosen from the widget's size
 * string. Then the thumbnail, or the cover image when there is no thumbnail, is loaded into the
 * preview. Heights are converted from dp to pixels once, when the adapter is built.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO
import app.image.GlideHelper

class ThemeWidgetAdapter : BaseAdpt<WidgetVO, BaseViewHolder>(R.layout.item_theme_widget) {
    private val defaultHeight = ScreenUtils.dp2px(MyApplication.getInstance(), 90.0f)
    private val wideHeight = ScreenUtils.dp2px(MyApplication.getInstance(), 64.5f)
    private val largeHeight = ScreenUtils.dp2px(MyApplication.getInstance(), 129.0f)
    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        // The divider is hidden only on the row at adapter position 0.
        holder.setGone(R.id.v_line, holder.adapterPosition == 0)

        val ivWidget = holder.getView<ImageView>(R.id.iv_widget)
        val lp = ivWidget.layoutParams as ConstraintLayout.LayoutParams
        // Matching is exact and case-sensitive. 4X2 and 2X1 both get 64.5dp with 2:1, 4X4 gets
        // 129dp with 1:1, and any other value gets 90dp with 1:1.
        when (item.size) {
            "4X2" -> {
                lp.height = wideHeight
                lp.dimensionRatio = "2:1"
            }

            "2X1" -> {
                lp.height = wideHeight
                lp.dimensionRatio = "2:1"
            }

            "4X4" -> {
                lp.height = largeHeight
                lp.dimensionRatio = "1:1"
            }

            else -> {
                lp.height = defaultHeight
                lp.dimensionRatio = "1:1"
            }
        }

        holder.setText(R.id.tv_name, item.name)

        // A null or empty thumbPath falls back to coverImg.
        val path = if (item.thumbPath.isNullOrEmpty()) {
            item.coverImg
        } else {
            item.thumbPath
        }
        GlideHelper.with(holder.itemView.context)
            .load(path)
            .into(ivWidget)
    }


}
