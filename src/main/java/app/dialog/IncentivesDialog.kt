/*
 * Read-only dialog that renders two HTML string resources into tvTop and tvBottom. It closes
 * through its close icon or a touch outside and sends no callbacks.
 */
package app.dialog

import android.content.Context
import android.text.Html
import app.dialog.binding.UploadIncentivesDialogBinding
import com.fq.dialog.R

class IncentivesDialog(context: Context) : BaseDialog<UploadIncentivesDialogBinding>(context) {

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int = R.layout.dialog_upload_incentives

    override fun initViews() {
        // Each tip is parsed with its own Html.fromHtml call, so markup in one string cannot
        // affect the other.
        binding!!.tvTop.text = Html.fromHtml(context.getString(R.string.upload_incentives_tips1))
        binding!!.tvBottom.text = Html.fromHtml(context.getString(R.string.upload_incentives_tips2))
    }

    override fun initListeners() {
        binding!!.ivClose.setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }
}
