/*
 * Serves as a base DialogFragment that inflates a data-binding layout and styles its window.
 * onCreate sets the style, onCreateView creates mBinding, and onStart applies gravity, size, the
 * subclass hook, the cancel rules and a transparent background each time the fragment starts.
 * showSafely adds the dialog through the top activity's fragment manager and sets isShownByMe.
 * dismiss and onCancel clear it and notify the optional Dismissible. showFullscreen shows the
 * dialog, forces the pending transaction to run so the dialog exists, and then hides the system
 * bars on its window.
 */
package com.fq.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.ActivityStack
import app.dialog.Dismissible

/**
 * 基础 DialogFragment，支持 DataBinding，并提供辅助方法：
 * - 安全显示 Dialog fragment
 * - 通过反射显示对话框
 * - 全屏显示对话框
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    /**
     * Guards showSafely against adding the same fragment twice; dismiss() and a cancel reset it.
     */
    open var isShownByMe: Boolean = false // 对话框是否已显示
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B

    /**
     * A cancel through the back key or an outside tap does not go through the dismiss override
     * below, so the flag reset and the callback are repeated here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isShownByMe = false
        mDismissListener?.dismiss()
    }

    companion object {
        private fun isBackKey(
            dialog: DialogInterface,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            // Returning true marks every back key event as handled, so a dialog with this listener
            // is not closed by the back key.
            return event!!.keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    // 设置对话框的 KeyListener
    fun installKeyListener() {
        // Does nothing if the dialog has not been created yet, so call it after onCreateDialog has
        // run.
        dialog?.apply {
            setOnKeyListener { dialogInterface, keyCode, event ->
                isBackKey(dialogInterface, keyCode, event)
            }
        }
    }

    private var mDismissListener: Dismissible? = null // 关闭回调接口

    // 设置关闭回调
    fun setDismissListener(listener: Dismissible) {
        mDismissListener = listener
    }

    open fun isCancelableDialog(): Boolean = true // 用户可否返回键关闭
    open fun shouldCancelOnOutsideTouch(): Boolean = true // 是否允许点击外部关闭

    abstract fun getLayoutRes(): Int // 子类 实现组件布局

    open fun getGravity(): Int = Gravity.CENTER // 对话框显示位置，默认居中

    open fun getStyleRes(): Int = R.style.BaseDialogFragment

    /**
     * 隐藏系统状态栏和导航栏
     */
    private fun hideSystemUi(view: View) {
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY                      // 粘性沉浸模式，滑动时系统栏短暂显示
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE                   // 确保布局稳定，不因其他因素导致布局变化
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION          // 布局延伸到导航栏区域
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN               // 布局延伸到状态栏区域
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION                 // 隐藏底部虚拟导航栏
                or View.SYSTEM_UI_FLAG_FULLSCREEN                      // 隐藏顶部状态栏
                )
        // Used on the dialog's decor view in showFullscreen; the flags apply to the window holding
        // that view.
        view.systemUiVisibility = uiOptions
    }

    /**
     * 获取屏幕宽度
     */
    private fun getScreenWidth(window: Window): Int {
        // getSize reports the display size in pixels, and x is its width.
        val display = window.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * 创建对话框时可自定义窗口配置
     */
    open fun onWindowConfigure(window: Window) {}

    /**
     * 创建对话框时可自定义显示属性，大部分情况都是自定义窗口大小
     */
    open fun applyWindowLayout(window: Window) {
        // Default size: full display width and parent height; subclasses override this to set
        // another size.
        window.setLayout(getScreenWidth(window), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 安全显示对话框
     */
    fun showSafely(tag: String) {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        // Without a FragmentActivity on top of the stack, the call returns silently and the flag
        // stays false.
        if (topActivity == null || topActivity !is FragmentActivity) return
        val fragmentManager = topActivity.supportFragmentManager
        try {
            if (!isShownByMe) {
                // The flag is set only after show returns; if show throws, for example after state
                // is saved, the exception is printed and the flag stays false so a later call can
                // retry.
                super.show(fragmentManager, tag)
                isShownByMe = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭对话框（覆盖方法）
     */
    override fun dismiss() {
        try {
            // Allowing state loss lets dismiss run after onSaveInstanceState without throwing.
            super.dismissAllowingStateLoss()
            // 重置显示状态
            isShownByMe = false
            mDismissListener?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 使用反射显示对话框
     */
    private fun showWithReflection(fm: FragmentManager, tag: String?) {
        try { // 使用反射将对话框的 mDismissed 字段置为 false
            // mDismissed and mShownByMe are private DialogFragment fields that its show method
            // normally sets; a missing field is printed and the rest of the method still runs.
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try { // 使用反射修改对话框的 mShownByMe 字段，标记对话框是否由当前的 DialogFragment 显示
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // 使用 FragmentTransaction 显示对话框
        val transaction = fm.beginTransaction()
        transaction.add(this, tag)
        // The transaction can commit even after state has been saved.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 全屏显示对话框
     */
    fun showFullscreen(tag: String) {
        // If showSafely returns early, no dialog exists and the window block below is skipped.
        showSafely(tag)
        (ActivityStack.getInstance().getTopActivity() as? FragmentActivity)?.supportFragmentManager?.executePendingTransactions()
        // Pending transactions are executed first so the dialog exists when these window changes
        // run.
        dialog?.apply {
            // The window is marked not focusable while the immersive flags are applied, and that
            // flag is removed again after the system bars are hidden.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            window?.decorView?.let { decorView ->
                hideSystemUi(decorView)
            }
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    /**
     * 设置样式主题
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate;
        // STYLE_NO_TITLE removes the title area.
        setStyle(STYLE_NO_TITLE, getStyleRes())
    }

    /**
     * 创建视图并使用 data binding 自动绑定
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the context's inflater and no parent, so the layout's root params do not
        // come from a container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false)
        return mBinding.root
    }

    /**
     * 所有样式设置应用在此处
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setGravity(getGravity())                  // 设置对话框的显示位置
                statusBarColor = Color.parseColor("#00000000") // 设置状态栏颜色为透明
                // The size is set before onWindowConfigure, so a subclass can still change it in
                // that hook.
                applyWindowLayout(this)                   // 设置窗口布局和大小
                onWindowConfigure(this)                   // 允许子类进一步配置窗口
                setCanceledOnTouchOutside(shouldCancelOnOutsideTouch()) // 设置点击外部关闭
                // Runs on every onStart, so a subclass answer that changes takes effect the next
                // time the dialog starts.
                setCancelable(isCancelableDialog())
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 移除对话框的默认背景、设置透明背景
            }
        }
    }
}
