/*
 * Shows a paged list of themes in a RecyclerView with swipe-to-refresh, built on
 * BaseRecyclerFragment, which supplies the adapter, refresh layout and paging helpers used here.
 * loadData calls observeThemes, which asks ThemeListViewModel for the current page and passes the
 * result to handleSuccess, handleResult or handleError. Tapping a theme opens ThemeDetailActivity.
 * Statistics are reported for the current user on every resume (type "1", no theme id) and on
 * every tap (type "2", with the tapped theme's id).
 */
package com.fq.wallpaper.module.theme

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.ThemeAdapter
import app.base.BaseRecyclerFragment
import app.constants.StatisticsViewModel
import app.databinding.FragmentThemeListBinding
import app.http.BaseObserver
import com.fq.wallpaper.module.theme.viewmodel.ThemeListViewModel
import app.usermanager.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.RowListVO
import com.fq.wallpaper.vo.ThemeVO
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ThemeListFragment : BaseRecyclerFragment<ThemeVO, FragmentThemeListBinding>() {

    private val viewModel : ThemeListViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        reportEvent(null, "1")
    }

    override fun onItemClicked(item: ThemeVO, position: Int) {
        ThemeDetailActivity.launch(mActivity, item)
        // Type "2" plus the theme id separates tap events from the id-less resume events sent with
        // type "1".
        reportEvent(item.id, "2")
    }

    override fun createItemChildClickListener(): OnItemChildClickListener? {
        return null
    }

    override fun loadData() {
        observeThemes()
    }

    override fun createAdapter(): BaseQuickAdapter<ThemeVO, BaseViewHolder> {
        return ThemeAdapter()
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

    override fun createRefreshLayout(): SwipeRefreshLayout? {
        return mBinding.refreshLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_theme_list
    }

    private fun reportEvent(themeId: String?, type: String) {
        StatisticsViewModel.reportThemeWallpaper(UserSession.getUserId(), themeId, type)
    }

    fun observeThemes() {
        // page is read when the call is made, so the page number to load must already be set; each
        // call attaches a new observer tied to the view's lifecycle, not the fragment's.
        viewModel.getThemeList(page).observe(viewLifecycleOwner, object : BaseObserver<RowListVO<List<ThemeVO>>>() {
            override fun onDataSuccess(data: RowListVO<List<ThemeVO>>, msg: String?) {
                super.onDataSuccess(data, msg)
                // Every outcome hides the loading state first, so the spinner clears on success,
                // empty and error alike.
                finishRefresh()
                // The total page count goes along with the rows so the paging code can judge
                // whether more pages remain.
                handleSuccess(data.rows, data.pages)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                finishRefresh()
                // The current page is passed so the empty result can be handled for that page.
                handleResult(null, page, true)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                finishRefresh()
                handleError(msg)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): ThemeListFragment {
            return ThemeListFragment()
        }
    }
}
