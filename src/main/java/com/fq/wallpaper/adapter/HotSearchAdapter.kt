/*
 * Renders hot-search rows as a rank number and a keyword. Both are hidden for entries without a
 * key, and ranks 1 to 3 get a distinct badge.
 */
package com.fq.wallpaper.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.HotSearchVO

class HotSearchAdapter : BaseAdpt<HotSearchVO, BaseViewHolder>(R.layout.item_hot_search) {
    override fun convert(holder: BaseViewHolder, item: HotSearchVO) {
        val hasData = !(item.searchKey.isNullOrEmpty())
        // setVisible hides the views but keeps their space, so rows without a key keep their
        // height.
        holder.setVisible(R.id.tv_num, hasData)
        holder.setVisible(R.id.tv_word, hasData)
        holder.setText(R.id.tv_num, item.serialNo.toString())
        holder.setText(R.id.tv_word, item.searchKey)
        holder.setBackgroundResource(
            R.id.tv_num,
            if (item.serialNo in 1..3) {
                R.drawable.bg_hot_search_num_p
            } else {
                R.drawable.bg_hot_search_num_n
            }
        )
    }
}
