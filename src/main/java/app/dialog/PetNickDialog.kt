/*
 * Fragment dialog for renaming a pet, with petId carried into every save. onViewCreated attaches a
 * watcher that enables save only for non-empty text, and it binds four clickable views. The close
 * button and the root layout dismiss the dialog. Save and skip only report to PetNickListener and
 * leave the dialog open. Saving trims the text, so input of only spaces passes the button check
 * but ends in the nickname_cannot_empty error rather than a callback.
 */
package app.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.fq.common.util.ClickUtils
import app.dialog.binding.ChangeNickDialogBinding
import com.fq.dialog.R

/**
 * 修改昵称弹窗
 */
class PetNickDialog(private val petId: String) : BaseDialogFragment<ChangeNickDialogBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this("")

    /**
     * Null until setListener is called. While it is null, save and skip do nothing beyond their
     * checks.
     */
    private var listener: PetNickListener? = null

    override fun getLayoutResId(): Int = R.layout.dialog_change_nick

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.contentTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // 昵称为空时保存按钮不可用
                mBinding.btnSave.isEnabled = s.toString().isNotEmpty()
            }
        })
        mBinding.btnSave.setOnClickListener { onConfirmClick(it) }
        mBinding.closeBtn.setOnClickListener { onCancelClick(it) }
        // tvTipsOpenMember is the skip action. It reports onSkipped and does not dismiss.
        mBinding.tvTipsOpenMember.setOnClickListener { onSkipClick(it) }
        mBinding.rootLayout.setOnClickListener { onCloseClick(it) }
    }

    /**
     * 显示错误信息
     * @param message 错误文案
     */
    fun showError(message: String) {
        mBinding.errorTextView.visibility = View.VISIBLE
        mBinding.errorTextView.text = message
    }

    /**
     * 跳过事件监听
     * @param view 事件源
     */
    private fun onSkipClick(view: View) {
        // 防止快速重复点击
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // No dismiss follows, so closing after a skip is left to the listener or the user.
        listener?.onSkipped()
    }

    /**
     * 关闭按钮点击事件
     * 关闭整个弹窗
     * @param view 事件源
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 确认按钮点击事件
     * @param view 事件源
     */
    private fun onConfirmClick(view: View) {
        // 防止快速重复点击
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // Example: " ab " is saved as "ab", while "  " is empty after trimming and shows the
        // error.
        val nickname = mBinding.contentTextView.text.toString().trim()
        if (TextUtils.isEmpty(nickname)) {
            val error = getString(R.string.nickname_cannot_empty)
            showError(error)
            return
        }
        // 隐藏错误信息
        mBinding.errorTextView.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift
        // between states.
        listener?.onSaved(petId, nickname)
    }

    /**
     * 取消按钮点击事件
     * @param view 事件源
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun getPetId(): String {
        return petId
    }

    /**
     * 设置监听器
     * @param listener 监听器
     */
    fun setListener(listener: PetNickListener?) {
        this.listener = listener
    }

    /**
     * 修改昵称弹窗交互监听
     * <p>1. 保存 <p>2. 跳过
     */
    interface PetNickListener {
        fun onSaved(petId: String, nickname: String)
        fun onSkipped()
    }
}
