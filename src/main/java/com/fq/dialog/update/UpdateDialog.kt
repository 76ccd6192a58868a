/*
 * Presents an app update prompt built from an AppUpdateBean and hands the user's choice to an
 * UpdateDialogListener. When forceUpdate is set, the dialog is not cancelable and does not close
 * on an outside touch. In that case the skip text and close button are also hidden, leaving only
 * the update button. Tapping update swaps that button for the progress group, and updateProgress
 * then shows a percentage. Neither listener callback dismisses the dialog here.
 */
package com.fq.dialog.update

import android.os.Bundle
import android.view.View

import com.fq.common.util.ClickUtils
import com.fq.dialog.BaseDialogFragment
import com.fq.dialog.R
import com.fq.dialog.databinding.DialogUpdateBinding

class UpdateDialog(private val updateVO: AppUpdateBean, private val updateDialogListener: UpdateDialogListener) :
    BaseDialogFragment<DialogUpdateBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this(AppUpdateBean("", false, "", "", "", ""), object : UpdateDialogListener {
        override fun onUpdate(appUpdateBean: AppUpdateBean?) {}
        override fun onCancel() {}
    })

    override fun isCancelableDialog(): Boolean {
        return !updateVO.forceUpdate
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return !updateVO.forceUpdate
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_update
    }

    override fun getStyleRes(): Int {
        return R.style.updateDialog
    }

    /**
     * The button is made INVISIBLE rather than GONE, so it keeps its space in the layout while the
     * progress group shows.
     */
    fun showProgress() {
        mBinding.progressGroup.visibility = View.VISIBLE
        mBinding.updateButton.visibility = View.INVISIBLE
    }

    /**
     * The bar and the label get the same value; for example, 42 sets the bar to 42 and the text to
     * "42%".
     */
    fun updateProgress(progress: Int) {
        mBinding.progressBar.progress = progress
        mBinding.progressText.text = "$progress%"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isForceUpdate = updateVO.forceUpdate
        mBinding.versionText.text = "V" + updateVO.versionCode
        mBinding.contentText.text = updateVO.intro
        mBinding.updateButton.setOnClickListener {
            // Repeated taps are dropped, so onUpdate is not fired twice for one press.
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }
            showProgress()
            updateDialogListener.onUpdate(updateVO)
        }
        mBinding.closeButton.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }
            updateDialogListener.onCancel()
        }
        mBinding.skipText.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }
            updateDialogListener.onCancel()
        }
        mBinding.skipText.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
        mBinding.closeButton.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
    }

    interface UpdateDialogListener {
        fun onUpdate(appUpdateBean: AppUpdateBean?)
        fun onCancel()
    }
}
