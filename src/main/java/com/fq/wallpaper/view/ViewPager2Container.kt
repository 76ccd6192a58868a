/*
 * Wraps a ViewPager2 and decides for each gesture whether the enclosing parent may intercept it. A
 * down event records the start point. Move events compare horizontal and vertical travel with the
 * pager's orientation and current page. The parent is allowed to intercept when the gesture runs
 * across the pager's axis or past its first or last page, and is blocked otherwise. Up and cancel
 * release the parent. The container's own intercept result always comes from the default
 * RelativeLayout behavior.
 */
package com.fq.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 处理ViewPager2嵌套使用时的滑动冲突
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * When false, a down event blocks parent interception from the start of the gesture; move
     * handling may release it later.
     */
    public var interceptable: Boolean = true

    /**
     * This is set once in onFinishInflate to the first direct ViewPager2 child, and the non-null
     * assertions below rely on that.
     */
    var viewPager: ViewPager2? = null
    /**
     * Start point of the current gesture in pixels, truncated to Int; move deltas are measured
     * from it.
     */
    var touchStartX = 0
    var touchStartY = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }

        // A missing pager fails at inflation time instead of at the first touch.
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With user input disabled on the pager, no requests are sent to the parent.
        if (viewPager!!.isUserInputEnabled) {
            viewPager!!.adapter?.let {
                // With zero or one page there is nothing to page through, so the parent keeps its
                // normal behavior. A null adapter skips this check.
                if (it.itemCount <= 1) {
                    return super.onInterceptTouchEvent(ev)
                }
            }
            when (ev.action) {

                // down事件，记录初始值
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = ev.x.toInt()
                    touchStartY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(!interceptable)
                }

                //  up事件，当前向父容器，父容器继续拦截
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }

                // 滑动中
                MotionEvent.ACTION_MOVE -> {
                    val currentX = ev.x.toInt()
                    val currentY = ev.y.toInt()

                    // Absolute travel picks the dominant axis. A move from (100,50) to (130,60)
                    // gives dx 30 and dy 10, so the gesture counts as horizontal.
                    val dx = abs(currentX - touchStartX)
                    val dy = abs(currentY - touchStartY)

                    // Only the pager's own axis gets edge handling, and the cross axis is released
                    // to the parent.
                    if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                        handleVerticalScroll(currentY, dx, dy)
                    } else if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        handleHorizontalScroll(currentX, dx, dy)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 横向的滑动时的处理
     */
    private fun handleHorizontalScroll(currentX: Int, dx: Int, dy: Int) {
        if (viewPager?.adapter == null) {
            return
        }

        // currentItem is a nullable Int here, and a null value never equals 0 or the last index.
        val currentItem = viewPager?.currentItem
        val itemCount = viewPager!!.adapter!!.itemCount

        // When dx equals dy, neither branch runs and the previous request to the parent stays in
        // effect. For example, a rightward swipe on page 0 lets an outer pager take the gesture.
        if (dx > dy) {
            // 水平滑动
            if (currentItem == 0 && currentX - touchStartX > 0) {
                // 第一个向右滑动, 继续传递给父容器处理
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == (itemCount - 1) && currentX - touchStartX < 0) {
                // 最后一个向左滑动，继续传递给父容器处理
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                // 非第一个和最后一个, 自己消化掉滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (dy > dx) {
           // Mostly vertical travel over a horizontal pager is released to the parent, such as an
           // enclosing vertical scroller.
           parent.requestDisallowInterceptTouchEvent(false)
        }

    }

    /**
     * 纵向的滑动时的处理
     */
    private fun handleVerticalScroll(currentY: Int, dx: Int, dy: Int) {
        if (viewPager?.adapter == null) {
            return
        }
        val currentItem = viewPager?.currentItem
        val itemCount = viewPager!!.adapter!!.itemCount
        // This mirrors the horizontal case: a downward swipe on the first page or an upward swipe
        // on the last page releases the parent. When dx equals dy, nothing changes.
        if (dy > dx) {
            // 纵向滑动
            if (currentItem == 0 && currentY - touchStartY > 0) {
                // 第一个向下滑动, 继续传递给父容器处理
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == (itemCount - 1) && currentY - touchStartY < 0) {
                // 最后一个向上滑动，继续传递给父容器处理
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                //这个是在非第一个和最后一个，自己消化掉滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (dx > dy) {
            // 水平滑动，交给父容器进行处理
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
