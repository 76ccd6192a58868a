/*
 * Reusable fragment dialog built from an optional title, content, two button labels and a
 * listener, all supplied at construction. onViewCreated runs bindViews, which hides the title
 * group or the left button when its text is empty, and then bindListeners. The two buttons only
 * report onPositive or cancel and leave closing to the caller. The root layout and ivIcon dismiss
 * directly. setSpannedContent switches to a variant that shows ivIcon, puts the given Spanned on
 * leftButton and colours fixed ranges of content. It must be called before the view is created,
 * because bindViews reads it only once.
 */
package app.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.fq.common.util.ClickUtils
import app.dialog.binding.CommonDialogBinding
import com.fq.dialog.R

/**
 * 通用弹窗，提供确认和取消事件监听
 */
class CommonDialog(
    private val title: String?,
    private val content: String?,
    private val negativeText: String?,
    private val positiveText: String?,
    private val listener: CommonDialogListener?
) : BaseDialogFragment<CommonDialogBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this(null, null, null, null, null)

    override fun getLayoutResId(): Int = R.layout.dialog_common

    /**
     * Stays false unless setSpannedContent sets it. When it is true, bindViews also reads
     * mCancelStr.
     */
    private var isNeedSpannableText = false

    /**
     * lateinit. Only setSpannedContent assigns it, and that is also the only place
     * isNeedSpannableText can become true, so the spannable branch never reads it unassigned.
     */
    private lateinit var mCancelStr: Spanned

    fun setSpannedContent(spannableString: Spanned, isNeedSpannableText: Boolean) {
        this.isNeedSpannableText = isNeedSpannableText
        mCancelStr = spannableString
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindListeners()
    }

    /**
     * 绑定控件
     */
    private fun bindViews() {
        if (title.isNullOrEmpty()) {
            mBinding.contentGroup.visibility = View.GONE
        } else {
            mBinding.contentGroup.visibility = View.VISIBLE
            mBinding.tvContent.text = title
        }
        if (TextUtils.isEmpty(negativeText)) {
            mBinding.leftButton.visibility = View.GONE
        } else {
            mBinding.leftButton.visibility = View.VISIBLE
            mBinding.leftButton.text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText)) {
            mBinding.rightButton.text = positiveText
            mBinding.rightButton.visibility = View.VISIBLE
        }

        if (isNeedSpannableText) {
            mBinding.ivIcon.visibility = View.VISIBLE
            mBinding.leftButton.text = mCancelStr

            // 高亮内容中固定位置的两段文字
            val spannable = SpannableStringBuilder(content)
            // Two span objects are needed because setting the same span instance again moves it
            // instead of adding a second range.
            val keywordColor1 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.fh_00b388))
            val keywordColor2 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.fh_00b388))
            spannable.setSpan(keywordColor1, 29, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(keywordColor2, 37, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvTitle.text = spannable

        } else {
            mBinding.tvTitle.text = content
        }
    }

    /**
     * 绑定事件监听
     */
    private fun bindListeners() {
        mBinding.rightButton.setOnClickListener(this::onPositiveClick)
        mBinding.leftButton.setOnClickListener(this::onNegativeClick)
        mBinding.rootLayout.setOnClickListener(this::onCloseClick)
        mBinding.ivIcon.setOnClickListener(this::onDismissClick)
    }

    /**
     * 右侧按钮点击事件
     */
    private fun onPositiveClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // The dialog stays open after this report; dismissing is up to the listener's owner.
        listener?.onPositive()
    }

    /**
     * 左侧按钮点击事件
     */
    private fun onNegativeClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        listener?.cancel()
    }

    /**
     * 点击整个弹窗区域事件
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 点击关闭按钮事件
     */
    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * 通用弹窗事件监听
     */
    interface CommonDialogListener {
        fun onPositive()
        fun cancel()
    }
}
