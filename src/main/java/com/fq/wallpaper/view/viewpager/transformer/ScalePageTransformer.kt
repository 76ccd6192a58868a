/*
 * Shifts each ViewPager2 page along the pager's orientation by offset times its position, and
 * scales it from full size at the center down to minScale one page away. transformPage applies the
 * shift first, then the scale.
 */
package com.fq.wallpaper.view.viewpager.transformer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 *  通用缩放、平移
 */
class ScalePageTransformer(
    /**
     * 距离左右边缘的偏移
     */
    private val offset: Int,
    /**
     * ViewPager 中的最小尺寸
     */
    private val minScale: Float
) : ViewPager2.PageTransformer {

    /**
     * ViewPager 中的最大尺寸
     */
    val maxScale = 1f

    /**
     * 找到view所属的ViewPager
     */
    private fun findViewPager(view: View): ViewPager2? {
        val parent = view.parent
        val parentParent = parent.parent
        // Pages sit in a RecyclerView inside the ViewPager2. For any other hierarchy the shift is
        // skipped, but scaling still runs.
        if(parent is RecyclerView && parentParent is ViewPager2) {
            return parentParent
        }
        return null
    }

    /**
     * 平移
     */
    private fun applyTranslation(view: View, position: Float) {
        val vp = findViewPager(view)?: return
        if(vp.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // With offset 100, a page at position 1 moves 100 px.
            view.translationX = offset * position
        } else {
            view.translationY = offset * position
        }
    }

    /**
     * 缩放
     */
    private fun applyScale(view: View, position: Float) {
        val scale = when {
            // 这种情况是页面在视图中不再可见
            position <= -1.0f -> {
                minScale
            }
            // 当页面部分在屏幕上可见时，缩放它
            position <= 0.0f -> {
                // The scale is linear between minScale at -1 and 1 at 0. With minScale 0.8,
                // position -0.5 gives 0.9.
                minScale + (maxScale - minScale) * (1 + position)
            }
            // 当页面从右侧部分可见时，缩放它
            position <= 1.0f -> {
                minScale + (maxScale - minScale) * (1 - position)
            }
            // 这种情况是页面在视图右侧不再可见
            else -> {
                minScale
            }
        }

        view.scaleX = scale
        view.scaleY = scale
    }

    override fun transformPage(page: View, position: Float) {
        applyTranslation(page,position)
        applyScale(page,position)
    }

}
