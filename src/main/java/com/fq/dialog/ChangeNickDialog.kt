/*
 * Lets the user edit a pet name tied to mPetId. A text watcher enables the save button only while
 * the field is non-empty. The click handlers are static companion functions that receive the
 * dialog. Confirm trims the input and either shows an error or passes the name to the listener
 * without closing. The close button and the root background dismiss the dialog, and the tips view
 * only reports onCancelled.
 */
package com.fq.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.fq.common.util.ClickUtils
import com.fq.dialog.databinding.DialogChangeNickBinding

/**
 * 编辑宠物名称
 *
 * @param mPetId 宠物ID
 */
class ChangeNickDialog(val mPetId: String) : BaseDialogFragment<DialogChangeNickBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this("")

    /**
     * Null until set, including after the system re-creates the dialog; while null, confirm and
     * cancel clicks reach no listener.
     */
    private var listener: NickDialogListener? = null

    // 设置监听器
    fun setNickDialogListener(listener: NickDialogListener?) {
        this.listener = listener
    }

    // 内部监听器接口
    interface NickDialogListener {
        fun onNickConfirmed(petId: String, nickname: String)
        fun onCancelled()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_change_nick

    // 初始化对话框的 UI 组件和事件监听器。
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 添加文本变化监听器
        mBinding.contentTextview.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Checks the untrimmed text, so "  " enables the button; onConfirmClick trims it
                // to "" and shows the error instead.
                mBinding.btnSave.isEnabled = !TextUtils.isEmpty(s.toString())
            }
        })
        // save
        mBinding.btnSave.setOnClickListener { v: View? -> onConfirmClick(this, v!!) }
        // dismiss
        mBinding.closeBtn.setOnClickListener { v: View? -> onDismissClick(this, v!!) }
        // cancel
        mBinding.tvTipsOpenMember.setOnClickListener { v: View? -> onCancelClick(this, v!!) }
        // 背景
        mBinding.rootLayout.setOnClickListener { v: View? -> onBackClick(this, v!!) }
    }

    // 显示错误消息
    fun showError(message: String) {
        mBinding.errorTextview.visibility = View.VISIBLE
        mBinding.errorTextview.text = message
    }

    companion object {
        private fun onConfirmClick(dialog: ChangeNickDialog, view: View) {
            if (ClickUtils.isRepeatClickView(view)) return
            // 点击保存昵称，去除首尾空白
            val nickname = dialog.mBinding.contentTextview.text.toString().trim()
            // validation nickname
            if (TextUtils.isEmpty(nickname)) {
                // getString needs the fragment to be attached, which holds while its views receive
                // clicks.
                dialog.showError(dialog.getString(R.string.nickname_cannot_empty))
                return
            }
            // INVISIBLE keeps the error line's space, so the layout does not jump between
            // attempts.
            dialog.mBinding.errorTextview.visibility = View.INVISIBLE
            // The dialog stays open; the listener decides whether to dismiss it or call showError.
            dialog.listener?.onNickConfirmed(dialog.mPetId, nickname)
        }

        private fun onDismissClick(dialog: ChangeNickDialog, view: View) {
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: ChangeNickDialog, view: View) {
            if (ClickUtils.isRepeatClickView(view)) return
            // Reports the cancel but does not dismiss; closing is left to the listener.
            if (dialog.listener != null) dialog.listener!!.onCancelled()
        }

        private fun onBackClick(dialog: ChangeNickDialog, view: View) {
            // Any tap on the root layout that no child view handles closes the dialog, with no
            // repeat-click check.
            dialog.dismiss()
        }
    }
}
