/*
 * Square loading dialog on BaseDialog, 100dp per side and cancellable, whose message text callers
 * can change or hide.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.view.Window
import com.fq.common.util.ScreenUtils
import app.dialog.binding.DialogLoadingBinding
import com.fq.dialog.R

class LoadingDialog(activity: Activity) :
    BaseDialog<DialogLoadingBinding>(activity, R.style.LoadingDialogStyle) {


    override fun configureWindowSize(window: Window) {
      val size=  ScreenUtils.dp2px(100f)
        window.setLayout(size,size)
    }

    override fun isCancelable(): Boolean {
        return true
    }


    override fun getLayoutResId(): Int {
        return R.layout.dialog_loading
    }

    override fun initViews() {
        // 布局已经通过 binding 加载，不需要重复加载
    }

    override fun initListeners() {

    }

    fun hideLoadingText() {
        // binding stays null until BaseDialog.onCreate inflates it, so this and setLoadingText do
        // nothing if called before the dialog is first shown.
        binding?.messageText?.visibility=View.GONE
    }

    fun setLoadingText(message: String?) {
        binding?.messageText?.text=message
    }
}
