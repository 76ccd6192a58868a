/*
 * Shows widget groups as a list with a matching row of category tabs and keeps the two in step.
 * observeGroups loads data from WidgetListViewModel, and groupWidgets shapes it into groups. Those
 * groups go both to the adapter and to refreshTabs, so tab i and list item i describe the same
 * group. Tapping a tab scrolls the list, and scrolling selects the tab of the first visible item.
 * The tutorial URL is read from EditWidgetViewModel's current value and fetched when absent.
 */
package com.fq.wallpaper.module.widget.fragment

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WidgetGroupAdapter
import app.base.BaseFragment
import app.constants.StatisticsViewModel
import com.fq.common.util.ClickUtils.isFastClick
import app.util2.toJsonString
import app.databinding.WidgetBinding
import app.http.BaseObserver
import app.usermanager.UserSession
import app.widget.viewmodel.EditWidgetViewModel
import app.widget.viewmodel.WidgetListViewModel
import app.wallpaper.util.StatusBarUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.module.widget.activity.MyWidgetActivity
import com.fq.wallpaper.view.EmptyView
import com.fq.wallpaper.vo.WidgetGroupVO
import com.fq.wallpaper.vo.WidgetServerVO
import com.google.android.material.tabs.TabLayout
import log.Logger
import base.AppContext

class WidgetFragment : BaseFragment<WidgetBinding>() {

    private lateinit var adapter: WidgetGroupAdapter

    /**
     * Both view models are scoped to this fragment, so their data outlives a recreated view.
     */
    private val tutorialViewModel: EditWidgetViewModel by viewModels()

    private val groupViewModel: WidgetListViewModel by viewModels()

    private lateinit var layoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.fragment_widget

    override fun initViews() {
        // Pushes the title below the status bar, e.g. a 12px margin with a 72px status bar becomes
        // 84px.
        val statusHeight = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance())
        val layoutParams = mBinding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin += statusHeight
        adapter = WidgetGroupAdapter()
        mBinding.recyclerView.adapter = adapter

