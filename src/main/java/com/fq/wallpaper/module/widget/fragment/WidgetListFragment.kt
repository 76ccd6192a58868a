/*
 * Shows a list of widget templates that a user can pick from, filtered to the widget size stored
 * in the fragment arguments. The companion factories build the fragment and store the optional app
 * widget id and the size in its arguments bundle. loadData subscribes to the view model's widget
 * list. Each result is filtered by size before it goes to the adapter, and tapping an item opens
 * WidgetEditorActivity with the stored id. Paging is off, so the whole list arrives in one
 * response.
 */
package com.fq.wallpaper.module.widget.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.WidgetAdapter2
import app.base.BaseRecyclerFragment
import app.databinding.WidgetListFragmentBinding
import app.widget.viewmodel.WidgetListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.module.widget.activity.WidgetEditorActivity
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.widget.vo.WidgetVO
import app.http.BaseObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class WidgetListFragment : BaseRecyclerFragment<WidgetVO, WidgetListFragmentBinding>() {

    private val viewModel: WidgetListViewModel by viewModels()
    companion object {
        @JvmStatic
        fun newInstance(widgetSize: String?): WidgetListFragment {
            // Passing null leaves the appWidgetId key out of the bundle, so onItemClicked later
            // reads null for it.
            return newInstanceWithId(null,widgetSize)
        }
        
        @JvmStatic
        fun newInstanceWithId(appWidgetId: String?, widgetSize: String?): WidgetListFragment {
            return WidgetListFragment().apply {
                val bundle = Bundle()
                // An empty id is treated like null and is not stored, while widgetSize is always
                // stored, even when it is null.
                if (!appWidgetId.isNullOrEmpty()) {
                    bundle.putString("appWidgetId", appWidgetId)
                }
                bundle.putString("widgetSize", widgetSize)
                arguments = bundle
            }
        }
    }

    private fun observeWidgetList() {
        // Observed with viewLifecycleOwner, so these callbacks stop when the fragment's view is
        // destroyed, and each loadData call registers on the LiveData that loadWidgetList returns
        // for that call.
        viewModel.loadWidgetList().observe(viewLifecycleOwner, object : BaseObserver<List<WidgetServerVO>>() {
            override fun onDataSuccess(data: List<WidgetServerVO>, msg: String?) {
                super.onDataSuccess(data, msg)
                updateWidgetList(data)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // An empty response takes the same path as a success with null data, so the empty
                // view is shown and refreshing ends.
                updateWidgetList(null)
            }

            override fun onError(msg: String) {
                adapter.setList(null)
                // The error text is shown in place of the list instead of the plain empty view.
                showEmptyMessage(msg)
            }
        })
    }

    private fun updateWidgetList(items: List<WidgetServerVO>?) {
        // 使用 ViewModel 来过滤组件列表
        val filteredList = viewModel.filterWidgets(items, getWidgetSize())
        adapter.setList(filteredList)
        // Null and an empty filtered result both count as nothing to show, for example a non-empty
        // response in which no item matches the requested size.
        if (filteredList == null || filteredList.isEmpty()) {
            showEmptyView()
        }
        // 结束刷新状态
        finishRefresh()
    }
    
    override fun onItemClicked(item: WidgetVO, position: Int) {
        // Null when the fragment was created through newInstance or with an empty id.
        var appWidgetId = arguments?.getString("appWidgetId")
        WidgetEditorActivity.start(mActivity, item, appWidgetId)
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun createItemChildClickListener(): OnItemChildClickListener? {
        return null
    }

    override fun loadData() {
        observeWidgetList()
    }

    override fun createAdapter(): BaseQuickAdapter<WidgetVO, BaseViewHolder> {
        return WidgetAdapter2()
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
        return R.layout.fragment_widget_list
    }
    
    /**
     * 获取传入的widget size参数
     */
    private fun getWidgetSize(): String? {
        return arguments?.getString("widgetSize")
    }
}
