/*
 * Shows one theme: a carousel of desktop previews, its name, a fee icon, and the apps the theme
 * covers. It also decides what tapping "use theme" does, based on login, membership and pay type.
 * The theme comes in through the fragment arguments. initViews binds it at once, and requestData
 * fetches it again and binds the result a second time. The app list needs a local icon file; if
 * that file is missing, a download starts and the Downloader callback later loads or clears the
 * list. iconDownloading is shared by prepareIcon, handleUseClick and the download callback.
 */
package com.fq.wallpaper.module.theme

import android.os.Bundle
import android.text.Html
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.DesktopPreviewAdapter
import app.adapter.ThemeDetailAppAdapter
import adconfig.AdLoadConfig
import app.base.BaseFragment
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.vo.AppInfoVO
import com.fq.wallpaper.vo.PaySourceVO
import com.fq.wallpaper.vo.ThemeVO
import app.constants.StatisticsViewModel
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import com.fq.common.util.ToastUtils
import app.databinding.FragmentThemeDetailBinding
import app.theme.detail.ThemeDetailViewModel
import app.dialog.BaseDialog
import app.dialog.CommonDialog2
import download.DownloadListener
import download.Downloader
import app.http.BaseObserver
import reward.RewardAdListener
import reward.RewardAdLoader
import com.fq.wallpaper.view.viewpager.transformer.ScalePageTransformer
import app.usermanager.UserSession
import app.wallpaper.util.DownloadHelper
import app.wallpaper.util.KeywordSpanHelper
import app.wallpaper.util.LoginGuard

class ThemeDetailFragment : BaseFragment<FragmentThemeDetailBinding>(), DownloadListener {
    private lateinit var themeVO: ThemeVO
    private lateinit var bannerAdapter: DesktopPreviewAdapter
    private lateinit var appAdapter: ThemeDetailAppAdapter
    private val viewModel: ThemeDetailViewModel by viewModels()

    /**
     * True from the start of an icon download until state 3 or 4 arrives; while it is set, no
     * second download starts and taps on the use button are ignored.
     */
    private var iconDownloading = false

    /**
     * Both dialogs are built on first use, then reused, and set back to null in onDestroyView so a
     * new view builds fresh ones; memberDialog holds the watch-ad dialog.
     */
    private var paymentDialog: CommonDialog2? = null
    private var memberDialog: CommonDialog2? = null
    private var rewardAd: RewardAdLoader? = null
    /**
     * Set only after a fully watched reward ad; it lets later taps on a pay type "3" theme skip
     * the ad, and it lasts only as long as this fragment instance.
     */
    private var adUnlocked = false

    companion object {

        /**
         * Stores the theme as a Serializable under "themeVO", the same key getArgs reads back.
         */
        fun newInstance(themeVO: ThemeVO): ThemeDetailFragment {
            val fragment = ThemeDetailFragment()
            val args = Bundle()
            args.putSerializable("themeVO", themeVO)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getArgs() {
        super.getArgs()
        // If the argument is missing or is not a ThemeVO, themeVO stays uninitialized and
        // initViews closes the activity.
        arguments?.getSerializable("themeVO")?.let {
            if (it is ThemeVO) {
                themeVO = it
            }
        }
    }

    override fun initViews() {
        if (!this::themeVO.isInitialized) {
            finishActivity()
            return
        }
        // Paired with removeListener in onDestroyView; this listener hears about every download,
        // so onDownloadStateChanged filters by key.
        Downloader.getInstance(MyApplication.getInstance()).addListener(this)
        // Both adapters must exist before bindTheme, which reads bannerAdapter.data and calls
        // appAdapter.setList.
        initBannerPager()
        initAppAdapter()
        bindTheme(themeVO)
    }

    private fun initBannerPager() {
        val totalPadding = ScreenUtils.dpToPx(mActivity, 194f)
        // Centers a page 194dp wide; for example, on a 1080 px screen where 194dp is 582 px, each
        // side gets (1080 - 582) / 2 = 249 px of padding.
        val padding = (ScreenUtils.getScreenWidth(mActivity) - totalPadding) / 2
        (mBinding.viewPager.getChildAt(0) as RecyclerView).apply {
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
        }
        val currentPos = ScreenUtils.dpToPx(mActivity, 0f)
        mBinding.viewPager.setPageTransformer(ScalePageTransformer(currentPos, 0.89f))
        bannerAdapter = DesktopPreviewAdapter()
        mBinding.viewPager.adapter = bannerAdapter
    }

    private fun initAppAdapter() {
        appAdapter = ThemeDetailAppAdapter()
        mBinding.rvApp.adapter = appAdapter
    }

    override fun requestData() {
        requestThemeData()
    }

    private fun requestThemeData() {
        // The fetched theme replaces themeVO, so later clicks and download checks use the server's
        // data, and bindTheme runs again.
        viewModel.getThemeInfo(themeVO.id).observe(viewLifecycleOwner, object : BaseObserver<ThemeVO>() {
            override fun onDataSuccess(data: ThemeVO, message: String?) {
                super.onDataSuccess(data, message)
                themeVO = data
                bindTheme(data)
            }
        })
    }

    override fun initListeners() {
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.vIndicator.selectedItem = position
            }
        })

