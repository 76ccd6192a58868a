/*
 * Presents a theme as a swipeable series of setup steps. The ThemeVO passed in the intent is split
 * into desktop wallpaper, lock-screen wallpaper, app icon and widget modules, each shown as one
 * ViewPager2 page with a matching indicator. The ThemeController passed to bindListener becomes
 * the target of the use and select-all buttons and decides the header, step text and button state.
 * When refreshUseState finds that controller active, it marks the step completed and advances the
 * pager. On start the activity also requests tutorial data from the view model and reports a
 * statistic for the theme.
 */
package com.fq.wallpaper.module.theme

import app.adapter.ThemeModuleAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.vo.ThemeModule
import com.fq.wallpaper.vo.ThemeModuleVO
import com.fq.wallpaper.vo.ThemeVO
import app.idol.ThemeController
import app.databinding.UseThemeBinding
import app.dialog.ThemeQuestionDialog
import app.constants.StatisticsViewModel
import app.usermanager.UserSession
import com.fq.common.util.ClickUtils
import app.theme.detail.UseThemeViewModel

class UseThemeActivity : BActivity<UseThemeBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, themeVO: ThemeVO) {
            val intent = Intent(context, UseThemeActivity::class.java)
            intent.putExtra("themeVO", themeVO)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<UseThemeViewModel>()

    /**
     * Set only in getArg and read by buildModuleList and reportTheme, which both assume getArg
     * succeeded.
     */
    lateinit var themeVO: ThemeVO

    private lateinit var adapter: ThemeModuleAdapter

    /**
     * Holds the controller from the latest bindListener call; while null, use clicks do nothing
     * and select-all only changes its own label.
     */
    private var listener: ThemeController? = null

    private var dialog: ThemeQuestionDialog? = null

