/*
 * Shared base for interactive wallpaper detail screens. It reads the wallpaper from the fragment
 * arguments, reloads its detail through InteractWallpaperViewModel, and hands drawing and applying
 * to subclasses through refreshUi and useWallpaper. Edits made here, such as a new particle
 * material or a picked background path, are written straight into the shared wallpaperVO, which
 * subclasses read when they refresh or apply. Paid use goes through a VIP dialog or a watch-ad
 * dialog, and a granted reward sets rewardUnlocked and calls useWallpaper again. Views, ad unlocks
 * and successful applies are all reported along with the wallpaper and its optional category.
 */
package com.fq.wallpaper.module.wallpager

import adconfig.RewardAdConfig
import ads.RewardAdListener
import ads.RewardAdLoader
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.vo.MaterialVO
import com.fq.wallpaper.vo.PaySourceVO
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.fq.common.util.ClickUtils
import core.CoreConstants
import com.fq.common.util.SpUtils
import com.fq.common.util.ScreenUtils
import com.fq.common.util.ToastUtils
import app.databinding.WallpaperDetailFragmentBinding
import app.dialog.BaseDialog
import app.dialog.CommonDialog2
import app.image.GlideHelper
import log.Logger
import app.constants.StatisticsViewModel
import app.usermanager.UserSession
import app.wallpaper.util.ImageUtil
import app.wallpaper.util.LoginGuard
import util.UriUtil
import app.wallpaper.util.VideoCacheUtil
import app.wallpaper.util.WallpaperHelper
import wallpaper.viewmodel.InteractWallpaperViewModel

abstract class BaseInteractDetailFragment : BaseFragment<WallpaperDetailFragmentBinding>() {
    /**
     * Set in onCreate and replaced by the fetched detail in onDataLoaded. The dialogs and pickers
     * change this instance in place, so subclasses always read the latest edits from it.
     */
    lateinit var wallpaperVO: InteractWallpaperVO

    // 粒子
    var materials: List<MaterialVO>? = null
    /**
     * Rebuilt on every showParticleDialog call, so it always starts from the current type and
     * material.
     */
    private var particleDialog: ChangeParticleDialog? = null
    private var vipDialog: CommonDialog2? = null
    private var watchAdDialog: CommonDialog2? = null

    val wallpaperViewModel: InteractWallpaperViewModel by viewModels()

    private var rewardAdManager: RewardAdLoader? = null
    /**
     * Only written to true here, just before useWallpaper runs, so a subclass's useWallpaper can
     * check it on that call.
     */
    var rewardUnlocked = false
    private var pendingRefresh = false

    /**
     * Registered at construction time, because activity result launchers must be registered before
     * the fragment is created.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onImagePicked(it)
    }
    private var category: CategoryVO? = null

    /**
     * Passed to assignClickListener so the watch-ad dialog has a listener that does nothing.
     */
    class NoOpClickListener : BaseDialog.ClickListener {
        override fun onClick() {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_wallpaper_detail
    }

    override fun initViews() {
        // The tips flag is stored as soon as the tips are shown. Because of this,
        // shouldShowEditTips returns false on every later visit and the overlay appears only once.
        if (shouldShowEditTips()) {
            mBinding.groupEditTips.visibility = View.VISIBLE
            SpUtils.getInstance(MyApplication.getInstance()).putBoolean(
                "SHOW_EDIT_PARTICLE_TIPS", true
            )
        } else {
            mBinding.groupEditTips.visibility = View.GONE
        }

        if (!wallpaperVO.canEditEffect()) {
            mBinding.groupEdit.visibility = View.GONE
        } else {
            mBinding.groupEdit.visibility = View.VISIBLE
        }

        loadBackgroundImage()
    }

    override fun initListeners() {
        // 编辑提示框事件
        mBinding.vEditBg.setOnClickListener {
            onTipsOverlayClick(it)
        }
        mBinding.ivEditTips.setOnClickListener {
            onTipsCloseClick(it)
        }
        mBinding.vEditArea.setOnClickListener {
            onTipsDismissClick(it)
        }

        // 编辑界面
        mBinding.ivChangeParticle.setOnClickListener {
            onEditClick(it)
        }
        mBinding.ivChangeBg.setOnClickListener {
            onPickImageClick(it)
        }
        mBinding.btSetWallpaper.setOnClickListener {
            onUseClick(it)
        }
    }

    private fun openMemberPage() {
        // The wallpaper is attached to the pay source under the fixed source code "5".
        val paySource = PaySourceVO.createPaySource("5", wallpaperVO)
        OpenMemberActivity.start(activity, paySource)
    }

