/*
 * Hosts a tabbed wallpaper browser whose tabs come from a category list. That list is restored
 * from shared preferences or fetched through the view model. The "wallpaperType" argument chooses
 * both the cache key and the request type. Each resume calls loadCachedCategories, which shows any
 * cached tabs at once and still requests fresh ones; a successful response is cached, rebuilds the
 * tabs and pager, and sets ready so later resumes skip loading. The tab layout and ViewPager2 keep
 * each other in step, while scrolling the app bar fades the header and pauses the hot-search
 * flipper.
 */
package com.fq.wallpaper.module.wallpager

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.adapter.HotWordsAdapter
import com.fq.common.util.ClickUtils
import com.fq.common.util.DeviceUtils
import com.fq.common.util.JsonUtils
import com.fq.common.util.SpUtils
import com.fq.http.BaseHttpObserver
import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.TablayoutPagerAdapter
import com.fq.wallpaper.base.BaseFragment
import com.fq.wallpaper.data.http.req.CategoryReq
import com.fq.wallpaper.databinding.FragmentWallpaperBinding
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.login.LoginContract
import com.fq.wallpaper.module.wallpager.search.WallpaperSearchActivity
import com.fq.wallpaper.module.wallpager.viewmodel.WallPaperViewModel
import com.fq.wallpaper.module.web.WebActivity
import app.wallpaper.util.StatusBarUtils
import com.fq.wallpaper.view.LoadingStateManager
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.HotSearchVO
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import log.Logger

class WallPaperFragment : BaseFragment<FragmentWallpaperBinding, WallPaperViewModel>() {
    private var tablayoutAdapter: TablayoutPagerAdapter? = null
    private lateinit var loadingController: LoadingStateManager
    /**
     * Created on the first upload tap and reused for every later tap.
     */
    private var uploadDialog: UploadWallpaperDialog? = null
    /**
     * Set just before a category request goes out and cleared in onCategoriesLoaded whatever the
     * result, so overlapping requests are dropped.
     */
    private var categoriesRequested = false
    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * result API requires. A successful login continues on to the web page.
     */
    private val loginLauncher: ActivityResultLauncher<String?> =
        registerForActivityResult(LoginContract()) { success ->
            onLoginResult(success)
        }

