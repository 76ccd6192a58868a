/*
 * Gives binding-based dialogs one create sequence. onCreate inflates the subclass layout into
 * binding, then sizes, positions and configures the window, then applies the cancel flags. Only
 * after that does it call bindData and bindListeners, so their binding!! uses run once the binding
 * exists. Before the first show, binding stays null.
 */
package com.fq.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fq.common.util.ScreenUtils

abstract class BaseDialog<B : ViewDataBinding> : Dialog {

    constructor(context: Context) : super(context, R.style.BaseDialogStyle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    var binding: B? = null

    /**
     * Stored for subclasses; no code in this class invokes these listeners.
     */
    var confirmListener: ButtonListener? = null

    var cancelListener: ButtonListener? = null

    abstract fun bindData()

    abstract fun bindListeners()

    abstract fun getLayoutRes(): Int

    open fun isCancelable(): Boolean = true

    open fun isCanceledOnTouchOutside(): Boolean = false

    open fun onConfigureWindow(window: Window) {

    }

    open fun centerWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
    }

    open fun setWindowSize(window: Window) {
        // Default width is ScreenUtils.screenWidth minus 60dp, and the height wraps the content.
        window.setLayout(ScreenUtils.screenWidth - ScreenUtils.dpToPxFloat(context, 60f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), null, false)
        setContentView(binding!!.root)

        // The order is size, then gravity, then extra configuration, so onConfigureWindow can
        // override what the first two set.
        window?.let {
            setWindowSize(it)
            centerWindow(it)
            onConfigureWindow(it)
        }

        setCancelable(isCancelable())
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())

        bindData()
        bindListeners()
    }

    interface ButtonListener {
        fun onClick()
    }
}
