/*
 * Shows a dialog with two HTML-formatted string resources, one in the top text view and one in the
 * bottom. Tapping outside the dialog or tapping the close icon dismisses it.
 */
package com.fq.dialog

import android.content.Context
import android.text.Html

import com.fq.dialog.databinding.DialogUploadIncentivesBinding

class UploadIncentivesDialog(context: Context) : BaseDialog<DialogUploadIncentivesBinding>(context) {

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getLayoutRes(): Int = R.layout.dialog_upload_incentives

    override fun bindData() {
        // Html.fromHtml turns the markup in each resource into styled text, so the tags are not
        // shown.
        binding!!.tvTop.text = Html.fromHtml(context.getString(R.string.upload_incentives_tips1))
        binding!!.tvBottom.text = Html.fromHtml(context.getString(R.string.upload_incentives_tips2))
    }

    override fun bindListeners() {
        binding!!.ivClose.setOnClickListener { dismiss() }
    }
}
