/*
 * Shows a confirm-style dialog with a title, a message, positive and negative buttons and an
 * optional close icon, built on BaseDialog with the dialog_common_new layout. Each chainable with*
 * setter stores its value in a field and also pushes it to the view when a binding exists.
 * initViews later copies every stored field onto the views, so values set before the binding
 * existed still appear. Every button or icon click runs its listener and then always dismisses the
 * dialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.dialog.binding.DialogCommonNewBinding
import com.fq.dialog.R

class CommonDialog2 : BaseDialog<DialogCommonNewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)


    /**
     * Null text fields are skipped by initViews, so the layout's own text stays in place.
     */
    var title: String? = null
    var message: CharSequence? = null
    var positiveText: String? = null
    var negativeText: String? = null
    /**
     * Both withIconVisible and initViews derive the close icon's visibility from this flag; false
     * gives GONE.
     */
    var iconVisible = false
    /**
     * When true, the negative button is hidden and only the positive one remains.
     */
    var singleButton = false
    /**
     * Used only by the close icon; the positive and negative listeners are stored through
     * setPrimaryListener and setSecondaryListener.
     */
    var clickListener: ClickListener? = null


    private fun handleIconClick(view: View) {
        // 未设置图标点击监听时，退回到取消按钮的监听
        val listener = clickListener ?: secondaryListener
        listener?.onClick()
        // dismiss() runs even when both listeners are null, so the icon always closes the dialog.
        dismiss()
    }

    private fun handlePositiveClick(view: View) {
        // The listener runs before dismiss(), so it sees the dialog still open.
        primaryListener?.onClick()
        dismiss()
    }

    private fun handleNegativeClick(view: View) {
        secondaryListener?.onClick()
        dismiss()
    }


    /**
     * Returns this so calls chain, e.g. CommonDialog2(ctx).withTitle(t).withSingleButton(true).
     */
    fun withNegativeText(text: String): CommonDialog2 {
        negativeText = text
        // While binding is null, the safe calls skip the view and only the field keeps the
        // value for initViews.
        binding?.negativeButton?.text = text
        return this
    }

    fun withPositiveText(text: String): CommonDialog2 {
        positiveText = text
        binding?.positiveButton?.text = text
        return this
    }

    fun withMessage(text: CharSequence): CommonDialog2 {
        message = text
        binding?.contentText?.text = text
        return this
    }

    fun withTitle(text: String): CommonDialog2 {
        title = text
        binding?.titleText?.text = text
        return this
    }

    fun withIconVisible(show: Boolean): CommonDialog2 {
        iconVisible = show
        binding?.closeImage?.visibility = if (iconVisible) View.VISIBLE else View.GONE
        return this
    }

    fun withSingleButton(single: Boolean): CommonDialog2 {
        singleButton = single
        // Only the negative button is toggled; nothing here ever hides the positive button.
        binding?.negativeButton?.visibility = if (singleButton) View.GONE else View.VISIBLE
        return this
    }

    /**
     * Unlike the with* setters, this returns Unit, so it can't be chained.
     */
    fun setIconClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setContentSelectable(selectable: Boolean) {
        binding?.contentText?.setTextIsSelectable(selectable)
    }

    fun setNegativeClickListener(clickListener: ClickListener) {
        secondaryListener = clickListener
    }

    fun setPositiveClickListener(clickListener: ClickListener) {
        primaryListener = clickListener
    }


    override fun getLayoutResId(): Int {
        return R.layout.dialog_common_new
    }

    /**
     * The !! calls throw NullPointerException if the binding is still null when this runs.
     */
    override fun initListeners() {
        binding!!.positiveButton.setOnClickListener { view ->
            handlePositiveClick(view)
        }
        binding!!.negativeButton.setOnClickListener { view ->
            handleNegativeClick(view)
        }
        binding!!.closeImage.setOnClickListener { view ->
            handleIconClick(view)
        }
    }

    /**
     * Text is overwritten only when the stored value is non-null, while both visibilities are
     * always set from the flags.
     */
    override fun initViews() {
        if (title != null) binding?.titleText?.text = title
        if (message != null) binding?.contentText?.text = message
        if (positiveText != null) binding?.positiveButton?.text = positiveText
        if (negativeText != null) binding?.negativeButton?.text = negativeText
        binding?.closeImage?.visibility = if (iconVisible) View.VISIBLE else View.GONE
        binding?.negativeButton?.visibility = if (singleButton) View.GONE else View.VISIBLE
    }

    /**
     * Reports false, so a touch outside the dialog is not meant to cancel it.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

}
