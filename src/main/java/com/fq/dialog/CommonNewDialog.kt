/*
 * Builds a title, message and two-button dialog in one of two ways. Before showing, the setters
 * store values that bindData copies into the views during create. After showing, each with* setter
 * also writes straight into the existing binding. Every button and the close icon call their
 * listener and then dismiss. btnOk is wired to the cancel text and listener, and btnNo to the
 * confirm ones.
 */
package com.fq.dialog

import android.content.Context
import android.view.View
import com.fq.dialog.databinding.DialogCommonNewBinding

class CommonNewDialog: BaseDialog<DialogCommonNewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    var title: String? = null

    var message: CharSequence? = null

    var cancelText: String? = null

    var confirmText: String? = null

    var showIcon: Boolean = false

    var hideConfirm: Boolean = false

    var clickListener: ButtonListener? = null

    /**
     * icon
     */
    private fun CommonNewDialog.onIconClick(view: View) {
       // A set clickListener returns Unit, which is non-null, so the elvis skips confirmListener;
       // only when no clickListener is set does the icon act as confirm.
       clickListener?.onClick()?: confirmListener?.onClick()
        dismiss()
    }

    /**
     * 取消
     */
    private fun CommonNewDialog.onCancelClick(view: View) {
        cancelListener?.onClick()
        dismiss()
    }

    /**
     * 确认
     */
    private fun CommonNewDialog.onConfirmClick(view: View) {
        confirmListener?.onClick()
        dismiss()
    }

    fun withConfirmText(text: String): CommonNewDialog {
        this.confirmText = text
        this.binding?.btnNo?.text = text
        return this
    }

    fun withCancelText(text: String): CommonNewDialog {
        this.cancelText = text
        this.binding?.btnOk?.text = text
        return this
    }

    fun setIconClickListener(clickListener: ButtonListener) {
        this.clickListener = clickListener
    }

    /**
     * The value is not stored, so before the first show the binding is null and the call does
     * nothing.
     */
    fun setMessageSelectable(isSelectable: Boolean) {
        this.binding?.tvContent?.setTextIsSelectable(isSelectable)
    }

    fun withMessage(text: CharSequence): CommonNewDialog {
        this.message = text
        this.binding?.tvContent?.text = text
        return this
    }

    /**
     * Fills the base-class field that onConfirmClick reads.
     */
    fun setConfirmListener2(clickListener: ButtonListener) {
        confirmListener = clickListener
    }

    fun setCancelListener2(clickListener: ButtonListener) {
        cancelListener = clickListener
    }

    fun withTitle(text: String): CommonNewDialog {
        this.title = text
        this.binding?.tvTitle?.text = text
        return this
    }

    fun withShowIcon(showIcon: Boolean): CommonNewDialog {
        this.showIcon = showIcon
        this.binding?.ivClose?.visibility = if (showIcon) View.VISIBLE else View.GONE
        return this
    }

    fun withHideConfirm(hideConfirm: Boolean): CommonNewDialog {
        this.hideConfirm = hideConfirm
        this.binding?.btnNo?.visibility = if (hideConfirm) View.GONE else View.VISIBLE
        return this
    }

    /**
     * Same as the BaseDialog default; only the back key or a button closes the dialog.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int  = R.layout.dialog_common_new

    override fun bindListeners() {
        binding!!.btnOk.setOnClickListener { onCancelClick(it) }
        binding!!.btnNo.setOnClickListener { onConfirmClick(it) }
        binding!!.ivClose.setOnClickListener { onIconClick(it) }
    }

    /**
     * Runs once per create, after the layout is inflated; null texts leave the layout's own text
     * in place.
     */
    override fun bindData() {
        title?.let { binding?.tvTitle?.text = it }
        message?.let { binding?.tvContent?.text = it }
        cancelText?.let { binding?.btnOk?.text = it }
        confirmText?.let { binding?.btnNo?.text = it }
        binding?.ivClose?.visibility = if (showIcon) View.VISIBLE else View.GONE
        binding?.btnNo?.visibility = if (hideConfirm) View.GONE else View.VISIBLE
    }
}
