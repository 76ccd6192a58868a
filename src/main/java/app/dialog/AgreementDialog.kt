/*
 * Blocking consent dialog that shows a styled privacy notice with two tappable document titles,
 * and ends the process unless the user agrees. buildAgreementText assembles the text piece by
 * piece; applyLinkSpan marks each title just after it is appended, and LinkSpan routes taps on a
 * title to AgreementListener. onViewCreated installs that text and the labels, then
 * bindClickListeners wires the two buttons: agree stores a preference flag, and disagree exits.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fq.common.util.ClickUtils
import app.frame.PreferenceHelper
import app.dialog.binding.DialogAgreementBinding
import com.fq.dialog.R
import kotlin.system.exitProcess

class AgreementDialog(val listener: AgreementListener) :
    BaseDialogFragment<DialogAgreementBinding>() {

    /**
     * The system makes a shown dialog anew through this constructor after a rotation or a process
     * restore; the listener of the one made anew does nothing.
     */
    constructor() : this(object : AgreementListener {
        override fun onAgree() {}
        override fun onDisagree() {}
        override fun onUserAgreementClick() {}
        override fun onPrivacyClick() {}
    })

    private val userAgreementText = "《软件许可及服务协议》"
    private val privacyPolicyText = "《隐私政策》"


    /**
     * Spans are set by position right after each append, so every range is measured back from the
     * current end; reordering the appends would move the spans onto the wrong characters.
     */
    private fun buildAgreementText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
            .append("我们非常重视您的隐私保护和个人信息保护，在使用我们产品前，请认真阅读")
            .append(privacyPolicyText)
            .let { applyLinkSpan(it, false) }
            .append("和")
            .apply {
                // “和”字使用 #2C3932 颜色
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#2C3932")),
                    length - 1,
                    length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            .append(userAgreementText)
            .let { applyLinkSpan(it, true) }
            .append(
                "的全部内容。\n\n" +
                        "1.为了保障软件与服务的正常运行，我们会收集您的设备信息，包括：设备型号、操作系统版本号、用于更好地适配系统操作；\n\n" +
                        "2.收集移动设备识别码：用于安装用户统计、用户数据同步、账号登录和消息推送；\n\n" +
                        "3.为更好地匹配您的设备以实现壁纸内容浏览功能，我们需要读取您的设备信息（包括设备名称、设备型号、操作系统、分辨率）；\n\n" +
                        "4.我们需要获取您的网络类型及状态、设备存储、桌面设置、传感器权限，来为您提供壁纸资源下载、设置、广告互动服务，若您拒绝本软件访问该些权限，您将不能通过本软件设置您的设备壁纸。\n\n" +
                        "您点击“同意”即表示您已经阅读并同意以上协议的全部内容。若选择不同意，将无法使用我们的产品和服务，并退出应用。"
            )
        // 末尾 313 个字符使用 #2C3932 颜色
        builder.apply {
            // This needs the builder to hold at least 313 characters; with fewer, the start index
            // is negative and setSpan throws.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#2C3932")),
                length - 313,
                length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return builder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置用户协议和隐私策略文本
        mBinding.tvContent.text=buildAgreementText()
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan objects,
        // so the document titles would not react.
        mBinding.tvContent.movementMethod=LinkMovementMethod.getInstance()
        // 设置按钮和标题文本
        mBinding.btnAgree.setText(R.string.agreeAndGoOn)
        mBinding.tvDisAgree.setText(R.string.disagree)
        mBinding.tvSubTitle.setText(R.string.agreementTitle)
        mBinding.tvAgreeTitle.setText(R.string.welcome_to_user)




        bindClickListeners()
    }





    /**
     * BaseDialogFragment applies both false values in onStart, so neither the back key nor a touch
     * outside closes the dialog; only the two buttons do.
     */
    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_agreement
    }

    // 处理点击事件（同意、不同意）
    private fun bindClickListeners() {
        // 同意按钮
        mBinding.btnAgree.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            // 记录用户已同意
            PreferenceHelper.getInstance(context).put("isAgreeAgreement", true)
            listener.onAgree()
            dismiss()
        }

        // 不同意按钮
        mBinding.tvDisAgree.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            listener.onDisagree()
            dismiss()
            // The process ends right after dismiss, so nothing placed after this line would run.
            exitProcess(0)// 退出应用进程
        }


    }

    /**
     * Inner class so each span can reach the dialog's listener; the flag picks
     * onUserAgreementClick when true and onPrivacyClick otherwise.
     */
    inner class LinkSpan(private val isUserAgree: Boolean) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (isUserAgree) listener.onUserAgreementClick() else listener.onPrivacyClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the theme's link color and drops the default underline.
            ds.color = ds.linkColor  // 设置链接颜色
            ds.isUnderlineText = false
        }
    }

    private fun applyLinkSpan(
        spannableString: SpannableStringBuilder,
        isUserAgree: Boolean
    ): SpannableStringBuilder {
        // Covers the characters just appended: startPosition is the current end and endPosition
        // lies one title length before it. Example: 《隐私政策》 is 6 characters, so a builder of length
        // 40 gets spans over 34..40.
        val startPosition = spannableString.length
        val endPosition =
            startPosition - (if (isUserAgree) userAgreementText.length else privacyPolicyText.length)

        // 设置 ClickableSpan
        spannableString.setSpan(
            LinkSpan(isUserAgree),
            endPosition,
            startPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D50")),
            endPosition,
            startPosition,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Host callbacks; the button handlers call onAgree or onDisagree before dismissing, and
     * LinkSpan calls the other two.
     */
    interface AgreementListener {
        fun onAgree()
        fun onDisagree()
        fun onUserAgreementClick()
        fun onPrivacyClick()
    }
}
