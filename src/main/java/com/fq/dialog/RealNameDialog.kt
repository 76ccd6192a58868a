package com.fq.dialog

import android.content.Context
import android.view.View
import com.fq.dialog.databinding.DialogCommonNewBinding

/**
 * Tells a user without upload qualification to verify first (UploadWallpaperFragment): title,
 * content, a confirm button that runs confirmListener and a cancel button, both closing the dialog.
 * Texts set before show() are applied when the dialog is created.
 */
class RealNameDialog(context: Context) : BaseDialog<DialogCommonNewBinding>(context) {
    private var titleText: CharSequence? = null
    private var content: CharSequence? = null
    private var confirmText: String? = null
    private var cancelText: String? = null

    override fun setTitle(title: CharSequence?) {
        titleText = title
        binding?.tvTitle?.text = title
    }

    fun setContent(text: CharSequence) {
        content = text
        binding?.tvContent?.text = text
    }

    fun setConfirmText(text: String) {
        confirmText = text
        binding?.btnNo?.text = text
    }

    fun setCancelText(text: String) {
        cancelText = text
        binding?.btnOk?.text = text
    }

    override fun getLayoutRes(): Int = R.layout.dialog_common_new

    override fun bindData() {
        titleText?.let { binding?.tvTitle?.text = it }
        content?.let { binding?.tvContent?.text = it }
        confirmText?.let { binding?.btnNo?.text = it }
        cancelText?.let { binding?.btnOk?.text = it }
        binding?.ivClose?.visibility = View.GONE
    }

    override fun bindListeners() {
        // As in CommonNewDialog, btnNo confirms and btnOk cancels.
        binding!!.btnNo.setOnClickListener {
            confirmListener?.onClick()
            dismiss()
        }
        binding!!.btnOk.setOnClickListener {
            cancelListener?.onClick()
            dismiss()
        }
    }
}
