/*
 * Shows a dialog that renders an HTML-formatted string resource as styled text. Tapping outside
 * the dialog or tapping the close icon dismisses it.
 */
package com.fq.dialog

import android.content.Context
import android.text.Html

import app.dialog.binding.UploadDescDialogBinding

class UploadDescDialog(context: Context) : BaseDialog<UploadDescDialogBinding>(context) {

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getLayoutRes(): Int = R.layout.dialog_upload_desc

    override fun bindData() {
        binding!!.tvContent.text = Html.fromHtml(context.getString(R.string.upload_desc_content))

    }

    override fun bindListeners() {
        binding!!.ivClose.setOnClickListener { dismiss() }
    }
}
