/*
 * Shows a message dialog fragment whose texts and listener arrive through the constructor and are
 * written into the views in onViewCreated. Button taps go to ConfirmListener without closing the
 * dialog, while a tap on the root layout or the icon closes it. setSpanned turns on a mode that
 * restyles the cancel button and tints two fixed ranges of the message.
 */
package com.fq.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.fq.common.util.ClickUtils
import com.fq.dialog.databinding.DialogCommonBinding

class CommonDialog(
    private val title: String?,
    private val message: String?,
    private val cancelText: String?,
    private val confirmText: String?,
    private val listener: ConfirmListener?
) : BaseDialogFragment<DialogCommonBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this(null, null, null, null, null)

    /**
     * Read only when spanEnabled is true, and setSpanned always assigns both values together, so
     * it is initialised whenever it is read.
     */
    private lateinit var mCancelStr: Spanned

    private var spanEnabled: Boolean = false

    override fun getLayoutRes(): Int = R.layout.dialog_common

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // negativeButton carries confirmText and reports onConfirm, while positiveButton carries
        // cancelText and reports cancel.
        mBinding.negativeButton.setOnClickListener { onConfirmClick(it) }
        mBinding.positiveButton.setOnClickListener { onCancelClick(it) }
        mBinding.rootLayout.setOnClickListener { onCloseClick(it) }
        mBinding.iconImage.setOnClickListener { onDismissClick(it) }
    }

    /**
     * 确定按钮
     */
    private fun CommonDialog.onConfirmClick(view: View) {
        // Taps that ClickUtils flags as repeats are dropped, and the dialog stays open either way,
        // so closing it is left to the listener.
        if (!ClickUtils.isRepeatClickView(view)) {
            listener?.onConfirm()
        }
    }

    /**
     * 取消按钮
     */
    private fun CommonDialog.onCancelClick(view: View) {
        if (!ClickUtils.isRepeatClickView(view)) {
            listener?.cancel()
        }
    }

    /**
     * 关闭
     */
    private fun CommonDialog.onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 关闭
     */
    private fun CommonDialog.onDismissClick(view: View) {
        this.dismiss()
    }

    private fun bindViews() {
        // Note that title fills messageText and toggles contentGroup, while message fills
        // titleText further down.
        if (!title.isNullOrEmpty()) {
            mBinding.contentGroup.visibility = View.VISIBLE
            mBinding.messageText.text = title
        } else {
            mBinding.contentGroup.visibility = View.GONE
        }

        if (TextUtils.isEmpty(cancelText)) {
            mBinding.positiveButton.visibility = View.GONE
        } else {
            mBinding.positiveButton.visibility = View.VISIBLE
            mBinding.positiveButton.text = cancelText
        }

        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.negativeButton.text = confirmText
            mBinding.negativeButton.visibility = View.VISIBLE
        }

        if (spanEnabled) {
            mBinding.iconImage.visibility = View.VISIBLE
            // Replaces the cancelText set above, but the button stays hidden if cancelText was
            // empty.
            mBinding.positiveButton.text = mCancelStr
            val builder = SpannableStringBuilder(message)
            //获取要改变的文改的起始位置
            val indexStart = 29
            //获取要改变的文字的结束位置
            val indexEnd = 33
            val indexStart2 = 37
            val indexEnd2 = 42
            val colorSpan1 =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.fh_00b388))
            val colorSpan2 =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.fh_00b388))
            // Span ends are exclusive, so characters 29–32 and 37–41 are tinted, and a message
            // shorter than 42 characters makes setSpan throw.
            builder.setSpan(colorSpan1, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan2, indexStart2, indexEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.titleText.text = builder
        } else {
            mBinding.titleText.text = message
        }
    }

    /**
     * Takes effect only if called before onViewCreated, since bindViews reads both values just
     * once.
     */
    fun setSpanned(spanned: Spanned, spanEnabled: Boolean) {
        this.spanEnabled = spanEnabled
        this.mCancelStr = spanned
    }

    interface ConfirmListener {
        fun onConfirm()
        fun cancel()
    }
}