        mBinding.btUseTheme.setOnClickListener {
            // Drops taps that come too fast, so a dialog or activity is not opened twice.
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            handleUseClick()
        }
    }

    private fun bindTheme(item: ThemeVO) {
        // The banner list is reset only when it differs, so the second bind with equal previews
        // keeps the page the user is on.
        if (bannerAdapter.data != item.banner) {
            bannerAdapter.setList(item.banner)
            mBinding.vIndicator.count = bannerAdapter.itemCount
            // With three or more previews, the pager starts on the second one so a neighbour shows
            // on each side; with two or fewer it stays on the first.
            if (bannerAdapter.data.size > 2) {
                mBinding.viewPager.setCurrentItem(1, false)
            }
        }
        mBinding.tvThemeName.text = item.name
        // Pay type "2" is members only, "3" is unlocked by watching an ad
        val feeIconRes = when (item.payType) {
            "2" -> R.drawable.ic_theme_fee_mode_vip
            "3" -> R.drawable.ic_theme_fee_mode_ad
            else -> R.drawable.ic_theme_fee_mode_free
        }
        mBinding.ivFeeMode.setImageResource(feeIconRes)

        // Resource id 0 sets no drawable, which clears the VIP flag on themes that are not VIP.
        val vipRes = if (item.isVip()) R.drawable.ic_flag_vip2 else 0
        mBinding.tvUseTheme.setCompoundDrawablesWithIntrinsicBounds(vipRes, 0, 0, 0)

        prepareIcon(item)
    }

    private fun prepareIcon(item: ThemeVO) {
        val iconName = item.iconFile
        // A theme with no icon file name shows a count of 0 and an empty app list.
        if (iconName.isNullOrEmpty()) {
            showAppCount(null)
            return
        }
        val iconFile = viewModel.getLocalFile(iconName)
        if (iconFile.exists()) {
            loadAppList(item)
            return
        }
        // A download is already running, so the loading dialog from the first call stays up until
        // the download callback ends it.
        if (iconDownloading) {
            return
        }
        iconDownloading = true
        showLoadingDialog()
        // Completion arrives in onDownloadStateChanged, with a key equal to iconName.
        DownloadHelper.downloadToThemeDir(MyApplication.getInstance(), iconName)
    }

    private fun loadAppList(item: ThemeVO) {
        showLoadingDialog()
        // The result is also stored on the theme object, which is the same themeVO later passed to
        // UseThemeActivity.
        viewModel.dealAppInfo(item).observe(viewLifecycleOwner) { appList ->
            showAppCount(appList)
            item.appList = appList
            hideLoadingDialog()
        }
    }

    private fun showAppCount(appList: List<AppInfoVO>?) {
        // A null list counts as 0 apps and empties the adapter.
        mBinding.tvAppCount.text = getString(R.string.theme_app_count_format, appList?.size ?: 0)
        appAdapter.setList(appList)
    }

    /**
     * Checks run in this order: login redirect, pending icon download, VIP user, then the theme's
     * pay type. VIP users skip every pay gate, and pay types other than "2" and "3" open the theme
     * directly.
     */
    private fun handleUseClick() {
        if (LoginGuard.redirectToLogin(mActivity)) {
            return
        }
        if (iconDownloading) {
            return
        }
        if (UserSession.isVip()) {
            openUseThemeActivity()
            return
        }

        when (themeVO.payType) {
            "2" -> showPaymentDialog()
            "3" -> {
                if (adUnlocked) {
                    openUseThemeActivity()
                    return
                }
                showWatchAdDialog()
            }

            else -> {
                openUseThemeActivity()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_theme_detail
    }

    private fun showPaymentDialog() {
        if (paymentDialog == null) {
            // Highlights the keyword in green inside the message, and its single button opens the
            // member page.
            val dialog = CommonDialog2(mActivity).apply {
                withTitle(getString(R.string.payment_reminder))
                val message = getString(R.string.payment_reminder_tips_theme)
                val keyword = getString(R.string.phone_and_pc)
                withMessage(
                    KeywordSpanHelper.createColoredKeywordSpan(
                        message,
                        keyword,
                        getColorById(R.color.green_2bab78)
                    )
                )
                withPositiveText(getString(R.string.to_become_member))
                withSingleButton(true)
                withIconVisible(true)
                setPositiveClickListener(object : BaseDialog.ClickListener {
                    override fun onClick() = openMemberPage()
                })
            }
            paymentDialog = dialog
        }
        paymentDialog?.show()
    }

    private fun showWatchAdDialog() {
        if (memberDialog == null) {
            // context!! throws if the fragment is not attached when the dialog is first built.
            memberDialog = CommonDialog2(context!!).apply {
                withIconVisible(true)
                withTitle(getString(R.string.watch_ad_free_download))
                // The string resource is parsed as HTML, so its markup becomes styled text.
                withMessage(Html.fromHtml(getString(R.string.watch_ad_free_download_tips)))
                withNegativeText(getString(R.string.to_become_member))
                withPositiveText(getString(R.string.watch_ad))
                setNegativeClickListener(object : BaseDialog.ClickListener {
                    override fun onClick() = openMemberPage()
                })
                setPositiveClickListener(object : BaseDialog.ClickListener {
                    override fun onClick() = loadRewardAd()
                })
                setIconClickListener(object : BaseDialog.ClickListener {
                    override fun onClick() {
                    }
                })
            }
        }
        memberDialog!!.show()
    }

    private fun openMemberPage() {
        // The pay source combines the fixed source code with the current theme, so the member page
        // knows which theme led there.
        val source = PaySourceVO.createPaySource(
            "6",
            themeVO
        )
        OpenMemberActivity.start(activity, source)
    }

    private fun loadRewardAd() {
        // The loading dialog stays up until onRewarded, onAdError or onAdClosed hides it.
        showLoadingDialog(getString(R.string.load_ading_tips))
        if (rewardAd == null) {
            rewardAd = RewardAdLoader(activity, AdLoadConfig())
        }
        // The loader is kept between calls, but its listener is replaced on each call.
        rewardAd!!.adListener = object : RewardAdListener {
            override fun onRewarded(completed: Boolean) {
                // Each callback returns early if the fragment is detached, because getString and
                // the dialogs need an attached fragment.
                if (!isAdded()) return
                hideLoadingDialog()
                // Only a fully watched ad unlocks the theme; a partial view shows a failure toast.
                if (!completed) {
                    ToastUtils.showToast(getString(R.string.add_reward_theme_fail_tips))
                    return
                }
                adUnlocked = true
                openUseThemeActivity()
            }

            override fun onAdError(message: String) {
                if (!isAdded()) return
                hideLoadingDialog()
                ToastUtils.showToast(getString(R.string.load_ad_error_str))
            }

            override fun onAdClosed() {
                if (!isAdded()) return
                hideLoadingDialog()
                // The usage stat is reported when the ad closes, whether or not the reward was
                // earned.
                reportUseStat()
            }

            override fun onAdLoaded() {
            }

            override fun onAdTick(millisUntilFinished: Long) {

            }

            override fun onClick() {
            }

            override fun onComplete() {

            }
        }
    }

    private fun openUseThemeActivity() {
        UseThemeActivity.start(mActivity, themeVO)
    }

    private fun reportUseStat() {
        val userId = UserSession.getUserId()
        StatisticsViewModel.reportThemeWallpaper(
            userId,
            themeVO.id,
            "4"
        )
    }

    override fun onDownloadProgress(
        key: String?,
        total: Long,
        read: Long,
        writeCount: Int,
        fileExists: Boolean
    ) {

    }

    override fun onDownloadStateChanged(
        key: String?,
        state: Int,
        fileExists: Boolean,
        filePath: String?
    ) {
        // Compared against the current themeVO, so after the refetch it matches the refreshed icon
        // name.
        if (key != themeVO.iconFile) {
            return
        }
        // State 3 is a finished download, state 4 a failed one
        when (state) {
            // On success the flag is cleared; loadAppList shows its own loading dialog and hides
            // it when the list arrives.
            3 -> {
                iconDownloading = false
                loadAppList(themeVO)
            }

            // On failure the app list is shown as empty, the same as a theme without an icon.
            4 -> {
                iconDownloading = false
                hideLoadingDialog()
                showAppCount(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops download callbacks from reaching a destroyed view; the dialogs are
        // dismissed and dropped with the view.
        Downloader.getInstance(MyApplication.getInstance()).removeListener(this)
        dismissPaymentDialog()
        dismissMemberDialog()
    }

    private fun dismissPaymentDialog() {
        paymentDialog?.dismiss()
        paymentDialog = null
    }

    private fun dismissMemberDialog() {
        memberDialog?.dismiss()
        memberDialog = null
    }
}
