/*
 * Runs one idol's detail screen. It loads the idol list, or the cached detail when offline, then
 * fetches one detail and shows its background, voice state and VIP lock. ConfigRepository then
 * supplies the config that drives a WallpaperAdapter drawn in an AndroidWallpaperView, and the
 * apply button can set it as the wallpaper. idolDetail and idolConfig are shared by nearly every
 * method, and the voice flag lives in voiceButton's selected state. Order matters: initViews
 * assigns loadingController before requestData or DetailListCallback use it, and a detail must be
 * bound before its config is loaded or applied.
 */
package com.fq.wallpaper.module.wallpager

import com.fq.wallpaper.manager.UserManager as AppInfo
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.fq.wallpaper.base.BFragment
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.badlogic.gdx.utils.GdxNativesLoader
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.module.login.LoginActivity
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.module.pet.PetActivity
import com.fq.wallpaper.spine.WallpaperAdapter
import com.fq.wallpaper.view.LoadingStateManager
import com.fq.wallpaper.vo.IdolConfigVO
import com.fq.wallpaper.vo.IdolDetailVO
import com.fq.wallpaper.vo.IdolRoomVO
import com.fq.wallpaper.vo.PaySourceVO
import com.jeremyliao.liveeventbus.LiveEventBus
import app.idol.IdolDataListener
import com.fq.wallpaper.databinding.FragmentIdolDetailBinding
import com.fq.dialog.LoadingDialog
import com.fq.dialog.CommonDialog
import download.DownloadListener
import download.Downloader
import app.image.GlideHelper
import log.Logger
import com.app.http.BaseHttpObserver
import render.AndroidWallpaperView
import report.PetUsageReporter
import app.wallpaper.ui.IdolStoreDialog
import com.fq.common.util.ClickUtils
import com.fq.common.util.DeviceUtils
import com.fq.common.util.JsonUtils
import com.fq.common.util.SpUtils
import com.fq.common.util.ToastUtils
import com.fq.wallpaper.util.DownloadUtils
import app.idol.ConfigRepository
import helper.PetTextFormatter
import app.wallpaper.util.StatusBarUtils
import app.wallpaper.util.WallpaperHelper
import wallpaper.viewmodel.IdolDetailViewModel

/**
 * Implements DownloadListener so Downloader reports the action-file download back here;
 * registration happens in registerObservers and removal in onDestroy.
 */
