/*
 * Reward dialog on BaseDialog that closes when its image is tapped; closing it by any path also
 * finishes the activity that created it.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.fq.common.util.ScreenUtils
import app.dialog.binding.DialogRegisterAwardBinding
import com.fq.dialog.R

class RegisterAwardDialog(private val activity: Activity) :BaseDialog<DialogRegisterAwardBinding>(activity) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_register_award
    }

    override fun initViews() {

    }
    override fun initListeners() {
        // binding is set by BaseDialog.onCreate before initListeners runs.
        binding!!.experienceImage.setOnClickListener {  onCloseClick(this,it) }
    }

    override fun configureWindowSize(window: Window) {
        val screenWidth = ScreenUtils.screenWidth
        val dialogMargin = ScreenUtils.dp2px(context, 30f) // 30dp margin 左右
        // Example: a 1080px screen at density 3 gives 1080 - 90 = 990px.
        window.setLayout(screenWidth - dialogMargin, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    override fun dismiss() {
        super.dismiss()
        // A back-key cancel also ends here, since Dialog.cancel goes through dismiss.
        activity.finish()
    }

    companion object{
        fun onCloseClick(registerDialog: RegisterAwardDialog, view: View?) {
            registerDialog.dismiss()

        }

    }
}
