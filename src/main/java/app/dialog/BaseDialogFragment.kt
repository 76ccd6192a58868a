/*
 * Base DialogFragment that inflates a data-binding layout, tracks whether it is showing, and
 * styles its window each time it starts. showDialog shows it on the top activity from
 * ActivityStack, at most once until dismiss clears the shown flag and notifies the
 * Dismissible. onStart applies the gravity, the transparent backgrounds, the size and window
 * hooks, and the cancel flags. showDialogSafely and showImmersive are other ways to display it.
 */
package app.dialog

import android.app.Activity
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
import com.fq.dialog.R

/**
 * 对话框
 */
abstract class BaseDialogFragment<T : ViewDataBinding> :
    DialogFragment() {

    /**
     * Set true only after showDialog succeeds and reset by dismiss; showDialogSafely leaves it
     * unchanged.
     */
    private var shown = false
    private var dismissCallback: Dismissible? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T

    // 拦截返回键
    fun bindKeyListener() {
        // Needs the dialog to exist already, otherwise nothing is bound. isBackKey returns true
        // for every back-key event, which consumes it, so the back key never cancels the dialog.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event
            ->
            isBackKey(dialog, keyCode, event)
        })
    }


    fun getScreenWidth(dialogWindow: Window): Int {
        val wm = dialogWindow.windowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x
    }


    fun showDialog(tag: String) {
        // 获取当前栈顶的 Activity
        val topActivity: Activity? = ActivityStack.getInstance().getTopActivity()
        if (topActivity !is FragmentActivity) {
            return
        }
        try {
            // Guards against a second show before dismiss; an exception from show is printed and
            // leaves shown false.
            if (isShown()) {
                return
            }
            super.show(topActivity.getSupportFragmentManager(), tag)
            setShown(true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    open fun isDialogCancelable(): Boolean {
        return true
    }

    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    open fun setShown(shown: Boolean) {
        this.shown = shown
    }

    open fun isShown(): Boolean {
        return shown
    }

    override fun dismiss() {
        try {
            // dismissAllowingStateLoss does not throw when the activity state is already saved;
            // the flag reset and the callback run only if this call returns normally.
            super.dismissAllowingStateLoss()
            setShown(false)
            dismissCallback?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setShown(false)
        dismissCallback?.dismiss()
    }

    fun showDialogSafely(manager: FragmentManager, tag: String?) {
        try {
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            // Sets the private DialogFragment fields that show() normally sets itself; if a field
            // is missing, the error is printed and the add still goes ahead.
            dismissedField[this@BaseDialogFragment] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this@BaseDialogFragment] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Commits allowing state loss, so adding after the state is saved does not throw.
        ft.commitAllowingStateLoss()
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }


    abstract fun getLayoutResId(): Int

    open fun getThemeResId(): Int {
        return R.style.BaseDialogFragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created in onCreateDialog, which is why it sits
        // in onCreate.
        setStyle(STYLE_NO_TITLE, getThemeResId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false)
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setGravity(getGravity())
            statusBarColor= Color.parseColor("#00000000")
            configureWindowSize(this)
            configureWindow(this)
            dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            dialog?.setCancelable(isDialogCancelable())
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    open fun configureWindow(window: Window) {

    }
    // 配置窗口尺寸（子类可重写）
    open fun configureWindowSize(window: Window) {
        // 宽度为屏幕宽度，高度填充父容器
        window.setLayout(getScreenWidth(window), WindowManager.LayoutParams.MATCH_PARENT)
    }



    fun setImmersiveFlags(decorView: View) {
        // Immersive sticky flags hide the status and navigation bars and lay the content out
        // beneath them; a swipe shows the bars only briefly.
        decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }



    fun showImmersive(tag: String) {
        showDialog(tag)
        (ActivityStack.getInstance().getTopActivity() as? FragmentActivity)
            ?.supportFragmentManager?.executePendingTransactions()
        dialog?.window?.apply {
            // The not-focusable flag is set before the system UI flags and cleared right after, so
            // the window ends up focusable; each step runs only if dialog is non-null once the
            // pending show has run.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        dialog?.window?.decorView?.let { setImmersiveFlags(it) }
        // 取消不可获取焦点标志
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }





    fun setDismissListener(listener: Dismissible) {
        dismissCallback = listener
    }

    companion object {

        fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
            // Checks only the key code, so both down and up events match; a null event throws.
            return (event!!.keyCode == KeyEvent.KEYCODE_BACK)
        }
    }
}
