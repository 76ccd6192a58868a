/*
 * Hosts the upload screen. start() puts a Boolean wallpaperType extra on the intent, and initViews
 * reads it back and passes it to UploadWallpaperFragment, which fills the flRoot container. The
 * back button finishes the activity. The tips button opens an UploadDescDialog, which is created
 * once and reused, and onDestroy dismisses and drops it.
 */
package com.fq.wallpaper.module.wallpager.upload

import android.content.Context
import android.content.Intent
import android.view.View
import com.fq.common.util.ClickUtils
import com.fq.dialog.UploadDescDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivityUploadWallpaperBinding
import kotlin.jvm.JvmStatic

/**
 * 上传作品主界面
 */
class UploadWallpaperActivity : BActivity<ActivityUploadWallpaperBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context, wallpaperType: Boolean) {
            val intent = Intent(context, UploadWallpaperActivity::class.java).apply {
                putExtra("wallpaperType", wallpaperType)
            }
            context.startActivity(intent)
        }
    }


    /**
     * Created on the first tap and kept, so later taps show the same dialog; set back to null in
     * onDestroy.
     */
    private var dialog: UploadDescDialog? = null

    // 退出当前页面
    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSubmitClick(v: View) {
        // Taps that ClickUtils judges too quick are ignored.
        if (ClickUtils.isFastClick(v)) {
            return
        }

        showUploadDialog()
    }

    private fun showUploadDialog() {
        if (dialog == null) {
            dialog = UploadDescDialog(this)
        }
        dialog!!.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing is dismissed before the activity goes, so its window does not
        // outlive the activity.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            dialog = null
        }
    }

    override fun getArg() {
        // 不需要参数
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_wallpaper
    }

    override fun getPageTitle(): String {
        return getString(R.string.upload_work)
    }

    override fun initViews() {
        // 添加Fragment
        val t = getWallpaperType()
        val fragment = UploadWallpaperFragment.newInstance(t)
        supportFragmentManager.beginTransaction().replace(mBinding.flRoot.id, fragment).commit()
    }

    private fun getWallpaperType(): Boolean {
        // Returns false when the extra is absent, for example when the activity is started without
        // start().
        return this.intent.getBooleanExtra("wallpaperType", false)
    }

    override fun initListeners() {
        mBinding.backButton.setOnClickListener(this::onBackClick)
        mBinding.tipsButton.setOnClickListener(this::onSubmitClick)
    }

    override fun initData() {
    }

    override fun isShowToolbar() = false
}