class IdolDetailFragment : BFragment<FragmentIdolDetailBinding>(),
    DownloadListener, AndroidFragmentApplication.Callbacks {

    /**
     * The detail currently shown; most actions do nothing or reload while it is null.
     */
    var idolDetail: IdolDetailVO? = null
    /**
     * Set only by loadConfig's onConfigLoaded; onApplyAction requests it again if it is still
     * null.
     */
    var idolConfig: IdolConfigVO? = null
    val viewModel by viewModels<IdolDetailViewModel>()
    private var vipDialog: CommonDialog? = null
    /**
     * Assigned in initViews; any earlier use of requestData throws.
     */
    private lateinit var loadingController: LoadingStateManager
    private var roomListDialog: IdolRoomListDialog? = null
    private var storeListDialog: IdolStoreDialog? = null
    /**
     * Created once on the first config and reused for every later adapter.
     */
    private var wallpaperView: AndroidWallpaperView? = null
    private var progressDialog: LoadingDialog? = null
    private var wallpaperAdapter: WallpaperAdapter? = null
    /**
     * Only request code 3000 is handled. RESULT_OK finishes the task, reports success and opens
     * the launcher; any other result reports a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.finishTask()
                reportShowResult(true, null);

                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            } else {
                reportShowResult(false, "用户取消");
            }
        }
    }

    /**
     * Disposes the adapter before the view that renders it, and removes the Downloader listener
     * added in registerObservers.
     */
    override fun onDestroy() {
        super.onDestroy()
        wallpaperAdapter?.dispose()
        wallpaperAdapter = null
        wallpaperView?.run {
            dispose()
            wallpaperView = null
        }
        Downloader.getInstance(MyApplication.getAppContext()).removeListener(this)
        dismissRoomListDialog()
        dismissStoreListDialog()
    }

    /**
     * Because isWallpaperVisible returns true, the container is emptied on every pause and
     * refilled in onResume.
     */
    override fun onPause() {
        super.onPause()
        wallpaperView?.run {
            pause()
            if (isWallpaperVisible()) {
                mBinding.wallpaperContainer.removeAllViews()
            }
        }
    }

    /**
     * Lock icon and apply state are recomputed on each resume, so they follow the current
     * wallpaper and VIP status after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        updateVipViews()
        wallpaperView?.run {
            if (isWallpaperVisible()) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the container in
                // both directions.
                mBinding.wallpaperContainer.addView(view, -1, -1)
            }

            resume()
        }
    }

    /**
     * Leaves wallpaperAdapter set; setupWallpaperAdapter assigns the replacement right after
     * calling this.
     */
    fun clearAdapter() {
        mBinding.wallpaperContainer.removeAllViews()
        wallpaperAdapter?.run {
            listener = null
            dispose()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_idol_detail
    }

    /**
     * Online, the list is loaded and its first idol fetched; offline, the cached detail is shown,
     * or the error view if nothing is cached.
     */
    override fun requestData() {
        if (DeviceUtils.isNetworkConnected()) {
            loadIdolData()
        } else {
            viewModel.run {
                val cacheDetail = getCachedIdolDetail()
                if (cacheDetail == null) {
                    // The retry listener set in initViews calls loadIdolData from this error
                    // state.
                    loadingController.showError(null)
                } else {
                    showIdolDetail(cacheDetail)
                }
            }
        }
    }

    fun isWallpaperVisible(): Boolean {
        return true
    }

    /**
     * Every button first drops taps that ClickUtils.isFastClick flags as too quick.
     */
    override fun initListeners() {
        mBinding.run {
            roomButton.setOnClickListener { v: View ->
                if (ClickUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                showRoomList()
            }

            storeButton.setOnClickListener { v: View ->
                if (ClickUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                // Reloads the full list with showStoreList true, so the result opens the store
                // dialog instead of fetching the first idol.
                loadIdolList(true)
            }

            moreButton.setOnClickListener { v: View ->
                if (ClickUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                // Shows or hides applyButton; the button itself does not change anything else.
                toggleTopIcon()
            }

            applyButton.setOnClickListener { v: View ->
                if (ClickUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                onApplyAction()
            }

            voiceButton.setOnClickListener { v: View ->
                if (ClickUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                // Only shows or hides voiceSwitch; the voice toggle is on voiceSwitch below.
                toggleBottomIcon()
            }

            voiceSwitch.setOnClickListener { v: View ->
                if (ClickUtils.isFastClick(v)) {
                    return@setOnClickListener
                }
                toggleVoice()
            }

            petButton.setOnClickListener { v: View ->
                if (ClickUtils.isFastClick(v)) {
                    return@setOnClickListener
                }

                PetActivity.start(mActivity)
            }
        }
    }

    override fun exit() {
        mActivity.finish()
    }

    override fun initViews() {
        // The status bar height is added to roomButton's existing top margin so it sits below the
        // status bar.
        val mPaddingStatusBar = StatusBarUtils.getStatusBarHeight(MyApplication.getAppContext())
        (mBinding.roomButton.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin += mPaddingStatusBar
        }
        // The state views wrap contentContainer; retry reloads the idol list.
        loadingController = LoadingStateManager.Builder(mActivity, mBinding.contentContainer)
            .setRetryListener {
                loadIdolData()
            }
            .build()
        // Voice state is set before observers exist, so no bus event can refetch a detail first.
        initVoiceState()
        registerObservers()
    }

    /**
     * Logged-out users start with voice on.
     */
    private fun initVoiceState() {
        if (AppInfo.isLoggedIn()) {
            onVoiceStateReset()
        } else {
            setVoiceEnabled(true)
        }
    }

    fun onVoiceStateReset() {

    }
    /**
     * Example: a VIP idol that is not the current wallpaper shows the lock and an unselected apply
     * button; once it is the current wallpaper, the lock hides and the button is selected.
     */
    fun updateVipViews() {
        //为空时不显示，不为空时：使用壁纸时，禁用。解锁时：不使用壁纸时是否为VIP，如果是VIP则显示锁，如果不是则隐藏锁
        if (idolDetail != null) {
            idolDetail?.run {
                //是否在使用壁纸
                val isCurrentWallpaper = viewModel.isCurrentIdol(id, mActivity)
                if (isCurrentWallpaper) {//正在使用
                    mBinding.lockIcon.setVisibility(View.INVISIBLE)//情况一：VIP无需解锁时，则显示无锁标识
                    setFavoriteSelected(true);
                } else {//没有使用
                    mBinding.lockIcon.setVisibility(if (isVip()) View.VISIBLE else View.INVISIBLE) //情况二：VIP需解锁时，则显示锁标识
                    setFavoriteSelected(false);
                }
                mBinding.moreButton.visibility = View.VISIBLE
            }
        } else {
            mBinding.moreButton.visibility = View.GONE
        }
    }

    /**
     * The selected state only marks the apply button; applyWallpaper decides through
     * isCurrentIdol, not this flag.
     */
    fun setFavoriteSelected(selected: Boolean) {
        mBinding.applyButton.isSelected = selected
    }

    /**
     * Both bus events refetch the current detail with showDetail false. That rebinds the
     * background, voice and VIP views without reloading config or rebuilding the adapter.
     */
    private fun registerObservers() {
        Downloader.getInstance(MyApplication.getAppContext()).addListener(this)
        LiveEventBus.get<Boolean>("VIP_CHANGED").observe(this) {
            //vip变化，重新读现在的idol信息
            idolDetail?.run {
                fetchIdolDetail(id, false)
            }
        }

        LiveEventBus.get<Boolean>("LOGIN_STATUS_CHANGED").observe(this) {
            //登录状态变化，重新读现在的idol信息
            idolDetail?.run {
                fetchIdolDetail(id, false)
            }

        }
    }

    /**
     * When logged in, the new value is computed before the request and applied only on success, so
     * a failed call leaves the UI unchanged. Logged-out toggles are local only.
     */
    private fun toggleVoice() {
        if (AppInfo.isLoggedIn()) {
            idolDetail?.also {
                // Without an id, toggleVoice returns and nothing is sent or changed.
                val id = it.id ?: return
                val voiceEnable = !mBinding.voiceButton.isSelected
                viewModel.setVoiceEnable(id, voiceEnable)
                    .observe(this, object : BaseHttpObserver<Any>() {
                        override fun ignoreDataSuccess() {
                            super.ignoreDataSuccess()
                            setVoiceEnabled(voiceEnable)
                            // Read after setVoiceEnabled, so the reported value is the new state.
                            reportVoiceEvent(id, mBinding.voiceButton.isSelected)
                        }

                        override fun onError(errMsg: String) {
                            super.onError(errMsg)
                            ToastUtils.show(errMsg)
                        }
                    })
            }
        } else {
            setVoiceEnabled(!mBinding.voiceButton.isSelected)
            // The id may be null here when no detail has loaded.
            reportVoiceEvent(idolDetail?.id, mBinding.voiceButton.isSelected)
        }
    }

    /**
     * Single place the voice flag is mirrored: both buttons, the cached detail, the config, the
     * adapter, and, only for the current wallpaper, a cross-process bus post. Example: turning
     * voice off on a non-current idol updates everything but sends no post.
     */
    private fun setVoiceEnabled(voiceEnable: Boolean) {
        mBinding.voiceButton.isSelected = voiceEnable
        mBinding.voiceSwitch.isSelected = voiceEnable
        idolDetail?.also {
            it.setVoiceEnable(voiceEnable)
            viewModel.cacheIdolDetail(it)
        }

        idolConfig?.also {
            it.voice = voiceEnable
        }

        wallpaperAdapter?.setVoiceEnabled(voiceEnable)

        if (viewModel.isCurrentIdol(idolDetail?.id, mActivity)) {
            // The running wallpaper is told only when it shows this idol; other idols' settings
            // stay local until applied.
            LiveEventBus.get<Boolean>("SPINE_AUDIO_SWITCH").postAcrossProcess(voiceEnable)
        }
    }

    /**
     * Binding first matters: onConfigLoaded copies voiceButton's state, which bindIdolDetail sets.
     */
    private fun showIdolDetail(detail: IdolDetailVO) {
        bindIdolDetail(detail)
        loadConfig(detail)
    }

    /**
     * Guards run in order: login, detail present, VIP rights, config loaded. Each guard except the
     * missing detail reports a failure reason.
     */
    private fun onApplyAction() {
        if (!AppInfo.isLoggedIn()) {
            LoginActivity.launch("5")
            reportShowResult(false, "用户未登录");
            return
        }

        // A missing detail reloads the list; no failure is reported, because reportShowResult does
        // nothing while idolDetail is null.
        val detail = idolDetail ?: run {
            loadIdolData()
            return
        }

        if (detail.isVip() && AppInfo.isVipUser().not()) {//非会员，提示开通会员
            showVipDialog()
            reportShowResult(false, "非会员用户");
            return
        }

        // The config is requested, and the user must tap again once it arrives.
        val config = idolConfig
        if (null == config) {
            loadConfig(detail)
            reportShowResult(false, "config = null");
        } else {
            applyWallpaper(config)
        }
    }

    /**
     * The dialog is built lazily and reused until dismissVipDialog clears it.
     */
    private fun showVipDialog() {
        if (null == vipDialog) {
            vipDialog = CommonDialog(
                getString(R.string.you_are_not_vip_user_yet),
                getString(R.string.open_vip_to_unlock),
                getString(R.string.cancel),
                getString(R.string.to_become_member),
                object : CommonDialog.ConfirmListener {
                    override fun onConfirm() {
                        // idolDetail is read when confirm is pressed, not when the dialog was
                        // built, so the pay source matches the idol shown at that moment.
                        var paySourceVO = PaySourceVO.createPaySource(
                            "3",
                            idolDetail
                        )
                        OpenMemberActivity.start(mActivity, paySourceVO)
                        dismissVipDialog()
                    }

                    override fun cancel() {
                        dismissVipDialog()
                    }
                })
        }

        vipDialog!!.showSafely(IdolDetailFragment::class.java.simpleName);
    }

    /**
     * Clearing the field makes the next showVipDialog build a fresh dialog.
     */
    private fun dismissVipDialog() {
        vipDialog?.run {
            if (isShownByMe) {
                dismiss()
            }
            vipDialog = null
        }
    }

    /**
     * The reference is kept; showRoomListDialog replaces it.
     */
    private fun dismissRoomListDialog() {
        roomListDialog?.run {
            if (isShownByMe) {
                dismiss()
            }
        }
    }

    private fun dismissStoreListDialog() {
        storeListDialog?.run {
            if (isShown()) {
                dismiss()
            }
        }
    }

    /**
     * A tap on the current wallpaper goes to viewModel.setWallpaper and unselects the button.
     * Otherwise the background image is prepared, then the config is stored under KEY_IDOL_CONFIG
     * and handed to WallpaperHelper.
     */
    private fun applyWallpaper(vo: IdolConfigVO) {
        if (viewModel.isCurrentIdol(idolConfig?.id, mActivity)) {//正在使用中:取消壁纸显示
            viewModel.setWallpaper(mActivity)
            setFavoriteSelected(false)
        } else {//没有使用时：使用本壁纸
            showLoadingDialog(true)
            // True when there is no detail or the detail is an empty room, false otherwise; e.g.,
            // a detail whose isEmptyRoom returns false gives false.
            val useOriginImg = idolDetail?.let { it.isEmptyRoom() }?:true
            // The loading dialog is hidden only when a path is emitted.
            viewModel.getIdolBackground(mActivity, PetTextFormatter.format(idolDetail?.pic), useOriginImg)
                .observe(this) { path ->
                    Logger.d("壁纸保存路径：${path}")
                    // The prepared image path is written into the config before it is serialized,
                    // so the stored JSON and the one passed to WallpaperHelper are the same.
                    vo.bgImgPath = path
                    val configJson = JsonUtils.toJson(vo)
                    SpUtils.getInstance(mActivity).putString("KEY_IDOL_CONFIG", configJson)
                    WallpaperHelper.setSpineWallpaperFromFragment(this@IdolDetailFragment, configJson)
                    hideLoadingDialog()
                }
        }
    }

    /**
     * idolDetail is assigned first so setVoiceEnabled caches and updateVipViews checks the new
     * detail.
     */
    private fun bindIdolDetail(detail: IdolDetailVO) {
        this.idolDetail = detail
        mBinding.backgroundImage.run {
            // The current drawable is the placeholder, so the old picture stays until the new one
            // loads; failures fall back to bg_idol_detail.
            GlideHelper.with(this@IdolDetailFragment).load(PetTextFormatter.format(detail.pic))
                .placeholder(drawable)
                .error(R.drawable.bg_idol_detail)
                .into(this)
        }
        setVoiceEnabled(detail.voiceEnable())
        updateVipViews()
    }

    private fun setupWallpaperAdapter(config: IdolConfigVO) {
        // Takes the previous adapter's view out, which ends its render thread, then removes its
        // listener and disposes it before a new one is built; without this, a late onLoaded or
        // onEvent from the old adapter could start playback or open the VIP dialog.
        clearAdapter()
        // A new adapter is built for every loaded config, even for the same idol.
        wallpaperAdapter = WallpaperAdapter(config)
        wallpaperAdapter!!.listener = object : WallpaperAdapter.WallpaperListener {
            override fun onEvent(event: WallpaperAdapter.EventEnum) {
                // Debounces by event ordinal, so a repeat of the same event inside the fast window
                // is dropped.
                if (ClickUtils.isFastTrigger(event.ordinal)) {
                    return
                }
                when (event) {
                    // Posted through the fragment's root view; if the view is gone, no dialog is
                    // shown.
                    WallpaperAdapter.EventEnum.OPEN_VIP -> view?.post { showVipDialog() }
                    else -> {}
                }
            }

            override fun onCreate() {
                super.onCreate()
                // 免费壁纸或会员用户，延时开始播放
                if (!config.isVip || AppInfo.isVipUser()) {
                    // wallpaperAdapter is read when the delay ends, so if a newer adapter replaced
                    // it within 300 ms, the newer one plays.
                    mBinding.wallpaperContainer.postDelayed({ wallpaperAdapter?.playEnterAction() }, 300L)
                }
            }
        }
        if (wallpaperView == null) {
            wallpaperView = AndroidWallpaperView(mActivity)
        }
        val wallpaperLayout = wallpaperView!!.createView(wallpaperAdapter!!)
        // When not resumed, attaching the view is left to onResume.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            mBinding.wallpaperContainer.addView(wallpaperLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Needs a non-empty actionFile and a network connection. Completion arrives in
     * onDownloadStateChanged, which hides the loading dialog and loads the config again.
     */
    private fun downloadAction() {
        var actionFile = idolDetail?.actionFile
        if (actionFile.isNullOrEmpty()) {
            return
        }

        if (DeviceUtils.isNetworkConnected().not()) {
            ToastUtils.show(getString(R.string.no_net_download_tips_str))
            return;
        }

        showLoadingDialog(true)
        DownloadUtils.downloadToAppDir(mActivity, actionFile)
        this.idolDetail?.let {
            reportDownloadEvent(it.id, "sdown")
        }
    }

    /**
     * An empty list opens nothing. Choosing an idol fetches its detail with showDetail true, which
     * also reloads its config.
     */
    fun showStoreListDialog(list: List<IdolDetailVO>) {
        if (list.isEmpty()) {
            return
        }

        dismissStoreListDialog()
        storeListDialog = IdolStoreDialog(
            idolDetail?.id,
            list
        )
        storeListDialog!!.listener = object : IdolStoreDialog.OnIdolSelectListener {
            override fun onIdolSelected(idol: IdolDetailVO) {
                fetchIdolDetail(idol.id, true)
            }
        }
        storeListDialog!!.showDialog(storeListDialog!!.javaClass.simpleName)
    }

    /**
     * An empty list or missing detail opens nothing. The current idol and room ids are passed to
     * the dialog.
     */
    fun showRoomListDialog(list: List<IdolRoomVO>) {
        if (list.isEmpty()) {
            return
        }

        // Captured once, so a later room selection is reported with this detail's id even if
        // idolDetail has changed.
        var detail = idolDetail ?: return

        dismissRoomListDialog()
        roomListDialog = IdolRoomListDialog(
            detail.id,
            detail.roomId,
            list.toMutableList()
        )
        roomListDialog!!.selectListener = object : IdolRoomListDialog.RoomSelectListener {
            override fun onRoomSelected(room: IdolRoomVO) {
                applyRoom(room)
                reportIdolEvent(detail.id,"close_home")
            }
        }
        roomListDialog!!.showSafely(roomListDialog!!.javaClass.simpleName)
        reportIdolEvent(detail.id,"open_home")
    }

    /**
     * Only events whose path equals the current actionFile count. Status 3 hides the dialog and
     * reloads the config, status 4 only hides it, and any other status is ignored.
     */
    override fun onDownloadStateChanged(
        path: String?,
        status: Int,
        saved: Boolean,
        filePath: String?
    ) {
        idolDetail?.also {
            if (path == it.actionFile) {
                if (status == 3) {
                    hideLoadingDialog()
                    Logger.d("文件保存路径：${filePath}")
                    loadConfig(it)
                    reportDownloadEvent(it.id, "edown")
                }

                if (status == 4) {
                    hideLoadingDialog()
                    reportDownloadEvent(it.id, "erdown")
                }
            }
        }
    }

    override fun onDownloadProgress(
        path: String?,
        total: Long,
        downloaded: Long,
        speed: Int,
        saved: Boolean
    ) {
    }

    /**
     * Updates the picture and room fields and caches the detail, but not the config or adapter.
     * The next applyWallpaper reads the new pic.
     */
    private fun applyRoom(room: IdolRoomVO) {
        mBinding.backgroundImage.run {
            GlideHelper.with(this@IdolDetailFragment).load(PetTextFormatter.format(room.pic))
                .placeholder(drawable)
                .into(this)
        }
        idolDetail?.also {
            it.pic = room.pic
            it.roomId = room.id
            it.roomName = room.name
            it.roomType = room.labelId
            viewModel.cacheIdolDetail(it)
        }
    }

    /**
     * onConfigLoaded stamps the button's voice state, stores the config, rebuilds the adapter and
     * caches the detail passed here. onDetailLoaded starts downloadAction, which reads idolDetail
     * rather than this parameter.
     */
    private fun loadConfig(detail: IdolDetailVO) {
        ConfigRepository.instance
            .fetchConfig(detail, object : IdolDataListener {
                override fun onConfigLoaded(config: IdolConfigVO) {
                    config.voice = mBinding.voiceButton.isSelected
                    idolConfig = config
                    setupWallpaperAdapter(config)
                    viewModel.cacheIdolDetail(detail)
                }

                override fun onDetailLoaded(detail: IdolDetailVO) {
                    //动作文件下载
                    downloadAction()
                }

                override fun onError(msg: String) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
     */
    private fun toggleBottomIcon() {
        val visibility = if (mBinding.voiceSwitch.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.voiceSwitch.visibility = visibility;
    }

    private fun toggleTopIcon() {
        val visibility = if (mBinding.applyButton.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.applyButton.visibility = visibility;
    }

    /**
     * Observed with viewLifecycleOwner, while the list and detail requests observe with the
     * fragment itself.
     */
    private fun showRoomList() {
        viewModel.getRoomList().observe(viewLifecycleOwner, object : BaseHttpObserver<List<IdolRoomVO>>() {
            override fun onDataSuccess(data: List<IdolRoomVO>, errorMsg: String?) {
                super.onDataSuccess(data, errorMsg)
                showRoomListDialog(data)
            }

            override fun onError(errMsg: String) {
                super.onError(errMsg)
                ToastUtils.show(errMsg)
            }
        })
    }

    private fun loadIdolData() {
        loadIdolList(false)
    }

    private fun loadIdolList(showStoreList: Boolean) {
        viewModel.getIdolList().observe(this, DetailListCallback(showStoreList, this))
    }

    /**
     * A null id ends here without a request.
     */
    private fun fetchIdolDetail(id: String?, showDetail: Boolean) {
        viewModel.getIdolDetail(id ?: return).observe(this, DetailCallback(showDetail, this))
    }

    override fun autoRequestData(): Boolean {
        // 不自动请求数据
        return false
    }

    /**
     * Every report helper sends the current user id with the event through PetUsageReporter.
     */
    private fun reportDownloadEvent(id: String?, event: String?) {
        PetUsageReporter.report(AppInfo.getUserId(), id, event, null)
    }

    private fun reportIdolEventPlain(id: String, event: String) {
        PetUsageReporter.reportPlain(AppInfo.getUserId(), id, event)
    }

    private fun reportIdolEvent(id: String, event: String) {
        PetUsageReporter.report(AppInfo.getUserId(), id, event, null)
    }

    /**
     * true maps to open_voice, false to close_voice.
     */
    private fun reportVoiceEvent(id: String?, voice: Boolean) {
        var event = "close_voice"
        if (voice) {
            event = "open_voice"
        }

        PetUsageReporter.report(AppInfo.getUserId(), id, event, null)
    }

    /**
     * Does nothing while idolDetail is null, so failures before a detail loads go unreported.
     */
    private fun reportShowResult(success: Boolean, failReason: String?) {
        idolDetail?.also {
            var event = "v_show_fail"
            if (success) {
                event = "v_show_success"
            }
            PetUsageReporter.report(AppInfo.getUserId(), it.id, event, failReason)
        }
    }

    companion object {

        /**
         * Runs once when the class is initialized, so the natives are loaded before any instance
         * builds a wallpaper view.
         */
        init {
            GdxNativesLoader.load()
        }

        @JvmStatic
        fun newInstance(): IdolDetailFragment {
            return IdolDetailFragment()
        }
    }

    /**
     * With showStoreList true the list opens the store dialog; otherwise the first idol's detail
     * is fetched and fully shown. An empty list fetches nothing, yet content is shown on every
     * success.
     */
    class DetailListCallback(
        private val showStoreList: Boolean,
        private val fragment: IdolDetailFragment
    ) : BaseHttpObserver<List<IdolDetailVO>>() {
        override fun onDataSuccess(detail: List<IdolDetailVO>, errorMsg: String?) {
            super.onDataSuccess(detail, errorMsg);
            if (showStoreList) {
                fragment.showStoreListDialog(detail)
            } else {
                if (detail.isNotEmpty()) {
                    fragment.fetchIdolDetail(detail[0].id, true)
                }
            }

            fragment.loadingController.showContent()
        }

        /**
         * On error only a toast appears; the loading state is left unchanged.
         */
        override fun onError(errMsg: String) {
            super.onError(errMsg)
            ToastUtils.show(errMsg)
        }
    }

    /**
     * showDetail true binds the detail and loads its config; false only rebinds the views, as the
     * bus refreshes need.
     */
    class DetailCallback(
        private val showDetail: Boolean,
        private val fragment: IdolDetailFragment
    ) : BaseHttpObserver<IdolDetailVO>() {
        override fun onDataSuccess(detail: IdolDetailVO, errorMsg: String?) {
            super.onDataSuccess(detail, errorMsg);
            if (showDetail) {
                fragment.showIdolDetail(detail)
            } else {
                //仅仅显示详情
                fragment.bindIdolDetail(detail)
            }
        }

        override fun onError(errMsg: String) {
            super.onError(errMsg)
            ToastUtils.show(errMsg)
        }
    }
}