    override fun getArg() {
        (intent.getSerializableExtra("themeVO") as? ThemeVO)?.let {
            themeVO = it
        }
        // Stays uninitialized when the extra is missing or of another type, which is the only case
        // that finishes here.
        if (!::themeVO.isInitialized) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_use_theme
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initViews() {
        initAdapter()
        // Starting selected means the first select-all tap sets the label to select_all, clears
        // the selection and sends false to setVisibleState.
        mBinding.selectAllView.isSelected = true
    }

    override fun initData() {
        fetchTutorial()
        reportTheme()
    }

    override fun initListeners() {
        mBinding.backButton.setOnClickListener {
            onCloseClick(it)
        }
        mBinding.tutorialImage.setOnClickListener {
            onTutorialClick(it)
        }
        mBinding.questionButton.setOnClickListener {
            onShowDialogClick(it)
        }
        mBinding.selectAllView.setOnClickListener {
            onSelectAllClick(it)
        }
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the indicator in step with both user swipes and the page changes made by
                // moveToNextPage.
                mBinding.indicatorView.selectedItem = position
            }
        })
        mBinding.useButton.setOnClickListener {
            onUseClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the reused dialog so its window does not outlive the activity.
        dialog?.dismiss()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onTutorialClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view)) return
        openTutorial()
    }

    private fun onShowDialogClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view)) return
        showDialog()
    }

    private fun onSelectAllClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view)) return
        toggleSelectAll()
    }

    private fun onUseClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view)) return
        // Only the current page's controller applies the module; the button state is changed
        // elsewhere, by bindListener and refreshUseState.
        listener?.refresh()
    }

    private fun toggleSelectAll() {
        val isSelect = mBinding.selectAllView.isSelected
        // The label names the action the next tap will perform. For example, when isSelect is
        // false the label becomes cancel_select_all, the view becomes selected and true is sent to
        // the controller.
        mBinding.selectAllView.text = if (isSelect) getString(R.string.select_all) else getString(R.string.cancel_select_all)
        mBinding.selectAllView.isSelected = !isSelect
        listener?.setVisibleState(!isSelect)
    }

    private fun initAdapter() {
        adapter = ThemeModuleAdapter(this)
        adapter.items = buildModuleList().toMutableList()
        // Keep every module page alive while swiping between them
        if (adapter.itemCount > 1) {
            // With 4 modules the limit becomes 3. The guard matters because ViewPager2 rejects a
            // limit of 0, which a single page would produce.
            mBinding.pager.offscreenPageLimit = adapter.itemCount - 1
        }
        mBinding.pager.adapter = adapter
        mBinding.indicatorView.count = adapter.itemCount
    }

    private fun moveToNextPage() {
        val currentPos = mBinding.pager.currentItem
        // Does nothing on the last page; with 3 pages, position 2 stays put.
        if (currentPos < adapter.itemCount - 1) {
            mBinding.pager.currentItem = currentPos + 1
        }
    }

    private fun openTutorial() {
        // Reload the tutorial when its url is not available yet
        viewModel.tutorials.value?.data?.url?.let {
            WebActivity.startWithTitle(this, getString(R.string.tutorial), it)
            return
        }
        fetchTutorial()
    }

    // Updates the header, step text and use button for the module of the given page
    fun bindListener(listener: ThemeController) {
        this.listener = listener
        val module = listener.themeModule
        // Only the widget step shows the tutorial image, and only the app step shows select-all.
        mBinding.tutorialImage.visibility = if (module == ThemeModule.WIDGET) View.VISIBLE else View.GONE
        mBinding.selectAllView.visibility = if (module == ThemeModule.APP) View.VISIBLE else View.GONE
        val titleRes = when (module) {
            ThemeModule.WALLPAPER_DESKTOP -> R.string.desktop_wallpaper
            ThemeModule.WALLPAPER_LOCK_SCREEN -> R.string.lock_screen_wallpaper
            ThemeModule.APP -> R.string.desktop_icon
            ThemeModule.WIDGET -> R.string.widget_install
        }
        mBinding.titleView.text = getString(titleRes)

        val guideRes = when (module) {
            ThemeModule.WALLPAPER_DESKTOP -> R.string.desktop_wallpaper_setting
            // The lock-screen step reuses its title string as the guide text.
            ThemeModule.WALLPAPER_LOCK_SCREEN -> R.string.lock_screen_wallpaper
            ThemeModule.APP -> R.string.desktop_icon_add
            ThemeModule.WIDGET -> R.string.widget_install
        }
        // The step number comes from the pager position, not the module type. For a theme with no
        // desktop picture, the lock-screen page is position 0 and shows step 1.
        mBinding.stepView.text = getString(R.string.use_theme_step_format, mBinding.pager.currentItem + 1, getString(guideRes))

        // Sets the same button state as refreshUseState but does not advance, so binding an
        // already applied page never moves the pager.
        if (listener.isActive()) {
            mBinding.useButton.isEnabled = false
            mBinding.useButton.text = getString(R.string.completed)
        } else {
            mBinding.useButton.isEnabled = true
            mBinding.useButton.text = getString(R.string.use)
        }
    }

    private fun showDialog() {
        // Created lazily on first use and then reused for every later tap.
        if (dialog == null) {
            dialog = ThemeQuestionDialog(this)
        }
        dialog!!.show()
    }

    fun refreshUseState() {
        if (listener?.isActive() == true) {
            mBinding.useButton.isEnabled = false
            mBinding.useButton.text = getString(R.string.completed)
            moveToNextPage()
        } else {
            mBinding.useButton.isEnabled = true
            mBinding.useButton.text = getString(R.string.use)
        }
    }

    /**
     * Keeps a fixed module order and skips null or empty sources, so a theme yields 0 to 4 pages
     * and page indices shift accordingly.
     */
    private fun buildModuleList(): List<ThemeModuleVO> {
        val ret = mutableListOf<ThemeModuleVO>()
        themeVO.desktopPic?.let {
            if (it.isNotEmpty()) {
                ret.add(ThemeModuleVO(themeVO.id, ThemeModule.WALLPAPER_DESKTOP, it))
            }
        }
        themeVO.lockPic?.let {
            if (it.isNotEmpty()) {
                ret.add(ThemeModuleVO(themeVO.id, ThemeModule.WALLPAPER_LOCK_SCREEN, it))
            }
        }
        themeVO.appList?.let {
            if (it.isNotEmpty()) {
                ret.add(ThemeModuleVO(themeVO.id, ThemeModule.APP, appList = it))
            }
        }
        themeVO.widgetList?.let {
            if (it.isNotEmpty()) {
                // Widgets go through the view model's conversion, while app entries are passed on
                // unchanged.
                ret.add(ThemeModuleVO(themeVO.id, ThemeModule.WIDGET, widgetList = viewModel.convertServerWidgets(themeVO.widgetList)))
            }
        }
        return ret
    }

    private fun fetchTutorial() {
        viewModel.loadTutorial()
    }

    private fun reportTheme() {
        val userId = UserSession.getUserId()
        // Sends the user id from UserSession together with the theme id; initData is the only
        // caller.
        StatisticsViewModel.reportThemeWallpaper(userId, themeVO.id, "3")
    }
}
