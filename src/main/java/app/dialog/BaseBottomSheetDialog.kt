/*
 * Template for bottom sheet dialogs backed by data binding. onCreate inflates the layout from
 * getLayoutResId, makes the sheet container transparent, runs the window hooks for size, extras
 * and gravity, and applies the cancel flags. Only then does it call initViews and initListeners,
 * so subclasses can rely on binding there.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fq.dialog.R
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<B : ViewDataBinding> : BottomSheetDialog {

    /**
     * Null until onCreate assigns it, which happens before either init hook runs.
     */
    var binding: B? = null

    /**
     * Uses ActionSheetDialogStyle unless a theme is given.
     */
    constructor(context: Context) : super(context, R.style.ActionSheetDialogStyle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.inflate(layoutInflater, getLayoutResId(), null, false)
        setContentView(binding!!.root)
        // 设置 BottomSheet 的背景颜色为透明
        val window = window
        window?.let {
            val bottomSheet =
                window.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Clears the background of the Material sheet container so only the inflated
                // layout's own background shows.
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // 配置窗口
        window?.apply {
            configureWindowSize(this)
            configureWindowExtras(this) // 可扩展窗口属性
            configureGravity(this) // 设置对齐方式
        }

        // 设置对话框行为
        setCancelable(isCancelable())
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

    // 是否可点击外部取消，默认 true，子类可重写
    open fun isCanceledOnTouchOutside(): Boolean = true

    // 配置窗口属性（子类可重写）
    open fun configureWindowSize(window: Window) {
        // The default is full screen width, with the height following the content; together with
        // the bottom gravity below, this places the sheet on the lower edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    // 配置窗口额外属性（子类可重写）
    open fun configureWindowExtras(window: Window) {
        // 子类可扩展窗口属性
    }

    // 配置对话框对齐方式（子类可重写）
    open fun configureGravity(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }
}
