/*
 * Bottom-sheet-like upload chooser: three views either start UploadWallpaperActivity or dismiss
 * the dialog. Each start passes a boolean that tells the activity which option was tapped, and the
 * dialog always dismisses itself after starting it. The window is sized to the full screen width
 * and to the screen height minus any visible navigation bar.
 */
package app.wallpaper.ui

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
import app.databinding.DialogUploadWallpaperBinding
import app.dialog.BaseDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.module.wallpager.upload.UploadWallpaperActivity

class UploadDialog(
    private val activity: Activity
) : BaseDialog<DialogUploadWallpaperBinding>(activity) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_upload_wallpaper
    }

    override fun initListeners() {
        binding!!.dynamicText.setOnClickListener(::onDynamicClick)
        binding!!.staticText.setOnClickListener(::onStaticClick)
        binding!!.closeImage.setOnClickListener(::onCancelClick)
    }

    override fun configureWindowSize(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            // From API 28 (P) on, the window may draw into the display cutout on the short edges.
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        val height = ScreenUtils.getScreenHeight(activity)
        val decorView = activity.window.decorView
        // Can be null while the decor view is not attached. The full screen height is then used.
        val rootWindowInsets = ViewCompat.getRootWindowInsets(decorView)
        var realHeight = height
        if (rootWindowInsets != null) {
            if (rootWindowInsets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                val insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                if (insets.bottom > 0) {
                    // For example, a screen height of 2400 with a 126 px navigation-bar inset
                    // gives a window height of 2274.
                    realHeight -= insets.bottom
                }
            }
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, realHeight)

    }

    override fun initViews() {
    }

    fun onDynamicClick(view: View) {
        // A repeated tap within the fast-click window is ignored, so the activity is not started
        // twice.
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // dynamicText leads here and passes true.
        UploadWallpaperActivity.start(activity, true)
        dismiss()
    }

    fun onStaticClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // staticText leads here and passes false.
        UploadWallpaperActivity.start(activity, false)
        dismiss()
    }

    fun onCancelClick(view: View) {
        // Has no fast-click guard, because a second dismiss has nothing to start.
        dismiss()
    }

}
