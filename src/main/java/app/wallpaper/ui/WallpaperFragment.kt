/*
 * Shows a wallpaper category screen: a collapsing app bar with a rotating hot-word search hint, a
 * check-in button and an upload button above a tab strip paired with a ViewPager2 of category
 * pages. On resume, categories cached in preferences as JSON are bound at once, then a fresh
 * request goes through the view model. Its result is cached again under a key chosen by the
 * "wallpaperType" argument and rebound. The loadCategory flag allows only one request at a time,
 * and isCategoryReady stops further reloads once a result succeeded. App bar scrolling fades the
 * header and starts or stops the hint flipper.
 */
package app.wallpaper.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.adapter.CategoryPagerAdapter
import app.adapter.HotWordsAdapter
import app.base.BaseVmFragment
import app.core.AppUtils
import com.fq.common.util.ClickUtils
import com.fq.common.util.JsonUtils
import app.frame.PreferenceHelper
import app.databinding.FragmentWallpaperBinding
import app.http.BaseObserver
import log.Logger
import app.usermanager.UserSession
import app.wallpaper.util.StatusBarUtils
import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.data.http.req.CategoryReq
import com.fq.wallpaper.module.login.LoginContract
import com.fq.wallpaper.module.wallpager.search.WallpaperSearchActivity
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.view.LoadingStateManager
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.HotSearchVO
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import wallpaper.viewmodel.WallPaperViewModel

class WallpaperFragment : BaseVmFragment<FragmentWallpaperBinding, WallPaperViewModel>() {
    /**
     * Built in initViews; later calls such as showContent or showNetworkError assume initViews ran
     * first, as an unset lateinit throws.
     */
    private lateinit var loadingController: LoadingStateManager
    /**
     * Created on the first upload click and reused afterwards.
     */
    private var dialog: UploadDialog? = null
    /**
     * Created lazily by bindCategoryData and kept across rebinds; its contents are cleared and
     * replaced each time.
     */
    private var pagerAdapter: CategoryPagerAdapter? = null
    /**
     * True while a category request is pending; set by loadCategoryList and cleared when
     * handleCategoryResult gets any response, so extra requests from retry, resume or the live
     * data are dropped meanwhile.
     */
    private var loadCategory = false
    /**
     * Mirrors whether the hint flipper is running, so setStartLoop only starts or stops it when
     * the state actually changes.
     */
    private var startLoop = false
    /**
     * Registered when the fragment is constructed, since activity result registration must happen
     * before the fragment starts; a true result opens the web page.
     */
    private val launcher =
        registerForActivityResult(
            LoginContract()
        ) { result: Boolean ->
            this.handleActivityResult(
                result
            )
        }

