/*
 * Shows a dialog whose close icon and OK button both only dismiss it. bindData sets no content.
 */
package com.fq.dialog

import android.content.Context

import com.fq.dialog.databinding.DialogThemeCommonQuestionBinding

class ThemeCommonQuestionDialog(context: Context) : BaseDialog<DialogThemeCommonQuestionBinding>(context) {

    override fun getLayoutRes(): Int = R.layout.dialog_theme_common_question

    override fun bindData() {

    }

    override fun bindListeners() {
        binding!!.closeIcon.setOnClickListener { dismiss() }
        binding!!.okButton.setOnClickListener { dismiss() }
    }
}
