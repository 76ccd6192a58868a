/*
 * Informational dialog with no callbacks. BaseDialog inflates dialog_theme_common_question, and
 * ivClose and btOk both only dismiss, whichever handler each is bound to.
 */
package app.dialog

import android.content.Context
import app.dialog.binding.QuestionDialogBinding
import com.fq.dialog.R

class ThemeQuestionDialog(context: Context) : BaseDialog<QuestionDialogBinding>(context) {

    override fun getLayoutResId(): Int = R.layout.dialog_theme_common_question

    override fun initViews() {
        // 无需额外的视图设置
    }

    override fun initListeners() {
        binding!!.ivClose.setOnClickListener { onCloseClick() }
        binding!!.btOk.setOnClickListener { onOkClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onOkClick() {
        dismiss()
    }
}
