/*
 * Nested scroll view whose scrolling can be turned off at runtime through scrollable. While off,
 * it neither intercepts touches from children nor handles touches itself, because returning false
 * hands the events back up to the parent.
 */
package com.fq.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {
    public var scrollable: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet?) : super(context, set)
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onTouchEvent(ev) else false
    }
}
