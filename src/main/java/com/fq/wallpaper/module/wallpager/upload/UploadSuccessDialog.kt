/*
 * Shows a notice that a wallpaper work was uploaded. It renders the upload-success string resource
 * as HTML, and its OK button closes the dialog.
 */
package com.fq.wallpaper.module.wallpager.upload

import android.content.Context
import android.text.Html
import android.view.View
import com.fq.dialog.BaseDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.databinding.DialogUploadWorkSuccessBinding

/**
 * [UploadSuccessDialog] 壁纸作品上传成功提醒弹窗
 */
class UploadSuccessDialog(context: Context) : BaseDialog<DialogUploadWorkSuccessBinding>(
    context
) {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_upload_work_success
    }

    override fun bindListeners() {
        binding!!.okButton.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun bindData() {
        val text = context.getString(R.string.wallpaper_upload_success_content)
        // The string resource is parsed with Html.fromHtml, so HTML tags in it show as styling
        // instead of literal text.
        binding!!.contentText.text = Html.fromHtml(text)
    }
}
