/*
 * 2X2 widget view that inflates nothing, registers no text views and uses a transparent default
 * text color, leaving layout and content to subclasses or BaseWidgetView.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

open class PictureSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWidgetView(context, attrs) {

    override fun getSizeType(): String = "2X2"

    override fun getDefaultTextColor(): Int = Color.TRANSPARENT

    override fun inflateAndBindViews() {

    }

    override fun collectColorTextViews() {

    }

    override fun collectFontTextViews() {

    }

}
