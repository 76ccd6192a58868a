package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet

/**
 * The 4X2 meal countdown preview of the widget editor: the 2X2 view's content drawn at the medium size.
 */
class CountdownDinnerMediumView : CountdownDinnerSmallView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getSizeType(): String = "4X2"
}
