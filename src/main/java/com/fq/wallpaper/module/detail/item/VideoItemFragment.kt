/*
 * Shows one wallpaper page inside a detail screen: the VideoVO from the arguments is refreshed
 * from the server, bound to the views, and changed in place by likes, follows, payments and
 * downloads. Dynamic pages borrow the parent VideoDetailFragment's single video view: it is added
 * in onResume, playback is synced 200 ms later, and it is stopped and removed in onPause. Setting
 * or saving a wallpaper always passes through onDownloadRequested. Static files report back
 * through view model LiveData, while dynamic downloads report through the shared DownloadManager's
 * EventListener callbacks. A stored full-screen flag, broadcast on an event bus, decides whether
 * the controls are shown.
 */
package com.fq.wallpaper.module.detail.item

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.viewModels
import com.app.http.BaseHttpObserver
import com.app.http.BaseResp
import com.fq.common.util.ClickUtils
import com.fq.common.util.DeviceUtils
import com.fq.common.util.EdgeToEdgeUtils
import com.fq.common.util.ScreenUtils
import com.fq.common.util.SpUtils
import com.fq.common.util.ToastUtils
import com.fq.dialog.BaseDialog
import com.fq.dialog.CommonDialog
import com.fq.dialog.CommonNewDialog
import com.fq.dialog.ShareDialog
import com.fq.dialog.WallpaperDialog
import com.fq.statistics.StatisticsViewModel
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BFragment
import com.fq.wallpaper.databinding.VideoDetaillViewBinding
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.detail.VideoDetailFragment
import com.fq.wallpaper.module.detail.util.DetailEnum
import com.fq.wallpaper.module.login.LoginActivity
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.third.QQApi
import com.fq.wallpaper.third.WXApi
import com.fq.wallpaper.third.data.ShareLinkModel
import com.fq.wallpaper.util.DownloadUtils
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.util.VideoSkipUtil
import com.fq.wallpaper.view.WallpaperPayDialog
import com.fq.wallpaper.vo.FollowResultVO
import com.fq.wallpaper.vo.PaySourceVO
import com.fq.wallpaper.vo.VideoVO
import com.fq.wallpaper.vo.WallpaperOrderVO
import com.fq.wallpaper.vo.WallpaperParameterVO
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.ad_module.AdManager
import com.mg.ad_module.AdShowCallBack
import com.mg.ad_module.video.VideoGDTAd
import app.image.GlideHelper
import app.download.DownloadManager
import tracking.EventListener
import log.Logger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

/**
 * 视频/壁纸子Fragment
 */
class VideoItemFragment : BFragment<VideoDetaillViewBinding>(), EventListener {

    /**
     * The page's work item, set only in initViews from the arguments. The same object is later
     * changed by the server refresh, like, follow, payment and download callbacks, so every view
     * update reads its current fields.
     */
    lateinit var mVideoVO: VideoVO

    /** 页面来源，用于统计上报 */
    private var fromSource: String? = null

    /** 壁纸分类ID，用于统计上报 */
    private var categoryId: String? = null

    /** 是否为静态壁纸（false=动态视频壁纸） */
    private var isStatic = false

    /** 是否点击了下载按钮，用于区分保存相册还是设置壁纸 */
    private var downloadRequested = false

    /**
     * Built on the first share and reused afterwards; onDestroyView dismisses it if it is still
     * showing.
     */
    private var shareDialog: ShareDialog? = null


    /**
     * Created by showMoreMenu on the first tap and reused for every later tap on the menu button.
     */
    private var menuPopup: PopupWindow? = null

    /**
     * Created with the hosting activity on the first reward-ad request and reused for later ads.
     */
    private var adManager: AdManager? = null

    /**
     * Target picker for static wallpapers, built once. A choice of 1 selects the desktop and 2
     * selects the lock screen.
     */
    private var wallpaperTargetDialog: WallpaperDialog? = null

    /**
     * Offers membership or a reward ad before a download; built once and shown again on later
     * attempts.
     */
    private var watchAdDialog: CommonNewDialog? = null

    /**
     * VIP gate dialog, built once. The tip text with the leaf icon is passed to it again through
     * setSpanned on each show.
     */
    private var vipDialog: CommonDialog? = null


    /**
     * Recreated on each showPayDialog call that passes the balance check.
     */
    private var payDialog: WallpaperPayDialog? = null

    private val viewModel: VideoItemViewModel by viewModels()

    /**
     * Bound to the main looper so the delayed playback sync runs on the UI thread, where the
     * parent's video view is used.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posted 200 ms after resume and removed on pause, so a page that is paused within that window
     * never starts playback.
     */
    private val refreshRunnable = Runnable {
        syncParentDetail()
    }

