/*
 * Shows a bottom-anchored, full-screen payment sheet for one order and reports the user's choice
 * back through Listener. onCreate inflates the layout, sizes the window, then calls bindData and
 * setClickListeners, and both of those read viewBinding, which is only assigned there. The order
 * object is shared state: updateBalance writes the new balance into it, and onPayClick reads it to
 * choose between recharge and purchase. Closing goes through dismissWithDelay, which fades the
 * mask before dismissing.
 */
package pay.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.fq.common.util.ClickUtils
import app.pay.PayManager
import app.util2.AnimationHelper
import com.fq.pay.R
import com.fq.pay.data.OrderDetailInfo
import pay.databinding.DialogPayMethodBinding

/**
 * 支付方式弹窗
 */
class PayMethodDialog(
    context: Context,
    private val goodDetailInfo: OrderDetailInfo,
    val listener: Listener
) : AppCompatDialog(context, R.style.BaseDialogStyle) {

    // 构造时传入的上下文，用于读取字符串资源
    private val mContext: Context = context

    // 当前选择的支付方式
    private var payMethod: String = PayManager.WECHAT

    // ViewBinding
    lateinit var viewBinding: DialogPayMethodBinding

    /**
     * 弹窗监听器接口
     */
    interface Listener {
        /**
         * 点击开通会员
         */
        fun onClose()
        /**
         * 点击充值
         */
        fun onRecharge()
        /**
         * 点击支付
         */
        fun onPurchase(goodsId: String, payMethod: String)
    }

    /**
     * viewBinding is lateinit and first assigned here, so calling bindData, updateBalance or
     * setClickListeners before onCreate throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 使用ViewBinding初始化布局
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), 
            R.layout.dialog_pay_method,
            null,
            false
        )
        setContentView(viewBinding.root)
        
        // 设置对话框样式
        window?.apply {
            // Bottom gravity with match-parent width and height makes the window cover the whole
            // screen. llRoot then acts as a full-screen mask whose taps dismiss the dialog, while
            // clRoot holds the card; y = 0 leaves no vertical offset.
            setGravity(Gravity.BOTTOM)
            attributes = attributes?.apply {
                y = 0
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        
        // 设置数据绑定
        bindData()
        
        // 设置点击事件监听
        setClickListeners()
    }

    /**
     * 绑定数据到视图
     */
    fun bindData() {
        // 内容进入动画
        AnimationHelper.slideIn(viewBinding.clRoot)
        // Both entrance animations start from bindData, so calling it again replays them.
        AnimationHelper.fadeIn(viewBinding.llRoot)
        
        // 商品信息
        viewBinding.tvGoodsName.text = "${goodDetailInfo.goodsName}："
        // The price is a format argument to golden_leaf_unit, the same string format that
        // updateBalance uses for the balance.
        viewBinding.tvPayValue.text = mContext.getString(R.string.golden_leaf_unit, goodDetailInfo.goodsPrice)
        
        // 初始化余额布局
        updateBalance(goodDetailInfo.balance)
    }

    /**
     * 更新余额
     */
    fun updateBalance(balance: Long) {
        // 更新记录用户的总余额
        goodDetailInfo.balance = balance
        // The balance is turned into text before formatting, so a balance of 120 is passed as
        // "120".
        viewBinding.tvTotalAmount.text = mContext.getString(R.string.golden_leaf_unit, goodDetailInfo.balance.toString())
        // Whatever the balance, the not-enough hint is hidden and the button is reset to the pay
        // label and background. Whether payment needs a recharge is decided later, in onPayClick.
        viewBinding.tvNotEnough.visibility = View.GONE
        viewBinding.btnPayImmediate.text = mContext.getString(R.string.pay_immediate)
        viewBinding.btnPayImmediate.setBackgroundResource(R.drawable.bg_pay_btn)
    }

    /**
     * 构建开通会员提示文本
     */
    fun buildMemberText(): SpannableStringBuilder {
        // The prompt comes first and the link text is appended after it, so only the tail of the
        // builder gets the spans.
        val text = SpannableStringBuilder(mContext.getString(R.string.can_adopt_pet_free))
        val linkText = mContext.getString(R.string.pay_dialog_open_member)
        text.append(linkText)
        text.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // A tap that ClickUtils.isFastClick reports as a repeat is ignored, so onClose
                // fires once per tap.
                if (ClickUtils.isFastClick(widget)) {
                    return // 防止快速点击
                }
                listener.onClose()
            }
        }, text.length - linkText.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover the range from text.length - linkText.length to text.length. With a
        // 10-character prompt and a 4-character link, that is 10 to 14, which is just the link.
        // The click span keeps the paint's link colour without underline, and this span adds a
        // fixed orange colour over the same range.
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FF8D50")), text.length - linkText.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return text
    }

    /**
     * 设置点击事件
     */
    fun setClickListeners() {
        // 点击遮罩区域关闭弹窗
        viewBinding.llRoot.setOnClickListener(this::onRootClick)
        // 阻止卡片内容区域的点击事件向上冒泡
        viewBinding.clRoot.setOnClickListener(this::onNoopClick)
        
        // 关闭按钮 - 带动画的返回效果
        viewBinding.ivClose.setOnClickListener(this::onBackClick)

        // 开通会员
        viewBinding.tvOpenMember.setOnClickListener(this::onCloseButtonClick)

        viewBinding.btnPayImmediate.setOnClickListener(this::onPayClick)
    }

    /**
     * 处理点击事件
     */
    private fun onRootClick(v: View?) {
        // Tapping the mask outside the card takes the same fade-out path as the close icon.
        dismissWithDelay()
    }
    
    /**
     * 空操作，用于阻止事件冒泡
     */
    private fun onNoopClick(v: View?) {
        // 什么都不做，消费点击事件，防止冒泡到父容器
    }
    
    /**
     * 处理返回按钮点击，添加动画效果
     */
    private fun onBackClick(v: View?) {
        dismissWithDelay()
    }

    /**
     * 开通会员
     */
    private fun onCloseButtonClick(v: View?) {
        // The member link only reports onClose to the listener; the dialog does not dismiss itself
        // here.
        listener.onClose()
    }

    /**
     * 立即支付
     */
    private fun onPayClick(v: View?) {
        // Nothing in this class reassigns payMethod, so every purchase is reported with
        // PayManager.WECHAT.
        if (ClickUtils.isFastClick(v)) {
            return // 防止快速点击
        }
        // needRecharge is decided by OrderDetailInfo from its stored data, including the balance
        // that updateBalance keeps current. A recharge request carries no goods id.
        if (goodDetailInfo.needRecharge()) {
            listener.onRecharge()
        } else {
            listener.onPurchase(goodDetailInfo.goodsId, payMethod)
        }
    }


    /**
     * 带动画地关闭对话框
     */
    fun dismissWithDelay() {
        // 退场：背景淡出，然后关闭窗口
        AnimationHelper.fadeOut(viewBinding.llRoot)
        // The Handler posts to the main looper, so dismiss runs on the UI thread 80 ms after the
        // fade starts, giving the mask time to fade before the window goes.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog()
        }, 80)
    }

    /**
     * 执行关闭对话框操作
     */
    private fun dismissDialog() {
        dismiss()
    }
}