    private fun loadRewardAd() {
        showLoadingDialog(true, getString(R.string.load_ading_tips))
        // The loader is created once and reused for later ad requests from this fragment.
        if (rewardAdManager == null) {
            rewardAdManager = RewardAdLoader(mActivity, RewardAdConfig())
        }
        rewardAdManager!!.loadAd(object : RewardAdListener<Boolean> {
            override fun onComplete() {
            }

            override fun onReward(rewarded: Boolean) {
                // Ad callbacks can arrive after the fragment has detached. getString needs an
                // attached context, so each callback returns early when the fragment is not added.
                if (!isAdded) return
                hideLoadingDialog()
                if (rewarded) {
                    // The flag is set before useWallpaper so the retried apply passes the gate,
                    // and only then is the unlock reported.
                    rewardUnlocked = true
                    useWallpaper()
                    reportAction("watch_ads")
                } else {
                    ToastUtils.showShort(getString(R.string.add_reward_wallpaper_fail_tips))
                }
            }

            override fun onError(message: String) {
                if (!isAdded) return

                hideLoadingDialog()
                ToastUtils.showShort(getString(R.string.load_ad_error_str))
            }

            override fun onClick() {
            }

            override fun onClosed() {
                if (!isAdded) return

                hideLoadingDialog()
            }

            override fun onProgress(progress: Long) {
            }

            override fun onAdShown() {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            WallpaperHelper.REQUEST_CODE_FINGERTIP -> {
                // Each request code is paired with its own "is active" check. A success is
                // reported when the result is RESULT_OK, or when that wallpaper service is already
                // running even though the result was not OK.
                if (resultCode == Activity.RESULT_OK || WallpaperHelper.isFingertipWallpaperActive(mActivity)) {
                    ToastUtils.showShort(getString(R.string.set_success))
                    reportAction("use_success")
                }
            }

            WallpaperHelper.REQUEST_CODE_BOX2D -> {
                if (resultCode == Activity.RESULT_OK || WallpaperHelper.isBox2dWallpaperActive(mActivity)) {
                    ToastUtils.showShort(getString(R.string.set_success))
                    reportAction("use_success")
                }
            }

            WallpaperHelper.REQUEST_CODE_PARALLAX -> {
                if (resultCode == Activity.RESULT_OK || WallpaperHelper.isParallax3DWallpaperActive(mActivity)) {
                    ToastUtils.showShort(getString(R.string.set_success))
                    reportAction("use_success")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is a non-null cast, so a missing "wallpaper" argument throws here. The category is
        // read with a safe cast and may be null.
        wallpaperVO = arguments?.getSerializable("wallpaper") as InteractWallpaperVO
        category = activity?.intent?.getSerializableExtra("DETAIL_CATEGORYVO_KEY") as? CategoryVO
    }

    override fun onDestroyView() {
        // Dismissing and clearing all three dialogs drops their hold on the old view and activity.
        // The next show call builds fresh ones.
        super.onDestroyView()
        dismissParticleDialog()
        dismissVipDialog()
        dismissWatchAdDialog()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the wallpaper picker or the member page counts
        // as another view.
        reportAction("view")

        if (pendingRefresh) {
            pendingRefresh = false
            refreshUi()
        }
    }

    override fun requestData() {
        loadData()
    }

    fun loadData() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment lives on.
        wallpaperViewModel.getDetail(wallpaperVO.id).observe(viewLifecycleOwner) {
            onDataLoaded(it)
        }
    }

    private fun onDataLoaded(resp: BaseResp<InteractWallpaperVO>) {
        val detailVO = resp.data
        // If the response has no data, the arguments' wallpaper is kept.
        if (detailVO != null) {
            wallpaperVO = detailVO
        }

        // When the fragment is not resumed, the new data is still stored in wallpaperVO, and the
        // UI is redrawn on the next resume.
        pendingRefresh = lifecycle.currentState != Lifecycle.State.RESUMED
        if (pendingRefresh) {
            return
        }

        refreshUi()
    }

    abstract fun useWallpaper()
    abstract fun refreshUi()

    /**
     * Returns false, so loading only starts through requestData, which calls loadData.
     */
    override fun autoRequestData(): Boolean {
        return false
    }

    private fun onEditClick(it: View?) {
        if (ClickUtils.isFastClick(it)) {
            return
        }

        showParticleDialog()
    }

    private fun onPickImageClick(it: View?) {
        if (ClickUtils.isFastClick(it)) {
            return
        }

        pickImage()
    }

    private fun onImagePicked(result: ActivityResult) {
        // Any result code other than 1004 is ignored, including a cancel. Only the first returned
        // image is used.
        if (result.resultCode != ImagePicker.RESULT_CODE_ITEMS) {
            return
        }

        val images = result.data?.getSerializableExtra("extra_result_items") as? ArrayList<ImageItem>
        if (images.isNullOrEmpty()) {
            return
        }

        applyBackground(images[0].uri)
    }

    private fun onUseClick(it: View?) {
        if (ClickUtils.isFastClick(it)) {
            return
        }

        // When the user is not logged in, redirectToLogin returns true and the apply is skipped.
        if (LoginGuard.redirectToLogin(mActivity)) {
            return
        }

        useWallpaper()
    }

    fun showParticleDialog() {
        dismissParticleDialog()

        particleDialog = ChangeParticleDialog(wallpaperVO.type, wallpaperVO.material)
        particleDialog!!.setListener(object : ChangeParticleDialog.OnMaterialSelectedListener {
            override fun onMaterialSelected(materialVO: MaterialVO) {
                // 未更换特效时不需要刷新
                if (wallpaperVO.material != materialVO) {
                    wallpaperVO.material = materialVO
                    refreshUi()
                }
            }
        })
        particleDialog!!.showDialog("ChangeParticleDialog")
    }

    fun showVipDialog() {
        // The VIP dialog is built once and reused until dismissVipDialog clears it.
        if (vipDialog == null) {
            vipDialog = CommonDialog2(mActivity).apply {
                title = getString(R.string.to_become_member)
                message = getString(R.string.open_vip_dialog_content)
                positiveText = getString(R.string.video_vip_ok_Str)
                primaryListener = object : BaseDialog.ClickListener {
                    override fun onClick() {
                        openMemberPage()
                    }
                }
            }
        }

        vipDialog!!.show()
    }

    fun showWatchAdDialog() {
        if (watchAdDialog == null) {
            watchAdDialog = CommonDialog2(mActivity).apply {
                iconVisible = true
                title = getString(R.string.watch_ad_free_use)
                // The message string is parsed as HTML, so markup in the resource is rendered
                // rather than shown as text.
                message = Html.fromHtml(getString(R.string.watch_ad_free_download_tips))
                positiveText = getString(R.string.watch_ad)
                negativeText = getString(R.string.to_become_member)
                primaryListener = object : BaseDialog.ClickListener {
                    override fun onClick() {
                        loadRewardAd()
                    }
                }
                secondaryListener = object : BaseDialog.ClickListener {
                    override fun onClick() {
                        openMemberPage()
                    }
                }
                // Both buttons are wired: the primary one loads a reward ad and the secondary one
                // opens the member page.
                clickListener = NoOpClickListener()
            }
        }

        watchAdDialog!!.show()
    }

    fun shouldShowEditTips(): Boolean {
        // Returns true only when the tips have never been shown and the wallpaper allows effect
        // editing. Returns false if either condition fails.
        return !SpUtils.getInstance(MyApplication.getInstance()).getBoolean(
            "SHOW_EDIT_PARTICLE_TIPS", false
        ) && wallpaperVO.canEditEffect()
    }

    fun pickImage() {
        // Half-screen and full-screen sizes are passed to the cropper, together with a cache file
        // path. For a 1080x2340 screen the call gets 540, 1170, 1080 and 2340.
        val point = ScreenUtils.getScreenSize(mActivity)
        val imagePath = VideoCacheUtil.getCacheDirPath(mActivity) + CoreConstants.TEMP_IMAGE_NAME
        ImageUtil.openImageCropPicker(point.x / 2, point.y / 2, point.x, point.y, imagePath)
        val intent = Intent(context, ImageGridActivity::class.java)
        pickImageLauncher.launch(intent)
    }

    fun applyBackground(uri: Uri) {
        // The preview loads directly from the uri, while bgPath stores the resolved file path that
        // subclasses use later.
        val imagePath = UriUtil.getPathFromUri(mActivity, uri)
        Logger.d(imagePath)

        GlideHelper.with(this).load(uri).into(mBinding.ivBg)
        wallpaperVO.bgPath = imagePath
    }

    fun dismissParticleDialog() {
        // Checking isShown first avoids dismissing a dialog that is not on screen. The reference
        // is cleared in every case.
        particleDialog?.let {
            if (it.isShown()) {
                it.dismiss()
            }
        }

        particleDialog = null
    }

    fun dismissVipDialog() {
        vipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        vipDialog = null
    }

    fun dismissWatchAdDialog() {
        watchAdDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        watchAdDialog = null
    }

    /**
     * The close icon, the dim overlay and the edit area all just hide the tips group. None of them
     * touch the stored flag.
     */
    private fun onTipsCloseClick(view: View) {
        mBinding.groupEditTips.visibility = View.GONE
    }

    private fun onTipsDismissClick(view: View) {
        mBinding.groupEditTips.visibility = View.GONE
    }

    private fun onTipsOverlayClick(view: View) {
        mBinding.groupEditTips.visibility = View.GONE
    }

    fun loadBackgroundImage() {
        GlideHelper.with(this).load(wallpaperVO.bgImg).into(mBinding.ivBg)
        // The VIP badge follows isVip. The background is reloaded from bgImg, not from any locally
        // picked bgPath.
        mBinding.ivVipFlag.visibility = if (wallpaperVO.isVip()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setOverlayVisible(visible: Boolean) {
        // Showing is instant with a duration of 0, while hiding fades the background to
        // transparent over 500 ms.
        if (visible) {
            mBinding.ivBg.animate().setDuration(0).alpha(1f)
        } else {
            mBinding.ivBg.animate().setDuration(500).alpha(0f)
        }
    }

    fun reportAction(action: String) {
        // The category id and name may be null when the activity was started without a category.
        // The final argument is the inverse of isVip.
        StatisticsViewModel.reportWallpaperAction(
            UserSession.getUserId(),
            wallpaperVO.id,
            wallpaperVO.name,
            category?.id,
            category?.categoryName,
            action,
            !wallpaperVO.isVip()
        )
    }
}
