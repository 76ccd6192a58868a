/*
 * Shows an empty-state placeholder. Construction inflates a fixed layout into this view, reads the
 * optional message and image from XML attributes, and applies them. The child views are looked up
 * lazily, on first use, so they are found only after inflation. Public setters can later replace
 * the image, the message, the click action and the image's vertical bias.
 */
package com.fq.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.fq.wallpaper.R

class EmptyView : ConstraintLayout {

    /**
     * This is resolved lazily, so the first access must happen after readAttributes has inflated
     * the layout.
     */
    private val errorImage by lazy { findErrorImage() }
    private fun findErrorImage() : ImageView {
        return findViewById(R.id.iv_error)
    }
    private val messageText by lazy { findMessageView() }
    private fun findMessageView() : TextView {
        return findViewById(R.id.tv_msg)
    }

    private var message: String? = null
    @DrawableRes
    private var imageResId = -1
    private var onClickListener: OnClickListener? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int): super(context, set, defStyle) {
        readAttributes(context, set)
    }

    /**
     * Inflation comes first because applyAttributes reaches the child views through the lazy
     * lookups.
     */
    fun readAttributes(context: Context, set: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_list_no_data, this)
        set.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.EmptyView)
            message = ta.getString(R.styleable.EmptyView_emptyView_text)
            imageResId = ta.getResourceId(R.styleable.EmptyView_emptyView_image, -1)
            ta.recycle()
        }
        applyAttributes()
    }

    fun applyAttributes() {
        // The message is null when the attribute is absent, and the layout's own text is kept.
        message?.let { messageText.setText(it) }
        if (imageResId != -1) {
            errorImage.setImageResource(imageResId)
        }
    }

    fun setImage(@DrawableRes resId: Int) {
        errorImage.setImageResource(resId)
    }

    fun setMessage(msg: CharSequence) {
        messageText.text = msg
    }

    fun setOnClick(l: OnClickListener) {
        // Adapts the single-method interface to the View click listener and ignores the clicked
        // view.
        setOnClickListener { l.onClick() }
    }

    /**
     * Changes the image's existing layout params in place, and the cast requires that its params
     * are ConstraintLayout params.
     */
    fun setVerticalBias(bias: Float) {
        ((errorImage.layoutParams) as ConstraintLayout.LayoutParams).verticalBias = bias
    }

    fun interface OnClickListener {
        fun onClick()
    }
}
