/*
 * Template for centered dialogs backed by data binding. onCreate inflates getLayoutResId, runs the
 * size, gravity and extras hooks on the window, applies the cancel flags, then calls initViews and
 * initListeners. Subclasses override the hooks to change size or placement.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fq.common.util.ScreenUtils
import com.fq.dialog.R

abstract class BaseDialog<B : ViewDataBinding> : Dialog {
    /**
     * Null until onCreate assigns it, which happens before initViews and initListeners are called.
     */
    var binding: B? = null
    var primaryListener: ClickListener? = null
    var secondaryListener: ClickListener? = null

    constructor(context: Context) : super(context, R.style.BaseDialogStyle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.inflate(layoutInflater, getLayoutResId(), null, false)
        setContentView(binding!!.root)
        // 配置窗口
        window?.apply {
            configureWindowSize(this)
            configureGravity(this)
            configureWindowExtras(this) // 可扩展窗口属性，比如设置透明背景等
        }

        // 设置对话框行为
        setCancelable(isCancelable())
        // Outside touches do not cancel unless a subclass overrides isCanceledOnTouchOutside.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())

        // 初始化 UI 和事件
        initViews()
        initListeners()
    }

    // 获取布局资源 ID
    abstract fun getLayoutResId(): Int

    // 初始化 UI 视图
    abstract fun initViews()

    // 初始化事件监听器
    abstract fun initListeners()

    // 是否可取消，默认 true，子类可重写
    open fun isCancelable(): Boolean = true

    // 是否可点击外部取消，默认 false，子类可重写
    open fun isCanceledOnTouchOutside(): Boolean = false

    // 配置窗口尺寸（子类可重写）
    open fun configureWindowSize(window: Window) {
        // 获取屏幕宽度并设置对话框宽度
        val screenWidth = ScreenUtils.screenWidth
        val dialogMargin = ScreenUtils.dp2px(context, 60f) // 60dp margin 左右
        // Width is the screen width minus 60dp, which leaves equal margins because the gravity is
        // centered. Example: a 1080px screen at density 3 gives 1080 - 180 = 900px.
        window.setLayout(screenWidth - dialogMargin, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    // 配置窗口额外属性（子类可重写）
    open fun configureWindowExtras(window: Window) {
        // 子类可扩展窗口属性
    }

    // 配置对话框对齐方式（子类可重写）
    open fun configureGravity(window: Window) {
        window.setGravity(Gravity.CENTER)
    }



    /**
     * Single no-argument callback, the type of primaryListener and secondaryListener.
     */
    interface ClickListener {
        fun onClick()
    }




}
