/*
 * Fragment dialog for editing a nickname, with idolId passed into every callback. onViewCreated
 * wires the text watcher and the buttons through mBinding, so showError and the click handlers
 * only work once the view exists. Saving trims the input. An empty result shows
 * nickname_cannot_empty and reports onError; otherwise the error is hidden and onSaved is
 * reported. Saving never dismisses; only the close button or a tap on the root layout does.
 */
package app.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.fq.common.util.ClickUtils
import app.dialog.binding.ChangeIdolNickDialogBinding
import com.fq.dialog.R

/**
 * 修改昵称弹窗
 */
class IdolNickDialog(val idolId: String) : BaseDialogFragment<ChangeIdolNickDialogBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this("")

    /**
     * Assigned through setListener. While it is null, save and error reports are dropped.
     */
    private var listener: IdolNickListener? = null // 监听器

    override fun getLayoutResId(): Int = R.layout.dialog_change_idol_nick

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.contentTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This checks the raw text, so input made only of spaces still enables the button.
                // onConfirmClick rejects that input after trimming.
                mBinding.btnSave.isEnabled = !TextUtils.isEmpty(s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.btnSave.setOnClickListener(this::onConfirmClick)
        mBinding.closeBtn.setOnClickListener(this::onCancelClick)
        mBinding.rootLayout.setOnClickListener(this::onCloseClick)
    }

    /**
     * 显示错误信息
     */
    fun showError(message: String) {
        mBinding.errorTextView.visibility = View.VISIBLE
        mBinding.errorTextView.text = message
    }

    /**
     * 设置监听器
     */
    fun setListener(listener: IdolNickListener?) {
        this.listener = listener
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 确认按钮点击事件
     */
    private fun onConfirmClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // Example: " ab " becomes "ab", while "   " becomes "" and takes the error branch below.
        val nickname = mBinding.contentTextView.text.toString().trim()
        if (TextUtils.isEmpty(nickname)) {
            val error = getString(R.string.nickname_cannot_empty)
            showError(error)
            mBinding.errorTextView.visibility = View.VISIBLE
            listener?.onError(idolId, error)
            return
        }
        mBinding.errorTextView.visibility = View.INVISIBLE
        // The dialog stays open after a save, so showError can still be called afterwards to
        // display a message.
        listener?.onSaved(idolId, nickname)
    }

    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 修改昵称监听器
     */
    interface IdolNickListener {
        fun onSaved(idolId: String, nickname: String)
        fun onError(idolId: String, message: String?)
    }
}
