/*
 * Presents a dialog with two upload choices and a close button. Each choice starts the upload
 * screen with a boolean flag and then dismisses the dialog. The dialog window spans the full
 * width, and its height is the screen height minus any visible bottom navigation bar.
 */
package com.fq.wallpaper.module.wallpager

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import com.fq.dialog.BaseDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.databinding.DialogUploadWallpaperBinding
import com.fq.wallpaper.module.wallpager.upload.UploadWallpaperActivity

class UploadWallpaperDialog(val activity: Activity) :
    BaseDialog<DialogUploadWallpaperBinding>(activity) {


    override fun getLayoutRes(): Int {
        return R.layout.dialog_upload_wallpaper
    }

    override fun bindListeners() {
        binding!!.dynamicText.setOnClickListener(
            View.OnClickListener { v: View? ->
                onPublicUploadClick(
                    v
                )
            })
        binding!!.staticText.setOnClickListener(
            View.OnClickListener { v: View? ->
                onPrivateUploadClick(
                    v
                )
            })
        binding!!.closeImage.setOnClickListener(
            View.OnClickListener { v: View? ->
                onCancelClick(
                    v
                )
            })
    }

    override fun bindData() {
    }


    /**
     * Height is measured from the host activity's window, not the dialog's own window. For
     * example, a 2400 px screen with a visible 130 px bottom navigation inset gives a dialog 2270
     * px tall.
     */
    override fun setWindowSize(window: Window) {
        // Display cutout modes exist only from API 28 on. Short-edges mode lets the window extend
        // into a cutout on the screen's short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        var targetHeight = ScreenUtils.getScreenHeight(activity)
        val decorView = activity.getWindow().getDecorView()
        val insets = ViewCompat.getRootWindowInsets(decorView)
        // When the decor view has no insets yet, or the navigation bar is hidden, the full screen
        // height is kept.
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
            val navigationInsets =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (navigationInsets.bottom > 0) {
                targetHeight -= navigationInsets.bottom
            }
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight)
    }

    private fun onPublicUploadClick(view: View?) {
        // A second tap inside the fast-click interval is ignored, so the upload screen is not
        // started twice.
        if (ClickUtils.isFastClick(view)) {
            return
        }

        // The dynamic option passes true and the static option passes false. The dialog is
        // dismissed only after the start call.
        UploadWallpaperActivity.start(activity, true)
        dismiss()
    }

    private fun onPrivateUploadClick(view: View?) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        UploadWallpaperActivity.start(activity, false)
        dismiss()
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }
}
