/*
 * Shows a reward dialog, 30dp narrower than the screen, whose dismissal also finishes its host
 * activity.
 */
package com.fq.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.fq.common.util.ScreenUtils
import com.fq.dialog.databinding.DialogRegisterAwardBinding

class AwardDialog(private val activity: Activity) : BaseDialog<DialogRegisterAwardBinding>(activity) {

    /**
     * Every close path lands here, both the image tap and a back-press cancel, so each one ends
     * the host activity.
     */
    override fun dismiss() {
        super.dismiss()

        activity.finish()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_register_award

    override fun bindListeners() {
        binding!!.experienceImage.setOnClickListener { onCloseClick(it) }
    }

    override fun bindData() {
    }

    override fun setWindowSize(window: Window) {
        // Replaces BaseDialog's 60dp inset with a 30dp one; the height follows the content.
        window.setLayout(ScreenUtils.screenWidth - ScreenUtils.dpToPxFloat(context, 30f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 关闭
     */
    private fun AwardDialog.onCloseClick(view: View) {
        dismiss()
    }
}