        // The layout must give the RecyclerView a LinearLayoutManager, otherwise this cast throws.
        layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
    }

    override fun autoRequestData(): Boolean = false

    override fun initListeners() {
        mBinding.tvMyWidget.setOnClickListener(this::onMyWidgetClick)
        mBinding.tvTutorial.setOnClickListener(this::onTutorialClick)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
                // 仅当由用户点击触发时才滚动
                if (tab?.customView?.isPressed == true) {
                    val index = mBinding.tabLayout.selectedTabPosition
                    // Tab index doubles as adapter position, e.g. the third tab (index 2) puts
                    // item 2 at the top with zero offset. Selections made by the scroll listeners
                    // call select() without pressing the view, so they never scroll the list back.
                    if (index >= 0 && index < adapter.data.size) {
                        layoutManager.scrollToPositionWithOffset(index, 0)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }


        })
        // View.setOnScrollChangeListener exists only from API 23, so older devices use
        // RecyclerView's scroll callback with the same logic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.recyclerView.setOnScrollChangeListener(this::onScrollChanged)
        } else {
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val index = layoutManager.findFirstVisibleItemPosition()
                    mBinding.tabLayout.getTabAt(index)?.select()
                }
            })
        }

        mBinding.tvTitle.setOnClickListener({ onClearCacheClick(it) })
        mBinding.swipeRefresh.setOnRefreshListener { onSwipeRefresh() }
    }

    /**
     * Selected tabs get 16sp bold text and unselected tabs 14sp normal text. Tabs without a custom
     * view are left alone.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val customView = tab?.customView ?: return
        val tv = customView.findViewById<TextView>(R.id.tv)
        val size = if (selected) 16F else 14F
        tv.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }


    override fun onResume() {
        super.onResume()
        reportShow()
    }

    private fun reportShow() {
        val uId = UserSession.getUserId()
        StatisticsViewModel.reportPluginLog(uId, null, null, null, "show")
    }

    private fun onSwipeRefresh() {
        observeGroups()
    }

    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Returns -1 when nothing is visible, in which case getTabAt gives null and no tab is
        // selected.
        val index = layoutManager.findFirstVisibleItemPosition()
        mBinding.tabLayout.getTabAt(index)?.select()
    }


    private fun onClearCacheClick(v: View) {
        // Keeps the database read off the main thread. It only loads the stored user and logs it
        // as JSON.
        AppContext.getInstance().appExecutors.diskIO().execute {
            clearCache()
        }
    }

    private fun clearCache() {
        val user = UserManager.userInfo
        Logger.log(user.toJsonString())
    }

    private fun onMyWidgetClick(v: View) {
        if (isFastClick(v)) {
            return
        }
        openMyWidgets()
    }

    private fun onTutorialClick(v: View) {
        if (isFastClick(v)) {
            return
        }
        openTutorial()
    }

    private fun openMyWidgets() {
        MyWidgetActivity.start(mActivity)
    }

    /**
     * 加载所有分组
     * 创建相应的tab。绑定数据。
     */
    private fun observeGroups() {
        // Each call registers another observer on the returned LiveData, bound to the view
        // lifecycle.
        groupViewModel.loadWidgetList().observe(viewLifecycleOwner, object : BaseObserver<List<WidgetServerVO>>() {
            override fun onDataSuccess(data: List<WidgetServerVO>, msg: String?) {
                super.onDataSuccess(data, msg)
                renderServerWidgets(data)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                renderServerWidgets(null)
            }

            override fun onError(msg: String) {
                // Clears the list and tabs first and then shows the error message.
                renderServerWidgets(null)
                showEmpty(msg)
                mBinding.swipeRefresh.isRefreshing = false
            }
        })
    }

    private fun renderServerWidgets(data: List<WidgetServerVO>?) {
        // Null data from an empty or failed load still goes through groupWidgets. A null or empty
        // result hides the tabs and shows a blank empty view.
        val groups = groupViewModel.groupWidgets(data)
        adapter.setList(groups)
        refreshTabs(groups)
        if (groups.isNullOrEmpty()) {
            showEmpty("")
        }
        mBinding.swipeRefresh.isRefreshing = false
    }

    private fun refreshTabs(groups: List<WidgetGroupVO>?) {
        // Old tabs are removed so reloads don't duplicate them. New tabs are added in group order
        // to match adapter positions.
        mBinding.tabLayout.removeAllTabs()
        if (groups.isNullOrEmpty()) {
            mBinding.tabLayout.visibility = View.GONE
            return
        }
        mBinding.tabLayout.visibility = View.VISIBLE
        for (group in groups) {
            val tab = createCategoryTab(group)
            mBinding.tabLayout.addTab(tab)
        }

    }

    private fun showEmpty(error: String?) {
        val view = EmptyView(mActivity)
        // Tapping the empty view retries the load.
        view.setOnClick {
            observeGroups()
        }
        view.setMessage(error ?: "")
        adapter.setEmptyView(view)
    }

    private fun openTutorial() {
        // Only a URL already held opens the page. Otherwise the tap just starts loading, and a
        // later tap opens it.
        val data = tutorialViewModel.tutorial.value?.data?.url
        if (data == null) {
            fetchTutorial()
            return
        }
        WebActivity.startWithTitle(mActivity, getString(R.string.tutorial), data)
    }

    private fun fetchTutorial() {
        tutorialViewModel.loadTutorial()
    }

    private fun createCategoryTab(group: WidgetGroupVO): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        // The tab's custom view is what updateTabStyle and the pressed check in onTabSelected rely
        // on.
        val customView = layoutInflater.inflate(R.layout.item_widget_category_tab, null)
        customView.findViewById<TextView>(R.id.tv).text = group.name
        tab.customView = customView
        return tab
    }


    override fun requestData() {
        // Loads the tutorial early so the tutorial tap can open it at once.
        fetchTutorial()
        observeGroups()
    }
}