    companion object {
        @JvmStatic
        fun createInstance(videoVO: VideoVO): VideoItemFragment {
            // The VideoVO travels as a Serializable argument under "videoVO", which initViews
            // reads back. Keeping it in the arguments lets the framework restore it when it
            // recreates the fragment.
            val fragment = VideoItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("videoVO", videoVO)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.video_detaill_view

    override fun initViews() {
        // A missing or wrongly typed argument gives null here, which leaves mVideoVO uninitialized
        // for the check below.
        val videoVO = arguments?.getSerializable("videoVO") as? VideoVO
        videoVO?.let {
            mVideoVO = it
        }
        // Source, category and static flag come from the hosting activity's intent, so every page
        // of one detail screen shares them. Without the extra they keep their defaults of null,
        // null and false.
        val parameterVO = mActivity.intent.getSerializableExtra("detailParameterVO") as? WallpaperParameterVO
        if (parameterVO != null) {
            fromSource = parameterVO.intentFrom
            categoryId = parameterVO.cid
            isStatic = parameterVO.isStatic
        }
        // 如果 mVideoVO 没有正确初始化，不再继续
        if (!this::mVideoVO.isInitialized) {
            finishActivity()
            return
        }
        // The separate download button exists only on static pages, so downloadRequested can
        // become true only there; dynamic pages always end in setting the wallpaper.
        mBinding.ivDownload.visibility = if (isStatic) View.VISIBLE else View.GONE
        // A null or empty category from the intent falls back to the work's own classification for
        // the statistics.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = mVideoVO.worksClassify
        }
        
        EdgeToEdgeUtils.applyVerticalInsetMargins(
            mBinding.buttonBottomLayout,
            false,
            true
        )
    }

    override fun initListeners() {
        // Registers with the shared DownloadManager, whose logTiming and logEvent callbacks carry
        // dynamic downloads. Each view creation adds the listener again, and onDestroyView removes
        // it.
        DownloadManager.getInstance(context).addListener(this)
        mBinding.backButton.setOnClickListener { onBackClick(it) }
        mBinding.menuButton.setOnClickListener { onMoreClick(it) }
        // The set-wallpaper and download buttons both lead to onDownloadRequested. Only the flag
        // each one sets first tells the later steps whether to save to the album or to apply the
        // wallpaper.
        mBinding.downloadBtn.setOnClickListener { onSetWallpaperClick(it) }
        mBinding.ivLike.setOnClickListener { onLikeClick(it) }
        mBinding.detailRootLayout.setOnClickListener { onFullScreenClick(it) }
        mBinding.ivShare.setOnClickListener { onShareClick(it) }
        mBinding.ivDownload.setOnClickListener { onDownloadClick(it) }
        mBinding.detailFollow.setOnClickListener { onFollowClick(it) }
        // Both observers are tied to the view lifecycle, so they stop at onDestroyView and are
        // added again when the view is rebuilt.
        LiveEventBus.get("LOGIN_STATUS_CHANGED", Boolean::class.java).observe(viewLifecycleOwner) { onLoginStatusChanged(it) }
        LiveEventBus.get("VIDEO_DETAIL_FULL_STATE", Boolean::class.java).observe(viewLifecycleOwner) { onFullStateChanged(it) }
    }

    override fun requestData() {
        fetchVideoInfo()
    }

    private fun onLoginStatusChanged(isLogin: Boolean?) {
        fetchVideoInfo()
    }

    /**
     * The posted value is ignored and the stored full-screen flag is read again instead, so every
     * live page follows a toggle made on any page.
     */
    private fun onFullStateChanged(isFull: Boolean?) {
        updateViewVisibility()
    }

    private fun fetchVideoInfo() {
        // The VideoVO reference is captured before the request, so the response is written into
        // the same object that was asked about.
        val vo = mVideoVO
        viewModel.getVideoDetail(vo.rsid).observe(viewLifecycleOwner) { resp ->
            onVideoInfoLoaded(vo, resp)
        }
    }

    /**
     * Only six user and payment fields are copied from the response; URLs, titles and the other
     * fields stay as passed in. A failed response or null data skips bindViews, so the cover and
     * texts are set only after a successful load.
     */
    private fun onVideoInfoLoaded(vo: VideoVO, resp: BaseResp<*>) {
        if (resp.isSuccess) {
            val data = resp.data as VideoVO?
            data?.let {
                vo.isLike = it.isLike
                vo.isFollow = it.isFollow
                vo.feihuoIsCost = it.feihuoIsCost
                vo.feihuoPrice = it.feihuoPrice
                vo.feihuoIsVip = it.feihuoIsVip
                vo.isPermission = it.isPermission
                bindViews()
            }
        }
    }

    /**
     * 绑定视图数据
     */
    private fun bindViews() {
        // For static works the videoUrl itself is loaded as the image, while dynamic works show
        // coverUrl under the video view.
        if (isStatic) {
            GlideHelper.with(this).load(mVideoVO.videoUrl).into(mBinding.ivCover)
        } else {
            GlideHelper.with(this).load(mVideoVO.coverUrl).into(mBinding.ivCover)
        }
        updateViewVisibility()
        updateLikeButton()
        refreshFollowButton()
        if (!TextUtils.isEmpty(mVideoVO.face)) {
            GlideHelper.with(requireContext())
                .load(mVideoVO.face) // 头像
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.drawable.user_default_icon)
                .into(mBinding.detailHeadImageview)
        }
        // 设置文字阴影效果
        val shadowDx = 1f * requireContext().resources.displayMetrics.density
        // The offsets and radius are dp values scaled to pixels. At a density of 3 the shadow
        // moves 3 px right and 3 px down, with a 6 px blur.
        val shadowDy = 1f * requireContext().resources.displayMetrics.density
        val shadowRadius = 2f * requireContext().resources.displayMetrics.density
        val shadowColor = ContextCompat.getColor(requireContext(), R.color.black_15_35)
        mBinding.detailTitleTextview.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        mBinding.detailNicknameTextview.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        mBinding.detailNicknameTextview.text = mVideoVO.nickname
        mBinding.detailTitleTextview.text = mVideoVO.worksName
        // For VIP works the price label shows feihuoPrice times 100, truncated to an int, so 0.5
        // shows as 50, and the set button gets a VIP icon on its left. The VIP strip stays hidden
        // while full-screen mode is on.
        if (mVideoVO.isVip) {
            val isRemoveVip = SpUtils.getInstance(
                context
            ).getBoolean("DETAIL_VIDEO_FULL_KEY", false)
            mBinding.vipLayout.visibility =
                if (!isRemoveVip) View.VISIBLE else View.GONE
            mBinding.price.text = (mVideoVO.feihuoPrice * 100).toInt().toString()
            mBinding.tvSetAsWallpaper.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag_vip2, 0, 0, 0)

        } else {
            mBinding.vipLayout.visibility = View.GONE
            mBinding.tvSetAsWallpaper.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Public so the full-state observer can call it. It reads the stored full-screen flag each
     * time; when the flag is true it hides the back and menu buttons, the VIP strip, the detail
     * view and the bottom bar together, and when false it shows them. Non-VIP works keep the VIP
     * strip hidden in both cases.
     */
    fun updateViewVisibility() {
        val isRemoveVip = SpUtils.getInstance(
            context
        ).getBoolean("DETAIL_VIDEO_FULL_KEY", false)
        mBinding.backButton.visibility =
            if (isRemoveVip) View.GONE else View.VISIBLE
        mBinding.menuButton.visibility =
            if (isRemoveVip) View.GONE else View.VISIBLE
        if (mVideoVO.isVip) {
            mBinding.vipLayout.visibility =
                if (isRemoveVip) View.GONE else View.VISIBLE
        } else {
            mBinding.vipLayout.visibility = View.GONE
        }
        mBinding.detailView.visibility =
            if (isRemoveVip) View.GONE else View.VISIBLE
        mBinding.buttonBottomLayout.visibility = if (isRemoveVip) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun updateLikeButton() {
        // Only the value 1 counts as liked; any other value, including the -1 set on unlike, shows
        // the unliked icon.
        if (mVideoVO.isLike == 1) {
            mBinding.ivLike.setImageResource(R.mipmap.video_like_p)
        } else {
            mBinding.ivLike.setImageResource(R.mipmap.video_like_n)
        }
    }

    private fun refreshFollowButton() {
        mBinding.detailFollow.isSelected = mVideoVO.isFollow
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissShareDialog()
        // Pairs with addListener in initListeners, so the singleton manager stops calling back
        // into a fragment whose view is gone.
        DownloadManager.getInstance(context).removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        Logger.log("===========onPause==:" + mVideoVO.worksName+"\t"+this@VideoItemFragment.isVisible)
        // The pending sync is cancelled before playback stops, so a sync queued by onResume cannot
        // restart the video after this page has stopped it.
        detachCallbacks()
        removeDetailView()
        hideLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        Logger.log("===========onResume====== :" + mVideoVO.worksName + "\t"+this@VideoItemFragment.isVisible)
        // The order matters: the shared video view is attached first, then the playback sync is
        // scheduled, then a preview is recorded on the server and a preview statistic is sent,
        // once per resume.
        attachToParent()
        postPreviewDelay()
        recordPreview()
        reportAction("preview")
    }


    private fun attachToParent() {
        // A View can have only one parent, so this add works only after the previous page has
        // removed the shared videoView in its onPause. The view fills flVideo completely.
        if (isStatic) return
        (parentFragment as? VideoDetailFragment)?.let { parentFragment ->
            mBinding.flVideo.addView(parentFragment.videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun detachCallbacks() {
        if (isStatic) {
            return
        }
        mainHandler.removeCallbacks(refreshRunnable)
    }

    private fun removeDetailView() {
        if (isStatic) {
            return
        }
        (this.parentFragment as? VideoDetailFragment)?.let { parentFragment ->
            parentFragment.stopPlayback()
            // Removing the view frees the parent's single video view so the next page can attach
            // it.
            mBinding.flVideo.removeAllViews()
        }
    }

    private fun postPreviewDelay() {
        if (isStatic) {
            return
        }
        mainHandler.postDelayed(refreshRunnable, 200)
    }

    private fun syncParentDetail() {
        if (isStatic) {
            return
        }
        (parentFragment as? VideoDetailFragment)?.let { parentFragment ->
            val parentVideo = parentFragment.playingVideo
            // The parent's current video is restarted unless it is a different work, judged by
            // equals on VideoVO. In that case the parent is told to play this one first.
            if (parentVideo != mVideoVO) {
                parentFragment.playVideo(mVideoVO)
            }
            parentFragment.startPlayback()
        }
    }


    private fun recordPreview() {
        viewModel.previewWallpaper(mVideoVO.rsid)
    }

    private fun onBackClick(view: View) {
        finishActivity()
    }

    private fun onFollowClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) return
        followUser()
    }

    private fun onShareClick(view: View){
        if (ClickUtils.isRepeatClickView(view)) return
        shareVideo()
    }

    private fun onFullScreenClick(view: View){
        if (ClickUtils.isRepeatClickView(view)) return
        // Flips the stored full-screen flag and broadcasts the change. This page's own observer,
        // like that of every other live page, then hides or shows the controls.
        val isRemoveVip =
            SpUtils.getInstance(context).getBoolean("DETAIL_VIDEO_FULL_KEY", false)
        SpUtils.getInstance(context).putBoolean("DETAIL_VIDEO_FULL_KEY", !isRemoveVip)
        LiveEventBus.get<Boolean>("VIDEO_DETAIL_FULL_STATE").post(true)
    }

    private fun onMoreClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) return
        showMoreMenu()
    }

    private fun onLikeClick(view: View) {
        if (!UserManager.isLoggedIn()) {
            LoginActivity.launch("3")
            return
        }
        viewModel.likeVideo(mVideoVO.rsid).observe(viewLifecycleOwner) { resp ->
            onLikeResult(resp)
        }
    }

    private fun onLikeResult(resp: BaseResp<*>) {
        if (resp.isSuccess) {
            // The response data is not used; a success flips the local state instead. 1 becomes
            // -1, and any other value, for example an initial 0, becomes 1. The icon and the
            // praise or unpraise statistic then follow the new value.
            if (mVideoVO.isLike == 1) {
                mVideoVO.isLike = -1
            } else {
                mVideoVO.isLike = 1
            }
            updateLikeButton()
            reportLikeStatistics(mVideoVO.isLike == 1)
        }
    }

    private fun onSetWallpaperClick(view: View) {
        // Reset to false so that an earlier download tap on this page does not turn this set
        // action into an album save.
        downloadRequested = false
        onDownloadRequested()
    }

    private fun onDownloadClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) return
        downloadRequested = true
        onDownloadRequested()
    }

    /**
     * Receives the static download result from downloadVideo. On success the flag chosen by the
     * tapped button decides between an album save and setting the wallpaper.
     */
    private fun onDownloadResult(success: Boolean) {
        hideLoadingDialog()
        if (success) {
            if (downloadRequested) {
                saveVideoToAlbum()
            } else {
                applyWallpaper()
            }
            reportDownloadStatistics(true, null)
        } else {
            ToastUtils.showBottomToast(getString(R.string.download_fail_please_try_later))
            reportDownloadStatistics(false, "下载失败")
        }
    }

    private fun openMember() {
        // The pay source type is "1" for static and "2" for dynamic works, matching the
        // positionType sent with the statistics.
        val source = PaySourceVO.createPaySource(if (isStatic) "1" else "2", mVideoVO)
        OpenMemberActivity.start(activity, source)
    }

    private fun followUser() {
        if (!UserManager.isLoggedIn()) {
            LoginActivity.launch("3")
            return
        }

        // The follow state is taken from the server response rather than toggled locally, so
        // repeated taps stay in step with the server.
        viewModel.followUser(mVideoVO.userId).observe(viewLifecycleOwner, object : BaseHttpObserver<FollowResultVO>() {
            override fun onDataSuccess(data: FollowResultVO, msg: String?) {
                super.onDataSuccess(data, msg)
                mVideoVO.isFollow = data.isFollow()
                refreshFollowButton()
                if (data.isFollow()) showToast(R.string.follow_success) else showToast(R.string.cancel_follow)

            }

            override fun onError(e: String) {
                super.onError(e)
                showToast(e)
            }
        })
    }

    private fun showMoreMenu() {
        if (menuPopup == null) {
            menuPopup = PopupWindow(context).apply {
                val menu = layoutInflater.inflate(R.layout.layout_wallpaper_menu, null)
                menu.findViewById<View>(R.id.tv_copyright).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                       onCopyrightClick(v)
                    }
                })
                menu.findViewById<View>(R.id.tv_infringement).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        onInfringementClick(v)
                    }
                })
                contentView = menu

                setBackgroundDrawable(null)
                isTouchable = true
                isFocusable = true
                isOutsideTouchable = true
            }
        }

        // Measuring with UNSPECIFIED gives the menu's natural width before it is shown. An x
        // offset of minus that width with START gravity puts the menu fully to the left of the
        // menu button, 2 dp below it.
        menuPopup!!.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val menuWidth = menuPopup!!.contentView.measuredWidth
        val xOff = -menuWidth.toFloat()
        PopupWindowCompat.showAsDropDown(
                menuPopup!!,
                mBinding.menuButton,
                xOff.toInt(), ScreenUtils.dpToPxApp(2f), Gravity.START
            )
    }
    private fun onCopyrightClick(v: View) {
        if (ClickUtils.isRepeatClickView(v)) return
        WebActivity.startCopyright(activity)
        // Repeated taps are ignored first; the menu is dismissed only after the page is launched.
        dismissMoreMenu()
    }

    private fun dismissMoreMenu() {
        menuPopup?.dismiss()
    }
    private fun onInfringementClick(v: View) {
        if (ClickUtils.isRepeatClickView(v)) return
        WebActivity.startReport(activity, mVideoVO.rsid)
        dismissMoreMenu()
    }

    private fun shareVideo() {
        viewModel.buildShareLink(context, mVideoVO).observe(viewLifecycleOwner) { model ->
            onShareLinkLoaded(model)
        }
    }

    private fun onShareLinkLoaded(model: ShareLinkModel?) {
        showShareDialog(model!!)
    }

    /**
     * This check sequence is shared by the set-wallpaper and download buttons: login, VIP
     * permission, a non-empty URL, then either use of an existing file or a network check followed
     * by a reward ad or a fresh download. Returning early at any check leaves downloadRequested as
     * the caller set it.
     */
    private fun onDownloadRequested() {
        if (!UserManager.isLoggedIn()) {
            LoginActivity.launch("3")
            return
        }
        // 检查是否需要VIP权限
        if (mVideoVO.isVip && !UserManager.isVip()) {
            if (!mVideoVO.isPermission) {
                showVipDialog()
                return
            }
        }
        // 检查视频地址是否为空
        if (TextUtils.isEmpty(mVideoVO.videoUrl)) {
            showToast(getString(R.string.video_lost))
            return
        }
        // 检查文件是否已存在
        if (FileUtils.isVideoDownloaded(context, mVideoVO)) {
            // An existing file skips the network, ad and loading steps and is used at once, and
            // the download report is still sent.
            if (downloadRequested){
                saveVideoToAlbum()
            } else {
                applyWallpaper()
            }
            viewModel.reportDownload(mVideoVO.rsid, "backdrop")
        } else {
            // 检查网络
            if (!DeviceUtils.isNetworkConnected()) {
                showToast(getString(R.string.no_net_download_tips_str))
                return
            }
            // For example, a non-VIP user on an ad wallpaper with no local file sees the ad
            // dialog, while a VIP user goes straight to startDownload.
            if (needsRewardAd()) {
                showWatchAdDialog()
            } else {
                startDownload()
            }
        }
    }

    /**
     * Returns true only when all three conditions hold: the user is not VIP, the work is an ad
     * wallpaper and its file is absent.
     */
    private fun needsRewardAd(): Boolean {
        return !UserManager.isVip() && mVideoVO.isAdWallpaper && !FileUtils.isVideoDownloaded(context, mVideoVO)
    }

    private fun showWatchAdDialog() {
        if (watchAdDialog == null) {
            // Confirm opens membership and cancel plays the reward ad, so the cancel button is the
            // ad path to a free download.
            watchAdDialog = CommonNewDialog(requireContext()).apply {
                showIcon = true
                title = getString(R.string.watch_ad_free_download)
                message = Html.fromHtml(getString(R.string.watch_ad_free_download_tips))
                confirmText = getString(R.string.to_become_member)
                cancelText = getString(R.string.watch_ad)
                setConfirmListener2(object : BaseDialog.ButtonListener {
                    override fun onClick() {
                        openMember()
                    }
                })
                setCancelListener2(object : BaseDialog.ButtonListener {
                    override fun onClick() {
                        showRewardAd()
                    }
                })
            }
            watchAdDialog?.setIconClickListener(object : BaseDialog.ButtonListener {
                override fun onClick() {
                }
            })
        }
        watchAdDialog!!.show()
    }

    private fun showRewardAd() {
        val loadingTip = getString(R.string.load_ading_tips)
        showLoadingDialog(loadingTip)
        if (adManager == null) {
            adManager = AdManager(activity, VideoGDTAd())
        }
        // The loading dialog stays up until the ad loads, fails or closes. Each callback that
        // touches the UI returns early if the fragment is no longer added, because the ad can
        // finish after the page is gone.
        adManager!!.showAd(object : AdShowCallBack {
            override fun onLoadSuccess() {
                if (!isAdded) return
                hideLoadingDialog()
            }

            override fun onClick() {
            }

            override fun onComplete() {
            }

            override fun onLoadFailure(msg: String) {
                if (!isAdded) return
                hideLoadingDialog()
                ToastUtils.showBottomToast(getString(R.string.load_ad_error_str))
            }

            override fun onADCountDownTime(countdown: Long) {
            }

            override fun onClose(isSuccess: Boolean) {
                // Closing the ad with a successful result starts the download; any other result
                // shows a failure toast.
                onAdReward(isSuccess)
            }

            fun onAdReward(reward: Boolean) {
                if (!isAdded) return
                hideLoadingDialog()
                if (reward) {
                    startDownload()
                } else {
                    ToastUtils.showBottomToast(getString(R.string.add_reward_wallpaper_fail_tips))
                }
            }

            override fun onExitMidWay() {
            }

        })
    }

    fun showPayDialog() {
        // Does nothing, without a message, when no user info is stored. The balance is compared
        // with the price times 100, truncated, so a price of 1.2 needs a balance of at least 120.
        val userInfoVO = UserManager.getUserInfo() ?: return
        if (userInfoVO.balanceTotal < (mVideoVO.feihuoPrice * 100).toInt()) {
            ToastUtils.showBottomToast(getString(R.string.the_balance_of_gold_leaves_is_insufficient))
            return
        }
        payDialog = WallpaperPayDialog(requireContext(), mVideoVO, object : WallpaperPayDialog.OnPayClickListener {
            override fun onBuyClick() {
                startPayment()
            }
        })
        payDialog!!.show()
    }

    fun startPayment() {
        // Shows a loading dialog and creates a leaf order for this work; onPayResult hides the
        // dialog again.
        showLoadingDialog(true, getString(R.string.pay_loading_str))
        viewModel.createOrder(mVideoVO.rsid, "leaf_wallpaper", "leaf")
            .observe(viewLifecycleOwner) { resp ->
                onPayResult(resp)
            }
    }

    private fun onPayResult(resp: BaseResp<*>) {
        hideLoadingDialog()
        Logger.log("支付的结果:" + resp.isSuccess)
        if (resp.isSuccess) {
            ToastUtils.showBottomToast("购买成功")
            // Success only grants permission locally and does not start the download. The next tap
            // on a download button passes the VIP check in onDownloadRequested.
            mVideoVO.isPermission = true
            reportPayStatistics(true, resp.data as WallpaperOrderVO?)
        } else {
            reportPayStatistics(false, resp.data as WallpaperOrderVO?)
            ToastUtils.showBottomToast("购买失败,${resp.message}")
        }
    }

    private fun showVipDialog() {
        // The tip formats the price times 100 into the string resource. Confirm leads to
        // membership and cancel to the leaf payment dialog, each after dismissing this dialog.
        val feiHuoPrice = (mVideoVO.feihuoPrice * 100).toInt()
        val tips = String.format(getString(R.string.video_vip_cancel_Str), feiHuoPrice)
        if (vipDialog == null) {
            vipDialog =
                CommonDialog(
                    getString(R.string.video_vip_title_Str),
                    getString(R.string.video_vip_content_Str),
                    tips,
                    getString(R.string.video_vip_ok_Str),
                    object : CommonDialog.ConfirmListener {
                        override fun onConfirm() {
                            vipDialog!!.dismiss()
                            openMember()

                        }

                        override fun cancel() {
                            vipDialog!!.dismiss()
                            showPayDialog()
                        }
                    }
                )
        }
        vipDialog!!.isCancelable = true
        // The tip is rebuilt with the leaf icon appended on every show.
        val text = buildImageText(R.drawable.wallpaper_ic_golden_leaf, tips)
        vipDialog!!.setSpanned(text, true)
        vipDialog!!.showSafely(vipDialog!!.javaClass.name)
    }

    /** 图片和文字混合使用 */
    private fun buildImageText(
        imgResId: Int, text: String
    ): Spanned {
        // 加载html解析的图片
        val imageGetter = Html.ImageGetter { source -> loadImageDrawable(source) }
        // Builds the text followed by an img tag whose src is the drawable resource id written as
        // a decimal string; the image getter turns that id back into a drawable.
        return Html.fromHtml(
            StringBuffer()
                .append("<font>$text</font>").append("<img src=\"").append(imgResId.toString())
                .append("\"/>").toString(),
            imageGetter,
            null
        )
    }

    private fun saveVideoToAlbum() {
        // This is the same path that downloadVideo writes to, so the album receives the file
        // fetched for this URL.
        val filePath = download.DownloadUtils.getDownloadFilePathWithFlag(context, mVideoVO.videoUrl, false)
        FileUtils.insertImageToGallery(File(filePath))
        ToastUtils.showBottomToast("已保存至相册")
    }

    /**
     * Reports the download request and the sdown action before fetching. Static works are saved
     * through the view model with a LiveData result, while dynamic works go to DownloadUtils and
     * report back through logEvent.
     */
    private fun startDownload() {
        showLoadingDialog("下载中")
        viewModel.reportDownload(mVideoVO.rsid, "backdrop")
        reportAction("sdown")
        if (isStatic) {
            downloadVideo()
        } else {
            DownloadUtils.downloadAndSave(context, mVideoVO.videoUrl)
        }
    }

    private fun downloadVideo() {
        showLoadingDialog("下载中")
        val filePath = download.DownloadUtils.getDownloadFilePathWithFlag(context, mVideoVO.videoUrl, false)
        viewModel.saveCoverImage(context, mVideoVO.videoUrl, filePath)
            .observe(viewLifecycleOwner) { success ->
                onDownloadResult(success)
            }
    }

    override fun logTiming(
        url: String?,
        total: Long,
        downloadSize: Long,
        neededSecond: Int,
        success: Boolean
    ) {
        // Progress for other URLs is ignored; matching progress stores the downloaded and total
        // sizes on the VideoVO.
        if (!TextUtils.isEmpty(url)) {
            if (url == mVideoVO.videoUrl) {
                mVideoVO.downsSize = downloadSize
                mVideoVO.fileSize = total
            }
        }
    }

    override fun logEvent(url: String?, what: Int, success: Boolean, filePath: String?) {
        // The manager is shared, so only events whose URL equals this page's videoUrl change it.
        // Status 3 applies the wallpaper only while the fragment is visible and otherwise just
        // hides the loading dialog. Status 4 hides the dialog and reports a failed download.
        // downloadRequested is not consulted here.
        if (url == mVideoVO.videoUrl) {
            mVideoVO.status = what
            // 下载完成
            if (mVideoVO.status == 3) {
                Logger.log("文件保存路径：" + filePath)
                if (this.isVisible) {
                    applyWallpaper()
                } else {
                    hideLoadingDialog()
                }
                reportDownloadStatistics(success = true, null)
            }

            // 下载失败
            if (mVideoVO.status == 4) {
                hideLoadingDialog()
                reportDownloadStatistics(success = false, null)
            }
        }
    }

    private fun applyWallpaper() {
        Logger.log("VideoItemFragment", "setWallpaper() called, mStatic=$isStatic, mVideoVO=$mVideoVO")
        // Static works open the target picker, and dynamic works are saved as wallpaper data
        // first. The use action is reported as soon as either path starts, before its outcome is
        // known.
        if (isStatic) {
            Logger.log("VideoItemFragment", "setWallpaper() -> showSetWallpaperDialog()")
            showSetWallpaperDialog()
        } else {
            Logger.log("VideoItemFragment", "setWallpaper() -> setDynamicWallpaper()")
            setDynamicWallpaper()
        }
        reportAction("use")
    }

    private fun showSetWallpaperDialog() {
        if (wallpaperTargetDialog == null) {
            wallpaperTargetDialog = WallpaperDialog(requireContext()).apply {
                listener = object : WallpaperDialog.OnWallpaperSelectedListener {
                    override fun onSelected(type: Int) {
                        // Types other than 1 and 2 are ignored.
                        when (type) {
                            1 -> setWallpaperWithTarget(DetailEnum.DESKTOP)
                            2 -> setWallpaperWithTarget(DetailEnum.LOCK)
                        }
                    }
                }
            }
        }
        wallpaperTargetDialog!!.show()
    }

    private fun setDynamicWallpaper() {
        Logger.log("VideoItemFragment", "setDynamicWallpaper() called, mVideoVO.id=${mVideoVO.id}, mVideoVO.videoUrl=${mVideoVO.videoUrl}")
        showLoadingDialog("设置中...")
        // 保存动态壁纸数据
        Logger.log("VideoItemFragment", "setDynamicWallpaper() calling saveDynamicWallpaperData...")
        viewModel.saveDynamicWallpaper(mVideoVO).observe(this) { saved ->
            Logger.log("VideoItemFragment", "setDynamicWallpaper() saveDynamicWallpaperData callback received, saved=$saved")
            // The loading dialog is hidden once the save result arrives, and only a successful
            // save hands over to VideoSkipUtil with the activity.
            hideLoadingDialog()
            if (saved) {
                Logger.log("VideoItemFragment", "setDynamicWallpaper() save success, calling VideoSkipUtil.setWallpaper()")
                VideoSkipUtil.getInstance().setWallpaper(requireActivity())
                Logger.log("VideoItemFragment", "setDynamicWallpaper() VideoSkipUtil.setWallpaper() called")
            } else {
                Logger.log("VideoItemFragment", "setDynamicWallpaper() save failed, showing toast")
                ToastUtils.showBottomToast(getString(R.string.set_wallpaper_fail_str))
            }
        }
    }

    private fun setWallpaperWithTarget(lock: DetailEnum) {
        showLoadingDialog("设置中...")

        // Reads the file from the download path for this URL, so the file must already have been
        // fetched, or found by onDownloadRequested.
        val filePath = download.DownloadUtils.getDownloadFilePathWithFlag(context, mVideoVO.videoUrl, false)

        viewModel.setAsWallpaper(context, filePath, lock).observe(viewLifecycleOwner) { success ->
            onSetWallpaperResult(success)
        }
    }

    private fun onSetWallpaperResult(success: Boolean) {
        hideLoadingDialog()
        if (success) {
            ToastUtils.showBottomToast(getString(R.string.set_success))
            // A success also completes a task through the view model and reports use_success; a
            // failure reports use_fail.
            viewModel.finishTask("3")
            reportAction("use_success")
        } else {
            ToastUtils.showBottomToast(getString(R.string.set_fail))
            reportAction("use_fail")
        }
    }

    private fun reportAction(action: String) {
        val intentFrom = fromSource?:""
        Logger.log("from=" + intentFrom + " vip=" + mVideoVO.isVip + " static=" + isStatic)
        // positionType is "1" on static and "2" on dynamic pages. A null source is sent as an
        // empty string, while categoryId can still be null.
        val positionType = if (isStatic) "1" else "2"
        StatisticsViewModel.reportWallpaperSource(
            UserManager.getUserId(),
            mVideoVO.rsid, mVideoVO.worksName, action,
            categoryId, intentFrom, mVideoVO.isVip, positionType
        )
    }

    private fun reportPayStatistics(success: Boolean, resp: WallpaperOrderVO?) {
        val positionType = if (isStatic) "1" else "2"
        // The amount and order number fall back to empty strings when the response data is null.
        StatisticsViewModel.reportMemberPurchase(UserManager.getUserId(), mVideoVO.rsid, mVideoVO.worksName, null, resp?.amount?:"", positionType, if (success) "success" else "fail", resp?.orderNo?:"", "leaf_wallpaper")
    }

    private fun reportLikeStatistics(isLike: Boolean) {
        val action = if (isLike) "praise" else "unpraise"
        val positionType = if (isStatic) "1" else "2"
        StatisticsViewModel.reportWallpaperSource(
            UserManager.getUserId(),
            mVideoVO.rsid, mVideoVO.worksName, action,
            categoryId, fromSource?:"", mVideoVO.isVip, positionType
        )
    }

    private fun reportDownloadStatistics(success: Boolean, reason: String?) {
        // Success maps to edown and failure to erdown.
        val action = if (success) "edown" else "erdown"
        val positionType = if (isStatic) "1" else "2"
        StatisticsViewModel.reportWallpaperSource(
            UserManager.getUserId(),
            mVideoVO.rsid, mVideoVO.worksName, action, categoryId, fromSource?:"", mVideoVO.isVip, positionType
        )
    }


    fun showShareDialog(shareLinkModel: ShareLinkModel) {
        // The listener is attached when the dialog is first built, and each share target calls
        // finishShare after handing the link to WXApi or QQApi. The dialog is shown only if it is
        // not already showing, so repeated link loads do not stack it.
        if (shareDialog == null) {
            shareDialog = ShareDialog(requireActivity()).apply {
                listener = object : ShareDialog.ShareListener {
                    override fun wechat() {
                        WXApi.getInstance().share(requireActivity(), shareLinkModel, false)
                        finishShare()
                    }

                    override fun pyq() {
                        WXApi.getInstance().share(requireActivity(), shareLinkModel, true)
                        finishShare()
                    }

                    override fun qq() {
                        QQApi.getInstance().shareToQQ(requireActivity(), shareLinkModel)
                        finishShare()
                    }

                    override fun qqZone() {
                        QQApi.getInstance().shareToQzone(requireActivity(), shareLinkModel)
                        finishShare()
                    }
                }
            }
        }
        if (!shareDialog!!.isShowing) {
            shareDialog!!.show()
        }
    }

    fun dismissShareDialog() {
        val dialog = shareDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 加载html解析的图片
     */
    private fun loadImageDrawable(source: String?): Drawable? {
        // The source is the resource id written by buildImageText. The bounds are set to the
        // intrinsic size because a drawable with empty bounds draws nothing in the text.
        val drawable = ContextCompat.getDrawable(mActivity, source!!.toInt()) ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    private fun finishShare() {
        // Completes a sharing task and records the share of this work on the server.
        viewModel.finishTask("4")
        viewModel.transmitWallpaper(mVideoVO.rsid)
    }
}