    override fun initListeners() {
        mBinding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            this.onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        })
        // Each category response, success or failure, goes to handleCategoryResult, which clears
        // loadCategory; only a success binds tabs.
        viewModel?.categoryLiveData!!.observe(
            getViewLifecycleOwner(), Observer { resp: BaseResp -> this.handleCategoryResult(resp) })
        // A true value from this application-wide live data loads categories, but only when none
        // are ready yet and the view is resumed.
        MyApplication.getInstance().getNetworkLiveData().observe(
            getViewLifecycleOwner(),
            Observer { logger: Boolean -> this.handleLoginChanged(logger) })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun createViewModel(): WallPaperViewModel {
        return ViewModelProvider(this).get(WallPaperViewModel::class.java)
    }

    override fun initViews() {
        loadingController =
            LoadingStateManager.Builder(
                requireActivity(),
                mBinding!!.coordinatorRoot
            ).setRetryListener { this.handleRetryLoadCategory() }
                .build()

        // Top padding equal to the status bar height keeps the app bar content below the status
        // bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance())
        mBinding!!.appBar.setPadding(0, statusBarHeight, 0, 0)


        mBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // The selected title becomes bold 18sp and the unselected one returns to normal 16sp;
            // each tab's custom view must hold a TextView with id title, as bindCategoryData sets
            // up.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view: View = tab.customView!!
                val title = view.findViewById<TextView>(com.fq.pay.R.id.title)
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                title.invalidate()

                // Keeps the pager in step with the tab strip; onPageSelected below does the
                // reverse.
                mBinding!!.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView!!

                val title = view.findViewById<TextView>(com.fq.pay.R.id.title)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                title.invalidate()
            }
        })

        mBinding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getTabAt is non-null only while tab and page counts match, which
                // bindCategoryData keeps by adding one tab per category.
                mBinding!!.tablayout.getTabAt(position)!!.select()
            }
        })

        // ClickUtils.isFastClick drops repeated taps before the search screen opens.
        mBinding!!.searchEdit.setOnClickListener { view: View? -> if (ClickUtils.isFastClick(view)) return@setOnClickListener
            handleSearchClick()
        }

        mBinding!!.btnAdd.setOnClickListener { view: View? -> if (ClickUtils.isFastClick(view)) return@setOnClickListener
            showUploadDialog()
        }

        // Default limit until categories arrive; bindCategoryData raises it to the category count.
        mBinding!!.viewPager.setOffscreenPageLimit(3)

        mBinding!!.ivCheckIn.setOnClickListener { v: View? ->
            if (ClickUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            // Logged-out users go through the login contract first; handleActivityResult opens the
            // web page only on a true result.
            if (!UserSession.isLoggedIn()) {
                launcher.launch(null)
            } else {
                openWebActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; after a successful load it only logs.
        refreshListIfNeeded()
    }

    /**
     * Maps the app bar offset (0 when expanded, down to minus totalScrollRange when collapsed) to
     * an alpha from 1 to 0. Example: range 200, offset -50 gives (-50 + 200) / 200 = 0.75; offset
     * -200 gives 0, which hides the header and stops the flipper.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout!!.getTotalScrollRange()
        // A zero range would divide by zero and means nothing can collapse.
        if (totalScrollRange <= 0) return

        var percent: Float
        if (verticalOffset == 0) {
            percent = 1f
        } else {
            val absOffset = -verticalOffset
            if (absOffset >= totalScrollRange) percent = 0f
            else percent = (verticalOffset + totalScrollRange).toFloat() / totalScrollRange.toFloat()
        }

        mBinding!!.ivTopBg.setAlpha(percent)
        mBinding!!.rlTopBar.setAlpha(percent)
        this.setStartLoop(percent != 0f)
    }

    private fun handleSearchClick() {
        // The hot word the flipper currently shows becomes the search screen's preset keyword;
        // with no selected view, null is passed.
        val currentView: View? = mBinding!!.viewFlipper.getSelectedView()
        var hotKey: String? = null
        if (currentView != null) {
            val textView: TextView? = currentView.findViewById<TextView>(R.id.tv)
            hotKey = "${textView?.text}"
        }

        WallpaperSearchActivity.start(context, hotKey)
    }

    private fun handleRetryLoadCategory() {
        this.loadCategoryList()
    }

    /**
     * 处理全局Login广播通知
     */
    private fun handleLoginChanged(logger: Boolean) {
        if (logger) {
            // When the view is not resumed the load is skipped here; onResume then loads through
            // refreshListIfNeeded.
            if (!this.isCategoryReady && this.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                this.loadCategoryList()
            }
        }
    }

    /**
     * 处理请求分类的结果
     */
    private fun handleCategoryResult(resp: BaseResp?) {
        // Cleared before the success check so a failed request can be retried.
        loadCategory = false
        if (resp!!.isSuccess) {
            // isCategoryReady is set only here, so refreshListIfNeeded stops reloading once a
            // response succeeded.
            this.isCategoryReady = true
            val categoryVOList = resp.getData() as List<CategoryVO>?
            Logger.debug("categoryVOList:" + categoryVOList?.size)

            // The cache key follows the wallpaper type so dynamic and static fragments keep
            // separate tab lists; refreshListIfNeeded reads the same keys.
            if (this.isDynamicWallpaper()) {
                PreferenceHelper.getInstance(getContext())
                    .putString("DYNAMIC_WALLPAPER_TAB_PRE", JsonUtils.toJson(categoryVOList))
            } else {
                PreferenceHelper.getInstance(getContext())
                    .putString("STATIC_WALLPAPER_TAB_PRE", JsonUtils.toJson(categoryVOList))
            }
            this.bindCategoryData(categoryVOList!!)
            loadingController.showContent()
        }
    }

    /**
     * 绑定分类数据到ViewPager2和TabLayout
     *
     * @param categoryList 分类列表
     */
    fun bindCategoryData(categoryList: List<CategoryVO>) {
        // Tabs are rebuilt from scratch on each call, and pages come from the same list, so tab i
        // always matches page i.
        mBinding?.tablayout!!.removeAllTabs()

        if (pagerAdapter == null) {
            pagerAdapter = CategoryPagerAdapter(this)
        }
        pagerAdapter!!.clearAll()
        for (categoryVO in categoryList) {
            val tabItem: TabLayout.Tab = mBinding?.tablayout!!.newTab()

            // Each tab gets a custom view inflated from tab_item_view; the tab listeners look up
            // its title by id.
            val customView: View =
                LayoutInflater.from(context).inflate(R.layout.tab_item_view, null)
            val textView = customView.findViewById<TextView>(com.fq.pay.R.id.title)
            textView.setText(categoryVO.categoryName)
            tabItem.setCustomView(customView)

            mBinding?.tablayout?.addTab(tabItem)
        }

        pagerAdapter!!.setCategories(categoryList)
        pagerAdapter!!.notifyDataSetChanged()
        // Setting the adapter again binds the pager to the refreshed category list.
        mBinding!!.viewPager.setAdapter(pagerAdapter)
        // ViewPager2 rejects a limit of 0, so an empty list keeps the previous limit
        if (categoryList.isNotEmpty()) {
            mBinding!!.viewPager.setOffscreenPageLimit(categoryList.size)
        }
    }

    /**
     * Request id "1" asks for dynamic categories and "2" for static ones, following
     * isDynamicWallpaper.
     */
    private fun loadCategoryList() {
        // Returns while a request is pending; handleCategoryResult resets the flag.
        if (loadCategory) {
            return
        }
        loadCategory = true
        var reqId = "1"
        if (!this.isDynamicWallpaper()) {
            reqId = "2"
        }

        viewModel?.getWallpaperCategory(CategoryReq(reqId))
    }

    private fun isDynamicWallpaper(): Boolean {
        val arguments = getArguments()
        // Only the exact string "1" counts as dynamic; a missing argument or any other value means
        // static.
        return "1" == arguments?.get("wallpaperType")
    }

    private fun setStartLoop(start: Boolean) {
        if (startLoop == start) {
            return
        }
        this.startLoop = start
        if (start) {
            mBinding!!.viewFlipper.startFlipping()
        } else {
            mBinding!!.viewFlipper.stopFlipping()
        }
    }

    /**
     * Before any successful load: bind cached tabs at once if present, or show a network error and
     * stop when there is no cache and no network; otherwise fetch fresh categories and set up hot
     * search.
     */
    private fun refreshListIfNeeded() {
        if (this.isCategoryReady) {
            Logger.debug("已经加载  不需要重新加载")
        } else {
            var categoryTabPre: String?
            if (this.isDynamicWallpaper()) {
                categoryTabPre =
                    PreferenceHelper.getInstance(getContext())
                        .getString("DYNAMIC_WALLPAPER_TAB_PRE", null)
            } else {
                categoryTabPre =
                    PreferenceHelper.getInstance(getContext())
                        .getString("STATIC_WALLPAPER_TAB_PRE", null)
            }
            var cache: MutableList<CategoryVO>? = null
            if (!TextUtils.isEmpty(categoryTabPre)) {
                cache = JsonUtils.parseList(categoryTabPre, CategoryVO::class.java)
            }
            // With a cache a request is still sent so tabs refresh; without one and offline,
            // nothing is requested until retry or a later resume.
            if (cache != null && cache.size > 0) {
                this.bindCategoryData(cache)
            } else {
                if (!AppUtils.isNetworkAvailable()) {
                    loadingController.showNetworkError()
                    return
                }
            }
            this.loadCategoryList()
            // Called on every resume until a load succeeds, each time adding an observer tied to
            // the view lifecycle.
            this.initHotSearch()
        }
    }

    private fun initHotSearch() {
        viewModel!!.gethotSearchList
            .observe(
                getViewLifecycleOwner(),
                object : BaseObserver<List<HotSearchVO>>() {
                    override fun onDataSuccess(data: List<HotSearchVO>, msg: String?) {
                        super.onDataSuccess(data, msg)
                        this@WallpaperFragment.showHotSearch(data)
                    }
                })
    }

    private fun showHotSearch(hotSearchVOS: List<HotSearchVO>) {
        // A new adapter replaces the flipper's content on each successful delivery.
        val hotWordsAdapter: HotWordsAdapter? = HotWordsAdapter(requireContext(), hotSearchVOS)
        mBinding!!.viewFlipper.setAdapter(hotWordsAdapter)
        mBinding!!.viewFlipper.startFlipping()
        startLoop = true
    }

    private fun openWebActivity() {
        WebActivity.startFullscreenDefault(requireActivity())
    }

    private fun handleActivityResult(loginStatus: Boolean?) {
        if (loginStatus == true) {
            openWebActivity()
        }
    }

    /**
     * 上传逻辑处理
     */
    private fun showUploadDialog() {
        // The dialog is created once per fragment and shown again on later clicks.
        if (dialog == null) {
            dialog = UploadDialog(requireActivity())
        }
        dialog?.show()
    }

    companion object {
        /**
         * Returns a new fragment on each access, set to the dynamic type "1".
         */
        @JvmStatic
        val instance: WallpaperFragment
            get() = newInstance("1")
        @JvmStatic
        fun newInstance(type: String): WallpaperFragment {
            val instance = WallpaperFragment()
            val bundle = Bundle()
            bundle.putString("wallpaperType", type)
            instance.setArguments(bundle)
            return instance
        }
    }
}
