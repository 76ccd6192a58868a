/*
 * Shows a paged list of users, either followers or followed users depending on the TYPE argument,
 * with a follow toggle on each row. loadData picks loadFansPage or loadFollowPage, and both send
 * their results into the shared dataCallback, which calls onListLoaded on success or empty and
 * handleError on failure. onListLoaded replaces the list when lastId is empty and appends
 * otherwise, then records the last row's id in lastId. reloadData clears lastId, so the next
 * response is treated as a first page. Tapping a row's follow view calls the view model and
 * updates only that row.
 */
package com.fq.wallpaper.module.userinfo.fragment

import app.adapter.FollowUserAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseRecyclerFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.view.EmptyView
import com.fq.wallpaper.vo.FollowResultVO
import com.fq.wallpaper.vo.FollowUserVO
import com.fq.wallpaper.vo.InfoListVO
import app.databinding.MyFollowFragmentBinding
import app.http.BaseObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.usermanager.UserSession
import app.userinfo.viewmodel.MyFollowViewModel

open class MyFollowFragment :
        BaseRecyclerFragment<FollowUserVO, MyFollowFragmentBinding>() {
    // Id of the last loaded item, used as the paging cursor; null means the first page
    private var lastId: String? = null

    val viewModel by viewModels<MyFollowViewModel>()


    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun createRefreshLayout(): SwipeRefreshLayout? = null

    override fun createAdapter(): BaseQuickAdapter<FollowUserVO, BaseViewHolder> =
            FollowUserAdapter().apply {
                // Only taps on tv_follow reach the listener from createItemChildClickListener,
                // which toggles following for that row.
                addChildClickViewIds(R.id.tv_follow)
            }

    override fun onItemClicked(item: FollowUserVO, position: Int) {
    }

    override fun reloadData() {
        // lastId is cleared before the reload starts, so the first response replaces the rows
        // instead of being appended to them.
        lastId = null
        super.reloadData()
    }

    override fun showEmptyView() {
        // The message depends on isFans, and tapping the empty view reloads from the first page.
        val emptyView = EmptyView(requireContext())
        if (isFans) {
            emptyView.setMessage(emptyView.context.getString(R.string.my_fans_empty_tips))
        } else {
            emptyView.setMessage(emptyView.context.getString(R.string.my_follow_empty_tips))
        }
        emptyView.setOnClickListener { reloadData() }
        adapter.setEmptyView(emptyView)
    }

    override fun createItemChildClickListener(): OnItemChildClickListener? {
        return OnItemChildClickListener { _, _, position ->
            toggleFollow(position)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = null

    override fun getLayoutId(): Int = R.layout.fragment_my_follow

    override fun loadData() {
        if (isFans) {
            loadFansPage()
        } else {
            loadFollowPage()
        }
    }

    override fun showEmptyMessage(message: String?) {
        val emptyView = EmptyView(requireContext())
        if (!message.isNullOrEmpty()) {
            emptyView.setMessage(message)
        }
        emptyView.setOnClickListener { reloadData() }
        adapter.setEmptyView(emptyView)
    }

    override fun handleError(message: String?) {
        // An empty lastId means nothing has loaded yet, so the list is cleared and the error is
        // shown with a retry tap. On later pages the rows already shown are kept and load-more is
        // ended.
        if (lastId.isNullOrEmpty()) {
            adapter.setList(null)
            showEmptyMessage(message)
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    // Shared observer for the fans and follow list pages
    private val dataCallback =
            object : BaseObserver<InfoListVO<List<FollowUserVO>>>() {
                override fun onDataSuccess(data: InfoListVO<List<FollowUserVO>>, msg: String?) {
                    super.onDataSuccess(data, msg)
                    onListLoaded(data.info, data.page, data.maxPage, true)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    // An empty response is handled as a successful single page with no items (page
                    // 1 of maxPage 1), which leads to the empty view when no rows are loaded.
                    onListLoaded(null, 1, 1, true)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    handleError(msg)
                }
            }

    fun onListLoaded(list: List<FollowUserVO>?, page: Int, maxPage: Int, success: Boolean) {
        if (success) {
            if (list.isNullOrEmpty()) {
                // If a later page comes back empty, the rows already shown stay as they are.
                if (lastId.isNullOrEmpty()) {
                    adapter.setList(null)
                    showEmptyView()
                }
            } else {
                if (lastId.isNullOrEmpty()) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // For example, after 20 rows have loaded, lastId holds the 20th row's id, and
                // later responses are appended.
                lastId = list[list.size - 1].id
            }
            // For example, page 3 of maxPage 3 takes the last-page branch. Page 1 of 3 calls
            // loadMoreComplete, so scrolling can ask for the next page.
            if (page >= maxPage) {
                adapter.loadMoreModule.isEnableLoadMore = !canLoadMore()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            handleError(getString(R.string.load_fail_click_retry))
        }
    }

    fun loadFansPage() {
        // The cursor is the id of the last row in the adapter, or null when the adapter is empty,
        // which requests the first page.
        viewModel.getFansList(if (adapter.data.isEmpty()) null else adapter.data[adapter.data.size - 1].id).observe(viewLifecycleOwner, dataCallback)
    }

    fun toggleFollow(position: Int) {
        val vo = adapter.getItem(position)
        // vo is read before the request, so the relation from the response is written to the same
        // row object.
        viewModel.follow(vo.userId).observe(viewLifecycleOwner, object : BaseObserver<FollowResultVO>() {
            override fun onDataSuccess(data: FollowResultVO, msg: String?) {
                super.onDataSuccess(data, msg)
                vo.relation = data.relation
                (adapter as FollowUserAdapter).refreshFollowState(position)
                UserSession.refreshUserInfo()
            }
        })
    }

    fun loadFollowPage() {
        viewModel.getFollowList(if (adapter.data.isEmpty()) null else adapter.data[adapter.data.size - 1].id).observe(viewLifecycleOwner, dataCallback)
    }

    val isFans: Boolean
        get() {
            // With no arguments, type is null, so the fragment shows the follow list.
            val type = arguments?.getInt(ARG_TYPE)
            return type == TYPE_FANS
        }

    companion object {
        const val TYPE_FOLLOW = 0
        const val TYPE_FANS = 1
        const val ARG_TYPE = "TYPE"

        /**
         * The type is stored in the arguments Bundle, so isFans can still read it after the system
         * recreates the fragment.
         */
        fun newInstance(type: Int): MyFollowFragment {
            val fragment = MyFollowFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
