/*
 * Shows a dialog confirming a finished upload, rendering its content string as HTML and closing
 * when OK is tapped.
 */
package app.dialog2

import android.content.Context
import android.text.Html
import app.databinding.UploadSuccessBinding
import app.dialog.BaseDialog
import com.fq.wallpaper.R

/**
 * 上传成功对话框
 */
class UploadSuccessDialog(context: Context) :
    BaseDialog<UploadSuccessBinding>(context) {
    override fun initViews() {
        // fromHtml turns the resource's markup into styled text.
        binding!!.tvContent.text = Html.fromHtml(context.getString(R.string.wallpaper_upload_success_content))
    }

    override fun initListeners() {
        binding!!.btOk.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId() = R.layout.dialog_upload_work_success
}
