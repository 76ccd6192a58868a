/*
 * Binds one hot search row, a rank number and its search word, and draws the top three ranks on a
 * different badge background.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.HotSearchVO

/**
 * Description:搜索热词Adapter
 */
class HotSearchAdapter : SimpleQuickAdapter<HotSearchVO, BaseViewHolder>(R.layout.item_hot_search) {

    override fun convert(holder: BaseViewHolder, item: HotSearchVO) {
        // A row with a null or empty key hides both number and word, though their text is still
        // set below.
        val hasSearchKey = !item.searchKey.isNullOrEmpty()
        holder.setVisible(R.id.tv_num, hasSearchKey)
        holder.setVisible(R.id.tv_word, hasSearchKey)
        holder.setText(R.id.tv_num, item.serialNo.toString())
        holder.setText(R.id.tv_word, item.searchKey)
        // Example: serialNo 3 gets bg_hot_search_num_p, while 4 or 0 gets bg_hot_search_num_n.
        val isSerialNo = item.serialNo in 1..3
        val backgroundResId =
            if (isSerialNo)
                R.drawable.bg_hot_search_num_p else R.drawable.bg_hot_search_num_n
        holder.setBackgroundResource(R.id.tv_num, backgroundResId)
    }
}
