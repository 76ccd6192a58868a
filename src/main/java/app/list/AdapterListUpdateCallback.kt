/*
 * Forwards DiffUtil list updates to a BaseQuickAdapter, adding mAdapter.headerLayoutCount to every
 * position so that list indices become adapter positions.
 */
package app.list

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class AdapterListUpdateCallback(private val mAdapter: BaseQuickAdapter<*,*>) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        mAdapter.notifyItemRangeInserted(position + mAdapter.headerLayoutCount, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        // When the adapter has a load-more module showing its view and is empty, one extra slot is
        // removed. For example, position 0, count 3 and one header notify removal of 4 items from
        // position 1. An adapter without the module takes the else branch.
        if (mAdapter is LoadMoreModule && mAdapter.loadMoreModule.hasLoadMoreView() && mAdapter.itemCount == 0) {
            //如果移除完去掉自己后没有数据了就移除自己
            mAdapter.notifyItemRangeRemoved(position + mAdapter.headerLayoutCount, count + 1)
        } else {
            mAdapter.notifyItemRangeRemoved(position + mAdapter.headerLayoutCount, count)
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        mAdapter.notifyItemMoved(
            fromPosition + mAdapter.headerLayoutCount,
            toPosition + mAdapter.headerLayoutCount
        )
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.notifyItemRangeChanged(
            position + mAdapter.headerLayoutCount, count, payload
        )
    }
}
