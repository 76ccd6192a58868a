/*
 * Extends Fragment with a navigate call that ignores any failure.
 */
package com.fq.wallpaper.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * 导航扩展：导航失败（如在导航图中找不到目的地）时捕获异常并忽略。
 */
fun Fragment.navigateSafely(direction: NavDirections) {
    // Any Exception from findNavController() or navigate() is swallowed, so a failed navigation
    // leaves no trace.
    try {
        findNavController().navigate(direction)
    } catch (e: Exception) {
    }
}
