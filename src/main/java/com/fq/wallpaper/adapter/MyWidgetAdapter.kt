/*
 * Lists the user's widgets, sizing each preview by its size code and letting rows enter a delete
 * mode. setItemDeleteMode and clearDeleteMode set the item's deleteMode flag and send a delete
 * payload. onBindViewHolder then only toggles the delete group, without resizing or reloading the
 * image. deletePosition remembers the row that clearDeleteMode must reset.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.GlideHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.widget.vo.WidgetVO

class MyWidgetAdapter(val mode: Int = TYPE_NORMAL) :
    BaseAdpt<WidgetVO, BaseViewHolder>(R.layout.item_my_widget) {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_EDIT   = 1
    }

    /**
     * Preview heights are computed once from the application context: 180dp for 4X4 and 90dp for
     * every other size.
     */
    private val smallSize = ScreenUtils.dpToPxFloat(MyApplication.getInstance(), 90f)

    private val largeSize = ScreenUtils.dpToPxFloat(MyApplication.getInstance(), 180f)

    private val deletePayload: String = "delete"

    /**
     * 正在被删除的 item 的 position
     */
    private var deletePosition: Int = -1

    /**
     * 设置指定位置 item 的删除模式
     */
    fun setItemDeleteMode(deleteMode: Boolean, position: Int) {
        // Turning delete mode off for any position also forgets deletePosition, so a later
        // clearDeleteMode does nothing.
        deletePosition = if (deleteMode) position else -1
        // position must index data. The flag is stored on the item, so a full rebind through
        // convert shows the same state.
        data[position].deleteMode = deleteMode

        notifyItemChanged(position, deletePayload)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        for (payload in payloads) {
            // Payloads other than the delete tag are ignored here.
            if (payload as String == deletePayload) {
                holder.setVisible(R.id.group_delete, data[position].deleteMode)
            }
        }
    }

    /**
     * 退出删除模式
     */
    fun clearDeleteMode() {
        val dataSize = data.size
        // The range check skips the initial -1 and any position past the end after items were
        // removed. In those cases nothing changes, including deletePosition.
        if (deletePosition in 0..<dataSize) {
            data[deletePosition].deleteMode = false
            notifyItemChanged(deletePosition, deletePayload)
            deletePosition = -1
        }
    }

    override fun convert(holder: BaseViewHolder, item: WidgetVO) {
        val imageView = holder.getView<ImageView>(R.id.iv_widget)
        val layoutparams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Example: "4X4" gets 180dp at 1:1; "2X1" and "4X2" get 90dp at 2:1; any other code gets
        // 90dp at 1:1.
        when (item.size) {
            "2X1" -> {
                layoutparams.height = smallSize
                layoutparams.dimensionRatio = "2:1"
            }
            "4X2" -> {
                layoutparams.height = smallSize
                layoutparams.dimensionRatio = "2:1"
            }
            "4X4" -> {
                layoutparams.height = largeSize
                layoutparams.dimensionRatio = "1:1"
            }
            else -> {
                layoutparams.height = smallSize
                layoutparams.dimensionRatio = "1:1"
            }
        }
        holder.setText(R.id.tv_widget_name, item.name)
        GlideHelper.with(holder.itemView.context)
            .load(if (item.thumbPath.isNullOrEmpty()) item.coverImg else item.thumbPath)
            .into(imageView)
        // Repeats the delete state on a full bind, so recycled rows do not keep another item's
        // delete group.
        holder.setVisible(R.id.group_delete, item.deleteMode)
    }
}
