/*
 * Supplies the load-more footer for a list adapter: getRootView inflates the library's stock
 * footer layout, and each state accessor finds one child of that layout through the holder.
 */
package app.adapter.loadmore

import android.view.View
import android.view.ViewGroup
import app.util.ViewUtils
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadMoreViewHolderFactory : BaseLoadMoreView() {
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    /**
     * Every id looked up above must exist in this layout, or getView fails.
     */
    override fun getRootView(parent: ViewGroup): View {
        return ViewUtils.inflate(parent, R.layout.brvah_quick_view_load_more)
    }

}
