/*
 * Provides a base for Material bottom sheet dialogs that use data binding. In onCreate it inflates
 * the subclass layout, sets it as content and makes the library's sheet container transparent so
 * the layout's own background shows. It then runs the window hooks in a fixed order: layout, extra
 * configuration, then gravity. After that it applies the cancel settings and finally calls
 * setupViews and then setupData.
 */
package com.fq.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.ActionSheetDialogStyle
) : BottomSheetDialog(context, themeResId) {

    /**
     * Stays null until onCreate inflates the layout, so subclasses can rely on it only from
     * setupViews onward.
     */
    var binding: B? = null

    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    abstract fun setupData()

    open fun isCancelableDialog(): Boolean = true
    open fun isCanceledOnOutside(): Boolean = true

    open fun setupWindowLayout(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    open fun onConfigureWindow(window: Window) {}

    open fun setupWindowGravity(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(binding!!.root)
        val window = window
        // design_bottom_sheet is the Material bottom sheet container; without clearing its colour,
        // the default sheet background would show around the layout.
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        // The hooks run only when a window exists; otherwise the sizing and gravity defaults are
        // skipped.
        if(window != null){
            setupWindowLayout(window)
            onConfigureWindow(window)
            // Gravity runs last, so a gravity set in onConfigureWindow is replaced unless
            // setupWindowGravity is also overridden.
            setupWindowGravity(window)
        }
        // 设置弹窗行为
        setCancelable(isCancelableDialog())
        setCanceledOnTouchOutside(isCanceledOnOutside())

        // Views are set up before data, so setupData can write into views that are already
        // configured.
        setupViews()
        setupData()
    }
}
