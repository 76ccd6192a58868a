/*
 * Shows each string of the given list as the text of tvName in one item_spinner row.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R

class SpinnerAdapter(list: MutableList<String>?) :
    SimpleQuickAdapter<String, BaseViewHolder>(R.layout.item_spinner, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
