/*
 * Binds each string to the R.id.tv text view in whatever layout the caller passes in.
 */
package app.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R

class TextAdapter(@LayoutRes layoutId: Int) : SimpleQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv, item)
    }
}
