/*
 * Shows a theme's detail screen: it reads the theme from the launching intent, hosts a
 * ThemeDetailFragment for it, and offers back, tutorial and overflow-menu buttons. launch stores
 * the theme in the intent under "themeVO", getArg reads it back, and initViews finishes the
 * activity when it is absent, so initViews relies on getArg having run first. The tutorial link
 * comes from the view model's tutorial LiveData, which initData fills through loadData. The popup
 * menu is built once, reused on later opens, and dismissed after either of its entries opens a web
 * page.
 */
package com.fq.wallpaper.module.theme

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.widget.PopupWindowCompat
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import app.theme.detail.ThemeDetailViewModel
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.vo.ThemeVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import kotlin.jvm.JvmStatic
import app.databinding.ActivityThemeDetailBinding

class ThemeDetailActivity : BActivity<ActivityThemeDetailBinding>() {

    override fun getPageTitle(): String {
        return getString(R.string.desktop_theme);
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_theme_detail
    }

    /**
     * Assigned only when the intent carries a ThemeVO. initViews checks isInitialized and finishes
     * otherwise, so later uses such as onInfringementClicked assume it is set.
     */
    lateinit var themeVO: ThemeVO
    val viewModel by viewModels<ThemeDetailViewModel>()

    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * The safe cast leaves themeVO uninitialized, rather than throwing, when the extra is missing
     * or has another type.
     */
    override fun getArg() {
        val vo: ThemeVO? =
            intent.getSerializableExtra("themeVO") as? ThemeVO
        if (vo != null) {
            themeVO = vo
        }
    }

    override fun initListeners() {
        mBinding.backButton.setOnClickListener { view: View ->
            onBackButtonClicked(
                view
            )
        }
        mBinding.tutorialImage.setOnClickListener { view: View ->
            onTutorialClicked(
                view
            )
        }
        mBinding.menuButton.setOnClickListener { view: View ->
            onMenuClicked(
                view
            )
        }
    }

    override fun initViews() {
        if (!::themeVO.isInitialized) {
            finish()
            return
        }
        // Replace rather than add keeps a single fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(mBinding.container.id, ThemeDetailFragment.newInstance(themeVO))
            .commit()
    }

    private fun onBackButtonClicked(view: View) {
        // Taps that ClickUtils.isFastClick reports as too quick are ignored here and in the other
        // handlers.
        if (ClickUtils.isFastClick(view)) return
        finish()
    }

    fun onTutorialClicked(view: View) {
        if (ClickUtils.isFastClick(view)) return
        openTutorial()
    }

    private fun onMenuClicked(view: View) {
        if (ClickUtils.isFastClick(view)) return
        showMenu()
    }

    private fun onCopyrightClicked(v: View) {
        if (ClickUtils.isFastClick(v)) return
        WebActivity.startCopyright(this)
        dismissMenu()
    }

    private fun onInfringementClicked(v: View) {
        if (ClickUtils.isFastClick(v)) return
        WebActivity.startReport(this, themeVO.id)
        dismissMenu()
    }

    /**
     * Opens the page only when the LiveData already holds a response whose data has a themeUrl.
     * With no value yet, null data or a null url, it just calls loadData, so the user must tap
     * again after the load finishes.
     */
    fun openTutorial() {
        val value =
            viewModel.getTutorialLiveData().value as BaseResp<WidgetTutorialVO?>?
        val tutorialVO = value?.data
        if (tutorialVO?.themeUrl != null) {
            val url = tutorialVO.themeUrl!!
            WebActivity.startWithTitle(this, getString(R.string.tutorial), url)
        } else {
            loadData()
        }
    }

    fun showMenu() {
        // Created lazily on the first open and kept in popupWindow, so the inflation, listeners
        // and settings happen only once.
        if (popupWindow == null) {
            popupWindow = PopupWindow(this)
            val layoutWallpaperMenuBinding =
                layoutInflater.inflate(R.layout.layout_wallpaper_menu, null)
            layoutWallpaperMenuBinding.findViewById<View>(R.id.tv_copyright).setOnClickListener { v: View ->
                onCopyrightClicked(
                    v
                )
            }
            layoutWallpaperMenuBinding.findViewById<View>(R.id.tv_infringement)
                .setOnClickListener { v: View ->
                    onInfringementClicked(
                        v
                    )
                }
            popupWindow!!.contentView = layoutWallpaperMenuBinding
            popupWindow!!.setBackgroundDrawable(null)
            popupWindow!!.isTouchable = true
            popupWindow!!.isFocusable = true
            popupWindow!!.isOutsideTouchable = true
        }
        // Measuring with UNSPECIFIED gives the content's natural width before it is shown, which
        // the x offset below needs.
        popupWindow!!.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupWindow!!.contentView.measuredWidth
        // An x offset of minus the popup width with START gravity places the menu to the left of
        // the menu button, 2dp below it. For example, a 120px wide menu starts 120px before the
        // button's start edge.
        PopupWindowCompat.showAsDropDown(
            popupWindow!!,
            mBinding.menuButton,
            -popupWidth,
            ScreenUtils.dp2px(2f),
            Gravity.START
        )
    }

    fun loadData() {
        viewModel.loadTutorial()
    }

    /**
     * Does nothing when the menu was never opened.
     */
    fun dismissMenu() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * Starts the tutorial load when the screen is set up, so a later tutorial tap can find the
     * themeUrl.
     */
    override fun initData() {
        loadData()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, themeVO: ThemeVO) {
            val intent = Intent(context, ThemeDetailActivity::class.java)
            // The key must match the one getArg reads.
            intent.putExtra("themeVO", themeVO)
            context.startActivity(intent)
        }
    }
}
