/*
 * Shows a consent dialog that cannot be closed by the back key or an outside tap, only through its
 * two buttons. onViewCreated fills the texts, builds the body with buildAgreementText and wires
 * the buttons. buildAgreementText appends each agreement title and at once calls makeLinkSpan,
 * which spans the last title-length characters with an AgreementLinkSpan and an orange colour.
 * Tapping a title goes through AgreementLinkSpan to the listener. Agreeing saves two preference
 * values, calls onAgree and dismisses. Disagreeing calls onDisagree, dismisses and ends the
 * process.
 */
package com.fq.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fq.common.util.ClickUtils
import com.fq.common.util.SpUtils
import com.fq.dialog.databinding.DialogAgreementBinding
import kotlin.system.exitProcess

/**
 * 用户协议弹窗
 *
 * @param listener 点击事件回调
 */
class AgreementDialog(
    val listener: AgreementListener
) : BaseDialogFragment<DialogAgreementBinding>() {

    /**
     * The system makes a shown dialog anew through this constructor after a rotation or a process
     * restore; the activity then shows a new one with its own listener, so this one's does nothing.
     */
    constructor() : this(object : AgreementListener {
        override fun onAgree() {}
        override fun onDisagree() {}
        override fun onPrivacyPolicyClick() {}
        override fun onUserAgreementClick() {}
    })

    /**
     * Callbacks for the two buttons and the two agreement titles; the link callbacks do not close
     * the dialog.
     */
    interface AgreementListener {
        fun onAgree()
        fun onDisagree()
        fun onPrivacyPolicyClick()
        fun onUserAgreementClick()
    }

    private val userAgreementText = "《软件许可及服务协议》"
    private val privacyPolicyText = "《隐私政策》"

    override fun getLayoutRes(): Int = R.layout.dialog_agreement

    override fun shouldCancelOnOutsideTouch(): Boolean = false // 禁止点击背景关闭

    override fun isCancelableDialog(): Boolean = false // 禁止返回键关闭

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置协议内容的点击与样式
        mBinding.tvContent.text = buildAgreementText()
        // Without a LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // the titles would not react.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.btnAgree.setText(R.string.agreeAndGoOn)
        mBinding.tvDisAgree.setText(R.string.disagree)
        mBinding.tvSubTitle.setText(R.string.agreementTitle)
        mBinding.tvTitle.setText(R.string.welcome_to_user)
        bindClickListeners()
    }

    /**
     * 事件绑定
     */
    private fun bindClickListeners() {
        // 同意并继续
        mBinding.btnAgree.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) return@setOnClickListener
            // Both values are written before onAgree runs, so the listener runs after the consent
            // flag has been stored.
            SpUtils.getInstance(context).putBoolean("isAgreeAgreement", true)
            SpUtils.getInstance(context).putInt("privacy_version", 2)
            listener.onAgree()
            dismiss()
        }

        // 不同意，退出程序
        mBinding.tvDisAgree.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) return@setOnClickListener
            listener.onDisagree()
            dismiss()
            // Ends the process straight after the callback and the dismiss request, so nothing
            // queued after this click runs.
            exitProcess(0)
        }
    }

    /**
     * 构建协议文本并应用部分样式（链接与颜色）
     */
    private fun buildAgreementText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder("我们非常重视您的隐私保护和个人信息保护，在使用我们产品前，请认真阅读")
        // 隐私政策
        builder.append(privacyPolicyText)
        // makeLinkSpan measures back from the current end, so it must run right after the title is
        // appended and before "和" is added.
        builder.makeLinkSpan(true).append("和")
        // The range length-1 to length covers only the "和" just appended, so it gets the dark
        // colour.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2C3932")),
            builder.length - 1,
            builder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // 用户协议
        builder.append(userAgreementText)
        // Same order as above: the user agreement title is spanned before the closing text is
        // appended.
        builder.makeLinkSpan(false).append(
            "的全部内容。" +
                "\n\n1.为了保障软件与服务的正常运行，我们会收集您的设备信息，包括：设备型号、操作系统版本号、用于更好地适配系统操作；\n" +
                "\n2.收集移动设备识别码：用于安装用户统计、用户数据同步、账号登录和消息推送；\n" +
                "\n3.为更好地匹配您的设备以实现壁纸内容浏览功能，我们需要读取您的设备信息（包括设备名称、设备型号、操作系统、分辨率）；\n" +
                "\n4.我们需要获取您的网络类型及状态、设备存储、桌面设置、传感器权限，来为您提供壁纸资源下载、设置、广告互动服务，若您拒绝本软件访问该些权限，您将不能通过本软件设置您的设备壁纸。" +
                "\n\n您点击“同意”即表示您已经阅读并同意以上协议的全部内容。若选择不同意，将无法使用我们的产品和服务，并退出应用。"
        )
        // This range is counted back from the end of the builder, so the characters it covers
        // change if the appended text changes length.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2C3932")),
            builder.length - 313,
            builder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    /**
     * 为末尾的协议名称设置点击与颜色样式
     * @param isPrivacyPolicy 判断是否为隐私政策协议还是用户协议
     */
    private fun SpannableStringBuilder.makeLinkSpan(
        isPrivacyPolicy: Boolean
    ): SpannableStringBuilder {
        val end = length
        // For the privacy title, length 6, a builder ending at index 40 gives start 34; for the
        // user agreement title, length 11, start is end minus 11.
        val start = end - if (isPrivacyPolicy) privacyPolicyText.length else userAgreementText.length
        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside the clickable range.
        setSpan(
            AgreementLinkSpan(isPrivacyPolicy, this@AgreementDialog),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D50")),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return this
    }

    /**
     * 自定义 ClickableSpan 处理协议点击
     */
    private class AgreementLinkSpan(
        private val isPrivacy: Boolean,
        private val dialog: AgreementDialog
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Routes the tap to the dialog's current listener; a dialog built with the no-argument
            // constructor reaches only no-op methods.
            if (isPrivacy) dialog.listener.onPrivacyPolicyClick()
            else dialog.listener.onUserAgreementClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Sets the paint to the link colour and removes the underline that ClickableSpan draws
            // by default.
            ds.color = ds.linkColor
            ds.isUnderlineText = false // 不显示下划线
        }
    }
}
