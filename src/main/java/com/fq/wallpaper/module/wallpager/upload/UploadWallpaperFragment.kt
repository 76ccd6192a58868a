/*
 * Lets a signed-in user pick an image or video from device storage, upload it at once through
 * UploadWallpaperViewModel, then fill in a name, category, tags and, for videos, a fee mode before
 * submitting the work. The media type comes from the "wallpaperType" argument written by
 * newInstance, and isVideoType reads it again at each decision point rather than caching it. A tap
 * on the preview goes through the permission check and the two launchers into handleMediaUri,
 * which observes the file upload and keeps uploading and uploadState in step. The category, tag
 * and fee-mode dialogs call back into this fragment, which writes each selection into the view
 * model. canSubmit repeats the submit checks to tint the button, and submitUpload builds the
 * request only when every check passes.
 */
package com.fq.wallpaper.module.wallpager.upload

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.fq.common.util.ClickUtils
import com.fq.common.util.ToastUtils
import com.fq.dialog.BaseDialog
import com.fq.dialog.CommonDialog
import com.fq.dialog.UploadIncentivesDialog
import com.fq.dialog.RealNameDialog
import com.fq.http.BaseHttpObserver
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BFragment
import com.fq.wallpaper.data.http.req.UploadWorkReq
import com.fq.wallpaper.databinding.FragmentUploadWallpaperBinding
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.userinfo.BindPhoneActivity
import com.fq.wallpaper.module.wallpager.viewmodel.UploadWallpaperViewModel
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.util.AgreementUtils
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.util.NetworkUtils
import com.fq.wallpaper.vo.UploadStateVO
import com.fq.wallpaper.vo.WorkCategoryVO
import com.fq.wallpaper.vo.WorkFeeModeVO
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * 上传壁纸
 */
