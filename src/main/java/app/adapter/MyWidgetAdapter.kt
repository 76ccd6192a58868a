/*
 * Lists the user's saved widgets, with an image box sized from the widget's size string and a
 * delete overlay that can be switched on per item. Delete state lives in each WidgetVO's
 * deleteMode flag plus deletePosition, which remembers the last index put into delete mode.
 * Changes are sent as the "delete" payload, so onBindViewHolder toggles only group_delete and does
 * not rebind the image. Callers switch one item with setDeleteModeAt and reset the remembered one
 * with clearDeleteMode.
 */
package app.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fq.common.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO

class MyWidgetAdapter(val mode: Int) :
    SimpleQuickAdapter<WidgetVO, BaseViewHolder>(R.layout.item_my_widget) {

    companion object {
        const val TYPE_DEFAULT = 0

        const val TYPE_DELETABLE = 1
    }

    /**
     * Heights are converted from dp once per adapter, using the application instance.
     */
    private val SMALL_HEIGHT = ScreenUtils.dip2px(MyApplication.getInstance(), 90f)
    private val LARGE_HEIGHT = ScreenUtils.dip2px(MyApplication.getInstance(), 180f)

    private val deletePayload = "delete"

    /**
     * A value of -1 means no item is remembered as being in delete mode.
     */
    var deletePosition: Int = -1

    constructor() : this(TYPE_DEFAULT)

    /**
     * Records the position, or -1 when turning the mode off. It then flags that item and refreshes
     * only its delete group. The position must index data, because data[position] is read without
     * a check.
     */
    fun setDeleteModeAt(deleteMode: Boolean, position: Int) {
        deletePosition = if (deleteMode) {
            position
        } else {
            -1
        }

        val vo = data[position]
        vo.deleteMode = deleteMode
        notifyItemChanged(position, deletePayload)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through convert. Otherwise every payload is
        // cast to String, and only the delete payload is acted on.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (o in payloads) {
                if (o as String == deletePayload) {
                    holder.setVisible(R.id.group_delete, data[position].deleteMode)
                }
            }
        }
    }

    fun clearDeleteMode() {
        // The range check covers a -1 index and a list that shrank after the mode was set. In
        // those cases nothing happens.
        if (deletePosition >= 0 && deletePosition < data.size) {
            data[deletePosition].deleteMode = false

            notifyItemChanged(deletePosition, deletePayload)
            deletePosition = -1
        }
    }

    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        val ivWidget = holder.getView<ImageView>(R.id.iv_widget)

        val mLayoutParams = ivWidget.layoutParams as ConstraintLayout.LayoutParams
        // The size string sets height and ratio. "4X4" gives 180dp at 1:1, while "2X1" and "4X2"
        // both give 90dp at 2:1. Any other string, including lowercase "4x4", falls back to 90dp
        // at 1:1.
        when (item.size) {
            "2X1" -> {
                mLayoutParams.height = SMALL_HEIGHT
                mLayoutParams.dimensionRatio = "2:1"
            }

            "4X2" -> {
                mLayoutParams.height = SMALL_HEIGHT
                mLayoutParams.dimensionRatio = "2:1"
            }

            "4X4" -> {
                mLayoutParams.height = LARGE_HEIGHT
                mLayoutParams.dimensionRatio = "1:1"
            }

            else -> {
                mLayoutParams.height = SMALL_HEIGHT
                mLayoutParams.dimensionRatio = "1:1"
            }
        }

        holder.setText(R.id.tv_widget_name, item.name)
        // A non-empty local thumbnail path wins over the remote cover image.
        Glide.with(holder.itemView.context)
            .load(if (item.thumbPath.isNullOrEmpty()) item.coverImg else item.thumbPath)
            .into(ivWidget)

        // A full bind restores the overlay from deleteMode, so a recycled view never keeps another
        // item's state.
        holder.setVisible(R.id.group_delete, item.deleteMode)
    }
}
