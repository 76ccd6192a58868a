package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet

/**
 * The 4X2 remaining-time preview of the widget editor: the 2X2 view's content drawn at the medium size.
 */
class RemainTimeMediumView : RemainTimeSmallView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getSizeType(): String = "4X2"
}
