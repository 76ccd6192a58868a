/*
 * Lists widgets with a preview sized by the widget's grid size, a name, and a divider shown on
 * every row but the first. The three preview heights are converted from dp to pixels once, when
 * the adapter is built. The preview image uses thumbPath and falls back to coverImg when thumbPath
 * is null or empty.
 */
package app.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO
import com.fq.common.util.ScreenUtils

class WidgetAdapter: SimpleQuickAdapter<WidgetVO, BaseViewHolder>(R.layout.item_theme_widget){

    private val defaultHeight = ScreenUtils.dp2px(MyApplication.getInstance(), 90f)
    private val halfHeight = ScreenUtils.dp2px(MyApplication.getInstance(), 64.5f)
    private val largeHeight = ScreenUtils.dp2px(MyApplication.getInstance(), 129f)
    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        val pos = holder.adapterPosition
        // Only the row at adapter position 0 hides its divider.
        holder.setGone(com.fq.widget.R.id.v_line, pos == 0)
        val iv = holder.getView<ImageView>(R.id.iv_widget)
        val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
        // "4X2" and "2X1" get 64.5dp at 2:1, "4X4" gets 129dp at 1:1, and any other size,
        // including null, gets 90dp at 1:1. Rows are recycled, so every branch sets both height
        // and ratio; otherwise the previous item's values would carry over.
        when (item.size) {
            "4X2", "2X1" -> {
                layoutParams.apply {
                    height = halfHeight
                    dimensionRatio = "2:1"
                }
            }

            "4X4" -> {
                layoutParams.apply {
                    height = largeHeight
                    dimensionRatio = "1:1"
                }

            }

            else -> {
                layoutParams.apply {
                    dimensionRatio = "1:1"
                    height = defaultHeight
                }

            }
        }

        holder.setText(R.id.tv_name, item.name)
        // An empty thumbPath counts as missing, the same as null.
        val url = if (item.thumbPath.isNullOrEmpty()) item.coverImg else item.thumbPath
        Glide.with(holder.itemView.context)
            .load(url)
            .into(holder.getView<ImageView>(R.id.iv_widget))
    }

}