class UploadWallpaperFragment : BFragment<FragmentUploadWallpaperBinding>(),
    WorkCategoryDialog.CategoryListener,
    WorkTagDialog.TagListener,
    WorkFeeModeDialog.FeeModeListener {

    /**
     * 提醒dialog
     */
    private var infoDialog: UploadIncentivesDialog? = null

    /**
     * 实名认证提示
     */
    private var realNameDialog: RealNameDialog? = null

    /**
     * 上传结果提示
     */
    private var hintDialog: UploadSuccessDialog? = null

    /**
     * 壁纸分类
     */
    private var categoryDialog: WorkCategoryDialog? = null
    /**
     * Cached result of loadCategories; when it is null or empty, showCategoryDialog fetches again
     * instead of opening the dialog.
     */
    private var categories: List<WorkCategoryVO>? = null

    /**
     * 标签对话框
     */
    private var tagDialog: WorkTagDialog? = null

    /**
     * 标签列表
     */
    private var tags: List<String>? = null

    /**
     * 兑换模式对话框
     */
    private var feeModeDialog: WorkFeeModeDialog? = null

    /**
     * 相册权限的dialog
     */
    private var permissionDialog: CommonDialog? = null

    /**
     * Set when a file is chosen and cleared when the upload observer reports state 5 or 4; while
     * set, new picks are ignored and submission is refused.
     */
    private var uploading = false
    /**
     * Result of a finished file upload; its md5 and frameImg feed the submit request, and null
     * means there is nothing to submit yet.
     */
    private var uploadState: UploadStateVO? = null
    private val viewModel by viewModels<UploadWallpaperViewModel>()
    /**
     * Extension of the picked file, for example "mp4" for clip.mp4, sent as ext and cleared by
     * resetForm.
     */
    private var fileExtension = ""

    /**
     * Opens the system content picker with a MIME filter; a cancelled pick delivers null, which
     * handleMediaUri ignores.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleMediaUri(uri)
        }

    /**
     * Reads the flag written by newInstance; missing arguments count as the image case.
     */
    private fun isVideoType(): Boolean {
        return arguments?.getBoolean("wallpaperType") ?: false
    }

    private fun handleMediaUri(uri: Uri?) {
        log.Logger.d(uri.toString())
        if (uri == null) return
        // The upload and the default name use a filesystem path resolved from the content uri,
        // while the preview loads the uri directly.
        val path = FileUtils.getFilePath(mActivity, uri)
        log.Logger.d(path)

        // For videos, frameOptions makes Glide show a single frame as the preview instead of the
        // image loader's default.
        if (isVideoType()) {
            app.image.GlideHelper.with(this)
                .applyDefaultRequestOptions(frameOptions)
                .load(uri)
                .into(mBinding.ivMyWork)
        } else {
            app.image.GlideHelper.with(this)
                .load(uri)
                .into(mBinding.ivMyWork)
        }


        // For /x/sunset.jpg the name field gets "sunset" and fileExtension becomes "jpg".
        val file = File(path)
        mBinding.etWorkName.setText(file.nameWithoutExtension)
        fileExtension = file.extension

        // Any earlier result is dropped before the new upload starts, so a half-finished
        // replacement cannot be submitted with the old md5.
        uploadState = null
        mBinding.groupUpload.visibility = View.GONE
        uploading = true
        setProgressUi(0)

        // Each observed state drives the flags: 5 stores the result and sets progress to 100,
        // which hides the progress group; 2 updates the percentage; 4 clears the result, restores
        // the upload prompt and shows the message. Any other state value changes nothing.
        viewModel.uploadFile(file, isVideoType()).observe(viewLifecycleOwner) { uiState ->
            when (uiState.state) {
                5 -> {
                    uploadState = uiState
                    uploading = false
                    setProgressUi(100)
                    refreshSubmitState()
                }
                2 -> {
                    uploading = true
                    setProgressUi(uiState.progress)
                }
                4 -> {
                    uploadState = null
                    uploading = false
                    mBinding.groupUploadProgress.visibility = View.GONE
                    mBinding.groupUpload.visibility = View.VISIBLE
                    mBinding.ivMyWork.setImageBitmap(null) // 如果上传失败，清空预览图
                    refreshSubmitState()
                    ToastUtils.showToast(uiState.msg)
                }
            }
        }
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) {
        onPermissionResult(it)
    }

    /**
     * Frame time 0 in Glide's microsecond units, which selects the start of the video.
     */
    private val frameOptions: com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions().frame(0L)

    private fun onPermissionResult(success: Boolean) {
        log.Logger.d(success.toString())
        if (success) {
            val filePath = if (isVideoType()) {
                "video/*"
            } else {
                "image/*"
            }
            pickMediaLauncher.launch(filePath)
        } else {
            ToastUtils.showToast(getString(R.string.please_grant_storage_permission))
        }
    }

    /**
     * The dialog is built on first use and reused; confirming dismisses it and then asks the
     * system for the permission.
     */
    private fun showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = CommonDialog(
                title = null,
                message = getString(R.string.permission_request_storage_content),
                cancelText = getString(R.string.cancel),
                confirmText = getString(R.string.confirm),
                listener = object : CommonDialog.ConfirmListener {
                    override fun onConfirm() {
                        permissionDialog?.dismiss()
                        launchPermissionRequest()
                    }

                    override fun cancel() {
                        permissionDialog?.dismiss()
                    }
                }
            )
        }
        permissionDialog?.showSafely(permissionDialog!!.javaClass.name)
    }

    /**
     * From Android 13 (TIRAMISU) media reading permission is split by type, so the check matches
     * the fragment's type; older versions check READ_EXTERNAL_STORAGE.
     */
    private fun hasMediaPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = if (isVideoType()) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.READ_MEDIA_IMAGES
            }
            return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        } else {
            return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Chooses the same permission as hasMediaPermission; the answer arrives in onPermissionResult,
     * which opens the picker when it is granted.
     */
    private fun launchPermissionRequest() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isVideoType()) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.READ_MEDIA_IMAGES
            }
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        permissionLauncher.launch(permission)
    }

    /**
     * On success the list is cached and its first entry is selected, which also starts loadTags;
     * an empty list is cached but selects nothing.
     */
    private fun loadCategories() {
        viewModel.loadCategories(isVideoType()).observe(viewLifecycleOwner, object :
            BaseHttpObserver<List<WorkCategoryVO>>() {

            override fun onDataSuccess(data: List<WorkCategoryVO>, msg: String?) {
                super.onDataSuccess(data, msg)
                categories = data
                if (data.isEmpty()) return
                onCategorySelected(data[0])
            }
        })
    }

    /**
     * Fills the tag choices for one category; an empty or failed response resets them to null so
     * the tag dialog gets no stale choices from another category.
     */
    private fun loadTags(categoryId: String) {
        viewModel.loadCategoryTags(categoryId).observe(viewLifecycleOwner, object :
            BaseHttpObserver<List<String>>() {

            override fun onDataSuccess(data: List<String>, msg: String?) {
                super.onDataSuccess(data, msg)
                tags = data
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                tags = null
            }

            override fun onError(msg: String) {
                super.onError(msg)
                tags = null
            }
        })
    }

    /**
     * 壁纸标签选择
     */
    override fun onTagsChanged(list: List<String>) {
        // With three selected tags the field shows added_tag_count filled with 3; an empty list
        // clears the field, which makes canSubmit false.
        viewModel.tags = list
        if (list.isEmpty()) {
            mBinding.etWorkTag.setText("")
        } else {
            mBinding.etWorkTag.setText(getString(R.string.added_tag_count, list.size))
        }
        refreshSubmitState()
    }

    /**
     * 提交作品
     */
    private fun submitWork(req: UploadWorkReq) {
        // The loading dialog is hidden only in the success and error callbacks below.
        showLoadingDialog(true)
        viewModel.uploadWork(req)
            .observe(viewLifecycleOwner, object : BaseHttpObserver<Any?>() {

                // On success the form is cleared before the hint dialog opens, and the bus event
                // carries true for images and false for videos.
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    hideLoadingDialog()
                    resetForm()
                    showHintDialog()
                    LiveEventBus.get<Boolean>("UPLOAD_WALLPAPER_SUCCESS").post(!isVideoType())
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    hideLoadingDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * 重置表单
     */
    private fun resetForm() {
        // Clears the upload result, extension, selected tags and name; the chosen category and fee
        // mode are kept for the next work.
        uploadState = null
        fileExtension = ""
        viewModel.tags = null
        mBinding.ivMyWork.setImageBitmap(null)
        mBinding.groupUpload.visibility = View.VISIBLE
        mBinding.etWorkName.setText("")
        mBinding.etWorkTag.setText("")
    }

    override fun onFeeModeSelected(mode: WorkFeeModeVO) {
        // Only the mode value goes into the request; the name is shown in the field only.
        viewModel.feeMode = mode.mode
        mBinding.etFeeMode.setText(mode.name)
    }

    /**
     * Turns the target phrase inside the agreement sentence into a green link; LinkMovementMethod
     * lets the span receive clicks, and the transparent highlight hides the press colour.
     */
    private fun setupAgreement() {
        val whole = getString(R.string.agreed_user_upload_agreement)
        val target = getString(R.string.user_upload_agreement)
        val span = AgreementUtils.createAgreementSpan(whole, target, object : ClickableSpan() {

            override fun onClick(widget: View) {
                if (ClickUtils.isFastClick(view)) return
                WebActivity.startUserUploadAgreement(mActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColorById(R.color.green_32e3a6)
            }
        })

        mBinding.tvAgreement.apply {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = span
        }
    }

    private fun refreshSubmitState() {
        // isSelected only changes the button's look; a click still goes through the checks in
        // submitUpload.
        mBinding.btSubmit.isSelected = canSubmit()
    }

    private fun setProgressUi(progress: Int) {
        mBinding.tvProgress.text = "$progress%"
        mBinding.pbUpload.progress = progress
        // Values below 100 show the progress group and 100 hides it, so setProgressUi(100) ends
        // the display.
        mBinding.groupUploadProgress.visibility = if (progress < 100) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 壁纸分类对话框
     */
    private fun showCategoryDialog() {
        // An empty list is treated like null: a fetch starts and the dialog is not shown on this
        // tap.
        val data = categories?.takeIf { it.isNotEmpty() }
        if (data == null) {
            loadCategories()
            return
        }
        // The dialog is built with the list available the first time and reused afterwards.
        if (categoryDialog == null) {
            categoryDialog = WorkCategoryDialog(mActivity, data)
            categoryDialog?.listener = this
        }
        categoryDialog?.show()
    }

    /**
     * 兑换模式对话框
     */
    private fun showFeeModeDialog() {
        if (feeModeDialog == null) {
            feeModeDialog = WorkFeeModeDialog(mActivity)
            feeModeDialog?.listener = this
        }
        feeModeDialog?.show()
    }

    /**
     * 实名认证对话框
     */
    private fun showRealNameDialog() {
        // Built on first use; its confirm button opens BindPhoneActivity.
        if (realNameDialog == null) {
            realNameDialog = RealNameDialog(mActivity).also {
                it.setTitle(getString(R.string.you_are_not_real_name))
                it.setContent(Html.fromHtml(getString(R.string.real_name_content)))
                it.setConfirmText(getString(R.string.go_real_name))
                it.setCancelText(getString(R.string.upload_later))
                it.setCancelable(true)
                it.confirmListener = object : BaseDialog.ButtonListener {
                    override fun onClick() {
                        BindPhoneActivity.start(mActivity)
                    }
                }
            }
        }
        realNameDialog?.show()
    }

    /**
     * 选中标签对话框
     */
    private fun showTagDialog() {
        // Dismissing first also nulls tagDialog, so each open builds a new dialog with the current
        // tag choices and selection.
        dismissTagDialog()
        if (tagDialog == null) {
            tagDialog = WorkTagDialog(mActivity, tags, viewModel.tags)
            tagDialog?.listener = this
        }
        tagDialog?.show()
    }

    /**
     * 提醒
     */
    private fun showInfoDialog() {
        if (infoDialog == null) {
            infoDialog = UploadIncentivesDialog(mActivity)
        }
        infoDialog?.show()
    }

    /**
     * 提示框
     */
    private fun showHintDialog() {
        if (hintDialog == null) {
            hintDialog = UploadSuccessDialog(mActivity)
        }
        hintDialog?.show()
    }

    /**
     * 壁纸分类选择
     */
    override fun onCategorySelected(categoryVO: WorkCategoryVO) {
        // Tags belong to a category, so a new category clears the tag field, the selected tags and
        // the cached choices, then fetches that category's tags.
        mBinding.etWorkCategory.setText(categoryVO.name)
        viewModel.categoryId = categoryVO.id
        mBinding.etWorkTag.setText("")
        viewModel.tags = null
        tags = null
        refreshSubmitState()
        loadTags(categoryVO.id)
    }

    override fun getLayoutId() = R.layout.fragment_upload_wallpaper

    override fun initListeners() {
        mBinding.ivMyWork.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            // While a file is uploading, taps on the preview do nothing, so a second upload cannot
            // start over the first.
            if (uploading) return@setOnClickListener
            if (hasMediaPermission()) {
                launchPermissionRequest()
            } else {
                showPermissionDialog()
            }
        }

        mBinding.etWorkName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-evaluates the button look on each edit of the name.
                refreshSubmitState()
            }
        })


        mBinding.etWorkCategory.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            showCategoryDialog()
        }

        mBinding.etWorkTag.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            showTagDialog()
        }

        mBinding.etFeeMode.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            showFeeModeDialog()
        }

        mBinding.ivFeeModeDesc.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            showInfoDialog()
        }

        mBinding.btSubmit.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            submitUpload()
        }
        //上传协议的勾选事件
        mBinding.cbAgreement.setOnCheckedChangeListener { _, _ ->
            refreshSubmitState()
        }


    }

    override fun initViews() {
        // The fee mode row is shown only for video uploads.
        mBinding.groupFeeMode.visibility = if (isVideoType()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        setupAgreement()

    }

    override fun requestData() {
        // Loading categories here also selects the first one, which fills the category field and
        // starts the tag fetch.
        loadCategories()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast; canSubmit
     * holds similar conditions without messages.
     */
    private fun submitUpload() {
        if (NetworkUtils.checkLogin(mActivity)) {
            ToastUtils.showToast(getString(R.string.please_login_first))
            return
        }
        if (!UserManager.isRealNameVerified()) {
            showRealNameDialog()
            return
        }
        if (uploading) {
            ToastUtils.showToast(getString(R.string.please_wait_work_upload_complete))
            return
        }
        if (uploadState == null) {
            ToastUtils.showToast(getString(R.string.please_upload_work))
            return
        }
        // The name is trimmed before the empty check, so a name made only of spaces is rejected
        // here.
        val title = mBinding.etWorkName.text.toString().trim()
        if (title.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_input_work_name))
            return
        }
        val categoryId = viewModel.categoryId
        if (categoryId.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.please_select_work_category))
            return
        }
        // Tags come as the view model's joined string; an empty string means no tag is selected.
        val tagString = viewModel.joinTags()
        if (tagString.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_select_one_tag_at_least))
            return
        }
        //判断上传协议是否勾选
        if (!mBinding.cbAgreement.isChecked) {
            ToastUtils.showToast(getString(R.string.please_agree_user_upload_agreement))
            return
        }

        // uploadState was checked non-null above, so the !! holds; wallpaper_type is "2" for video
        // and "1" for image, and cover url and size come from frameImg when present.
        submitWork(UploadWorkReq(
            worksName = title,
            classify = categoryId,
            worksTags = tagString,
            MD5 = uploadState!!.md5,
            costType = viewModel.feeMode,
            ext = fileExtension,
            wallpaper_type = if (isVideoType()) {
                "2"
            } else {
                "1"
            },
            coverUrl = uploadState?.frameImg?.cover_url,
            imgSize = uploadState?.frameImg?.img_size
        ))
    }

    /**
     * Returns false at the first unmet condition and is read only by refreshSubmitState.
     */
    private fun canSubmit(): Boolean {
        if (!UserManager.isLoggedIn()) {
            return false
        }
        if (!UserManager.isRealNameVerified()) {
            return false
        }
        if (uploading || uploadState == null) {
            return false
        }
        if (mBinding.etWorkName.text.toString().isEmpty()) {
            return false
        }
        val categoryId = viewModel.categoryId
        if (categoryId.isNullOrEmpty()) {
            return false
        }
        val tags = viewModel.tags
        if (tags.isNullOrEmpty()) {
            return false
        }
        //判断上传协议是否勾选
        if (!mBinding.cbAgreement.isChecked) {
            return false
        }
        return true
    }

    /**
     * Each dismiss helper closes its dialog if it is showing and drops the reference, so the next
     * show builds a new one.
     */
    private fun dismissCategoryDialog() {
        categoryDialog?.run {
            if (isShowing) {
                dismiss()
            }
            categoryDialog = null
        }
    }

    private fun dismissFeeModeDialog() {
        feeModeDialog?.run {
            if (isShowing) {
                dismiss()
            }
            feeModeDialog = null
        }
    }

    private fun dismissTagDialog() {
        tagDialog?.run {
            if (isShowing) {
                dismiss()
            }
            tagDialog = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The upload is cancelled and its state cleared together with the view, and the dialogs
        // are closed with it.
        viewModel.cancelUpload()
        uploading = false
        uploadState = null

        dismissCategoryDialog()
        dismissFeeModeDialog()
        dismissTagDialog()
    }

    companion object {

        /**
         *
         * @param isVideo Boolean true:视频，false：壁纸
         * @return UploadWallpaperFragment
         */
        @JvmStatic
        fun newInstance(isVideo: Boolean): UploadWallpaperFragment {
            val fragment = UploadWallpaperFragment()

            val bundle = Bundle()
            // Read back by isVideoType through getBoolean under the same key.
            bundle.putSerializable("wallpaperType", isVideo)
            fragment.arguments = bundle

            return fragment
        }
    }

}
