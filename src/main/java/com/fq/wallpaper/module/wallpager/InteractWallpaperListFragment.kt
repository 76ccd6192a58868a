/*
 * Shows a list of interactive wallpapers for one category, passed in the fragment arguments, and
 * opens the detail screen when an item is tapped. onCreate reads the category, and loadData asks
 * the view model for that category's list. The observer then ends the refresh and hands the result
 * to the base class through handleSuccess or handleResult. A tap passes the whole current list and the
 * tapped position to the detail activity, then reports a click event.
 */
package com.fq.wallpaper.module.wallpager

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.InteractWallpaperAdapter
import app.base.BaseRecyclerFragment
import app.constants.StatisticsViewModel
import app.databinding.WallpaperListBinding
import app.http.BaseObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.usermanager.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.InteractWallpaperVO
import wallpaper.viewmodel.InteractWallpaperListViewModel

class InteractWallpaperListFragment :
    BaseRecyclerFragment<InteractWallpaperVO, WallpaperListBinding>() {
    private val viewModel by viewModels<InteractWallpaperListViewModel>()

    var category: CategoryVO? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes; if the arguments are missing, category
        // stays null and loading only ends the refresh.
        category = arguments?.get("DETAIL_CATEGORYVO_KEY") as CategoryVO?
    }

    override fun onItemClicked(
        item: InteractWallpaperVO,
        position: Int
    ) {

        // The list is copied into a new ArrayList, so the list passed on is separate from
        // adapter.data.
        val dataList = ArrayList<InteractWallpaperVO>().apply {
            adapter.data.forEach { add(it) }
        }
        // position indexes dataList, which has the same order as the adapter, so the detail screen
        // opens at the tapped item.
        InteractWallpaperDetailActivity.start(
            mActivity,
            dataList,
            position, category
        )
        trackItemClick(item)

    }

    private fun trackItemClick(vo: InteractWallpaperVO) {
        val userId = UserSession.getUserId()
        val resId = vo.id
        val resName = vo.name
        val categoryId = category?.id
        val categoryName = category?.categoryName
        val action = "click"
        // categoryId and categoryName are null when there is no category; the last argument is
        // true for non-VIP items.
        StatisticsViewModel.reportWallpaperAction(
            userId, resId, resName, categoryId, categoryName, action,
            !vo.isVip()
        )
    }


    override fun createItemChildClickListener(): OnItemChildClickListener? {
        return null
    }

    override fun loadData() {
        loadData2()
    }

    private fun loadData2() {
        // With no category there is nothing to fetch, but finishRefresh still runs so the refresh
        // state closes.
        if (category == null) {
            finishRefresh()
            return
        }
        // This local shadows the property and holds only the category id.
        val category = category!!.getId()
        val data = viewModel.getList(category)
        // Each load observes a new LiveData tied to the view lifecycle, so callbacks stop once the
        // view is destroyed.
        data.observe(viewLifecycleOwner, object : BaseObserver<List<InteractWallpaperVO>>() {
            override fun onDataSuccess(data: List<InteractWallpaperVO>, message: String?) {
                super.onDataSuccess(data, message)
                finishRefresh()
                // Every path passes page 1; this fragment never requests later pages.
                handleSuccess(data, 1)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                finishRefresh()
                handleSuccess(null, 1)
            }

            override fun onError(e: String) {
                super.onError(e)
                finishRefresh()
                // An error gives handleResult null data with false, unlike the empty case, which
                // goes through handleSuccess.
                handleResult(null, 1, false)
            }

        });
    }

    override fun autoRequestData(): Boolean {
        return false
    }

    override fun createAdapter(): BaseQuickAdapter<InteractWallpaperVO, BaseViewHolder> {
        return InteractWallpaperAdapter()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun createRecyclerView(): RecyclerView {
        return mBinding.rv
    }

    override fun createRefreshLayout(): SwipeRefreshLayout {
        return mBinding.srl
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_wallpaper_list
    }

    companion object {
        /**
         * 创建新实例，传入 categoryVO
         */
        fun newInstance(
            categoryVO: CategoryVO
        ): InteractWallpaperListFragment {
            val fragment = InteractWallpaperListFragment()
            val args = Bundle()
            // CategoryVO must be Serializable to be stored here; onCreate reads it back under the
            // same key.
            args.putSerializable("DETAIL_CATEGORYVO_KEY", categoryVO)
            fragment.setArguments(args)
            return fragment
        }
    }
}
