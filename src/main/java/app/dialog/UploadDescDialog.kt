/*
 * Read-only dialog that shows upload_desc_content rendered from HTML markup. It closes through its
 * close icon or a touch outside and reports nothing.
 */
package app.dialog

import android.content.Context
import android.text.Html
import app.dialog.binding.UploadDescDialogBinding
import com.fq.dialog.R

class UploadDescDialog(context: Context) : BaseDialog<UploadDescDialogBinding>(context) {

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int = R.layout.dialog_upload_desc

    override fun initViews() {
        val content = context.getString(R.string.upload_desc_content)
        // Html.fromHtml turns the markup in the string resource into styled spans before the text
        // reaches tvTitle.
        binding!!.tvTitle.text = Html.fromHtml(content)
    }

    override fun initListeners() {
        binding!!.ivClose.setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }
}
