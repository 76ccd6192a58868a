/*
 * Forwards DiffUtil list updates to a BaseQuickAdapter, adding mAdapter.Z() to every position so
 * that list indices become adapter positions.
 */
package app.list

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterListUpdateCallback(private val mAdapter: BaseQuickAdapter<*,*>) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        mAdapter.notifyItemRangeInserted(position + mAdapter.Z(), count)
    }

    override fun onRemoved(position: Int, count: Int) {
        // When i0() is non-null, its o() is true and the adapter is empty, one extra slot is
        // removed. For example, position 0, count 3 and Z() of 1 notify removal of 4 items from
        // position 1. A null i0() takes the else branch.
        if (mAdapter.i0()?.o() == true && mAdapter.itemCount == 0) {
            //如果移除完去掉自己后没有数据了就移除自己
            mAdapter.notifyItemRangeRemoved(position + mAdapter.Z(), count + 1)
        } else {
            mAdapter.notifyItemRangeRemoved(position + mAdapter.Z(), count)
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        mAdapter.notifyItemMoved(
            fromPosition + mAdapter.Z(),
            toPosition + mAdapter.Z()
        )
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.notifyItemRangeChanged(
            position + mAdapter.Z(), count, payload
        )
    }
}