    override fun createViewModel(): WallPaperViewModel? {
        return ViewModelProvider(this).get(WallPaperViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }



    override fun onResume() {
        super.onResume()
        // Runs on every resume. Once categories have loaded, the ready check inside makes this
        // call do nothing.
        loadCachedCategories()
    }

    override fun initView() {
        val activity: Activity = requireActivity()
        val rootLayout: CoordinatorLayout = mBinding!!.clRoot
        // The retry action only re-requests categories. Hot searches are not reloaded by it.
        loadingController = LoadingStateManager.Builder(activity, rootLayout)
            .setRetryListener { retryLoad() }
            .build()
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance())
        // Top padding equal to the status bar height keeps the app bar's content out from under
        // the status bar.
        mBinding!!.appBar.setPadding(0, statusBarHeight, 0, 0)
        // Every tab gets its custom view in showCategories. The selected title turns bold at 18sp,
        // an unselected one returns to normal 16sp, and selecting a tab moves the pager to the
        // same index.
        mBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView!!

                val textView = tabView.findViewById<TextView>(R.id.title)
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                textView.invalidate()
                mBinding!!.viewPager.setCurrentItem(tab.getPosition())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView!!

                val textView = tabView.findViewById<TextView>(R.id.title)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                textView.invalidate()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // A swipe selects the matching tab. Selecting a tab that is already selected only reports
        // a reselect, which is empty here, so the two listeners do not loop.
        mBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            public override fun onPageSelected(position: Int) {
                val tab = mBinding!!.tablayout.getTabAt(position)
                tab!!.select()
            }
        })



        mBinding!!.searchEdittext.setOnClickListener(View.OnClickListener { v: View -> onSearchClick(v) })

        mBinding!!.ibAdd.setOnClickListener(View.OnClickListener { v: View -> onUploadClick(v) })

        // This is the starting limit. showCategories raises it to the category count so every page
        // stays alive.
        mBinding!!.viewPager.setOffscreenPageLimit(3)

        mBinding!!.ivCheckIn.setOnClickListener(View.OnClickListener { v: View -> onUploadButtonClick(v) })
    }

    /**
     * Mirrors the flipper's running state, so start and stop are called only when it changes.
     */
    private var hotSearchFlipping = false

    /**
     * Maps the app bar offset to header alpha. For example, with a range of 200 and an offset of
     * -50, alpha is (-50 + 200) / 200 = 0.75. Fully collapsed gives alpha 0, which also stops the
     * hot-search flipper.
     */
    private fun updateHeaderAlpha(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // A zero range would divide by zero, so the alpha is left as it is.
        if (range <= 0) {
            return
        }
        val alpha: Float
        if (verticalOffset == 0) {
            alpha = 1f
        } else if (-verticalOffset >= range) {
            alpha = 0f
        } else {
            alpha = (verticalOffset + range).toFloat() / range.toFloat()
        }
        mBinding!!.ivTopBg.setAlpha(alpha)
        mBinding!!.rlTopBar.setAlpha(alpha)
        setHotSearchFlipping(alpha != 0f)
    }

    override fun initData() {
        mBinding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, offset: Int ->
            updateHeaderAlpha(
                layout,
                offset
            )
        })

        // Observed with the view lifecycle as owner, so the callback stops once the view is
        // destroyed.
        viewModel!!.getCategoryLiveData().observe(getViewLifecycleOwner(), this::onCategoriesLoaded)

        // Reconnection can trigger a category fetch, and only while the view lifecycle is alive.
        MyApplication.getInstance().networkStateLiveData.observe(
            getViewLifecycleOwner(),
            this::onNetworkChanged
        )
    }

    private fun onCategoriesLoaded(resp: BaseResp<List<CategoryVO>>) {
        // Cleared before the success check, so a retry or reconnect can request again after a
        // failed load.
        categoriesRequested = false
        if (!resp.isSuccess()) {
            return
        }
        // Once ready is set, loadCachedCategories and onNetworkChanged no longer load anything.
        this.ready = true
        val categoryVOList = resp.getData()
        Logger.debug("categoryVOList:" + categoryVOList?.size)
        // The cache key follows the wallpaper type, so dynamic and static lists are stored apart.
        if (isDynamicWallpaper) {
            SpUtils.getInstance(getContext()).putString(
                "DYNAMIC_WALLPAPER_TAB_PRE",
                JsonUtils.toJson(categoryVOList)
            )
        } else {
            SpUtils.getInstance(getContext()).putString(
                "STATIC_WALLPAPER_TAB_PRE",
                JsonUtils.toJson(categoryVOList)
            )
        }
        this.showCategories(categoryVOList!!)
        // Replaces any loading or network-error view with the content.
        loadingController.showContent()
    }

    private fun onNetworkChanged(connected: Boolean) {
        // Fetches only when categories have never loaded and the view is resumed, so a fragment in
        // the background does not request.
        if (connected && !isReady() && getViewLifecycleOwner().getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.RESUMED)
        ) {
            this.requestCategories()
        }
    }

    private fun retryLoad() {
        requestCategories()
    }

    private fun onSearchClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        this.openSearch()
    }

    private fun onUploadClick(view: View?) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        showUploadDialog()
    }

    private val isDynamicWallpaper: Boolean
        get() {
            val arguments = getArguments()
            // A value of "1" means dynamic. Any other value, or missing arguments, means static.
            return "1" == arguments?.get("wallpaperType")
        }

    private fun onUploadButtonClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // When the user is not logged in, login is launched instead, and onLoginResult opens the
        // page on success.
        if (!UserManager.isLoggedIn()) {
            loginLauncher.launch(null)
            return
        }
        openWebPage()
    }

    private fun openWebPage() {
        WebActivity.startFullscreenDefault(requireActivity())
    }


    private fun onLoginResult(loginSuccess: Boolean) {
        if (loginSuccess) {
            openWebPage()
        }
    }

    /**
     * Rebuilds everything from scratch. Old tabs and adapter contents are cleared, then one
     * custom-view tab is added per category in list order. The adapter gets the same list and is
     * reattached, so tab i always matches page i.
     */
    fun showCategories(categoryList: List<CategoryVO?>) {
        mBinding?.tablayout!!.removeAllTabs()
        if (tablayoutAdapter == null) {
            tablayoutAdapter = TablayoutPagerAdapter(this)
        }
        tablayoutAdapter!!.clear()
        var tab: TabLayout.Tab
        for (category in categoryList) {
            tab = mBinding?.tablayout!!.newTab()
            val tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_view, null)
            val tabName = tabView.findViewById<View>(R.id.title) as TextView
            tabName.setText(category!!.categoryName)
            tab.setCustomView(tabView)
            mBinding?.tablayout?.addTab(tab)
        }
        tablayoutAdapter!!.setCategories(categoryList)
        tablayoutAdapter!!.notifyDataSetChanged()
        mBinding!!.viewPager.setAdapter(tablayoutAdapter)
        // ViewPager2 rejects a limit of 0, so an empty list keeps the current limit.
        if (categoryList.isNotEmpty()) {
            mBinding!!.viewPager.setOffscreenPageLimit(categoryList.size)
        }
    }

    /**
     * With cached JSON, the tabs appear at once and a fresh request still goes out. With no cache
     * and no network, the error view shows and nothing is requested. With no cache but a network,
     * it requests directly. Both request paths also load hot searches.
     */
    fun loadCachedCategories() {
        if (this.isReady()) {
            Logger.debug("已经加载  不需要重新加载")
            return
        }
        val isDynamic = isDynamicWallpaper
        var categories: List<CategoryVO?>? = null
        var json: String?
        json =
            if (isDynamic) SpUtils.getInstance(getContext()).getStringWithDefault("DYNAMIC_WALLPAPER_TAB_PRE", null)
            else SpUtils.getInstance(getContext()).getStringWithDefault("STATIC_WALLPAPER_TAB_PRE", null)
        // An empty or missing cached string skips parsing, which leaves categories null.
        if (!TextUtils.isEmpty(json)) {
            categories = JsonUtils.parseList(
                json,
                CategoryVO::class.java
            )
        }

        if (categories != null && categories.size > 0) {
            showCategories(categories)
        } else if (!DeviceUtils.isNetworkConnected()) {
            loadingController.showNetworkError()
            return
        }
        requestCategories()
        loadHotSearches()
    }

    fun setHotSearchFlipping(flipping: Boolean) {
        if (this.hotSearchFlipping == flipping) {
            return
        }
        this.hotSearchFlipping = flipping
        if (flipping) {
            mBinding!!.viewFlipper.startFlipping()
        } else {
            mBinding!!.viewFlipper.stopFlipping()
        }
    }

    /**
     * The new adapter always starts flipping, even if the header is currently faded out. The flag
     * is set to match.
     */
    fun showHotSearches(hotSearchList: List<HotSearchVO>) {
        mBinding!!.viewFlipper.setAdapter(HotWordsAdapter(requireContext(), hotSearchList.toMutableList()))
        // Starts flipping and sets the flag to match.
        mBinding!!.viewFlipper.startFlipping()
        this.hotSearchFlipping = true
    }

    fun openSearch() {
        // The keyword comes from the word currently shown in the flipper. With no selected view it
        // stays null.
        val selectedView = mBinding!!.viewFlipper.getSelectedView()
        var keyword: String? = null
        if (selectedView != null) {
            val view = selectedView.findViewById<TextView>(R.id.tv)
            var text: CharSequence? = null
            if (view != null) {
                text = view.getText()
            }
            keyword = text.toString()
        }
        WallpaperSearchActivity.start(getContext(), keyword)
    }

    fun loadHotSearches() {
        // Observed with the view lifecycle as owner. Successful data replaces the flipper adapter.
        viewModel!!.getHotSearchList()
            .observe(getViewLifecycleOwner(), object : BaseHttpObserver<List<HotSearchVO>>() {
                public override fun onDataSuccess(hotSearchVOList: List<HotSearchVO>, emptyMsg: String?) {
                    super.onDataSuccess(hotSearchVOList, emptyMsg)
                    onHotSearchLoaded(hotSearchVOList)
                }
            })
    }

    private fun onHotSearchLoaded(hotSearchVOList: List<HotSearchVO>) {
        showHotSearches(hotSearchVOList)
    }

    fun requestCategories() {
        if (categoriesRequested) {
            return
        }
        // The request type is "1" for dynamic and "2" for static.
        var requestType = "2"
        if (isDynamicWallpaper) {
            requestType = "1"
        } else {
            requestType = "2"
        }
        // The flag stays set until onCategoriesLoaded runs, so calls from resume, retry or
        // reconnect are dropped in the meantime.
        categoriesRequested = true
        viewModel?.getWallpaperCategory(CategoryReq(requestType))
    }

    private fun showUploadDialog() {
        if (uploadDialog == null) {
            val activity = this.requireActivity()
            // Built with the host activity, which the dialog also uses to size its window and
            // start the upload screen.
            uploadDialog = UploadWallpaperDialog(activity)
        }
        uploadDialog?.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): WallPaperFragment {
            // The default instance uses type "1", which isDynamicWallpaper treats as dynamic.
            return newInstance("1")
        }

        @JvmStatic
        fun newInstance(wallpaperType: String): WallPaperFragment {
            val wallpaperFragment = WallPaperFragment()
            val bundle = Bundle()
            // isDynamicWallpaper reads this argument back to choose the cache key and the request
            // type.
            bundle.putString("wallpaperType", wallpaperType)
            wallpaperFragment.setArguments(bundle)
            return wallpaperFragment
        }
    }
}
