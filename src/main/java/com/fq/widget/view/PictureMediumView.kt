package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet

/**
 * The 4X2 picture preview of the widget editor: only the chosen picture as background.
 */
class PictureMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PictureSmallView(context, attrs) {

    override fun getSizeType(): String = "4X2"
}
