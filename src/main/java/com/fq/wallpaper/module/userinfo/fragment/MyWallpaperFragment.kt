/*
 * Shows the user's wallpapers in a three-column grid with pull-to-refresh. The class is abstract,
 * so it is used through subclasses. isStatic comes from the wallpaperType argument and is false
 * when that argument is missing. Empty and error views come from the superclass and are then moved
 * near the top. Tapping an item opens the detail screen with all loaded items. Login status events
 * trigger a reload.
 */
package com.fq.wallpaper.module.userinfo.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseRecyclerFragment
import com.fq.wallpaper.R
import com.fq.wallpaper.module.detail.VideoDetailActivity
import com.fq.wallpaper.view.EmptyView
import com.fq.wallpaper.vo.MyWallpaperVO
import com.fq.wallpaper.vo.VideoVO
import com.fq.wallpaper.vo.WallpaperParameterVO
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.FragmentMyWallpaperBinding
import app.userinfo.viewmodel.MyWallpaperViewModel

abstract class MyWallpaperFragment :
        BaseRecyclerFragment<MyWallpaperVO, FragmentMyWallpaperBinding>() {
    var listener: OnItemActionListener? = null

    val viewModel by viewModels<MyWallpaperViewModel>()


    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createRecyclerView(): RecyclerView = mBinding.rvList

    override fun createRefreshLayout(): SwipeRefreshLayout = mBinding.srlRefresh

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return GridLayoutManager(mActivity, 3)
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_wallpaper

    val isStatic: Boolean
        get() = arguments?.getBoolean("wallpaperType") ?: false

    fun dispatchItemAction(position: Int) {
        // The listener is only called while page is 1 and a listener has been set.
        if (page == 1 && listener != null) {
            listener!!.onItemAction(isStatic, position)
        }
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // The EmptyView is looked up as the first child of the adapter's empty layout. If that
        // child is not an EmptyView, nothing changes.
        val emptyLayout = adapter.emptyLayout
        val emptyView =
                if (emptyLayout != null && emptyLayout.getChildAt(0) is EmptyView) emptyLayout.getChildAt(0) as EmptyView else null
        // A vertical bias of 0.05 places the empty message near the top of the grid.
        emptyView?.setVerticalBias(0.05f)
    }

    override fun showEmptyMessage(message: String?) {
        super.showEmptyMessage(message)
        val emptyLayout = adapter.emptyLayout
        val emptyView =
                if (emptyLayout != null && emptyLayout.getChildAt(0) is EmptyView) emptyLayout.getChildAt(0) as EmptyView else null
        emptyView?.setVerticalBias(0.05f)
    }

    override fun onItemClicked(item: MyWallpaperVO, position: Int) {
        val videos: List<VideoVO> = adapter.data
        // The detail screen gets the whole loaded list and starts at the clicked item's index in
        // it.
        val index = videos.indexOf(item)
        val vo = WallpaperParameterVO()
        vo.intentFrom = "4"
        vo.isStatic = isStatic
        VideoDetailActivity.startWithVideoListAndParams(
                context, videos, index,
                vo
        )
    }

    override fun initListeners() {
        super.initListeners()
        LiveEventBus.get<Boolean>("LOGIN_STATUS_CHANGED").observe(this) {
            if (it) {
                reloadData()
            } else {
                // On logout the rows are cleared before reloading, so the previous user's
                // wallpapers are not left on screen.
                adapter.setList(null)
                reloadData()
            }
        }
    }

    interface OnItemActionListener {
        fun onItemAction(isStatic: Boolean, position: Int)
    }
}
