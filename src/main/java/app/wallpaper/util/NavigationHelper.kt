/*
 * Adds a navigate call to fragments that swallows any exception, so a failed navigation leaves the
 * screen unchanged instead of crashing.
 */
package app.wallpaper.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigation 安全导航：navigate 发生异常时忽略，避免崩溃
 */
object NavigationHelper {
    fun navigateSafely(fragment: Fragment, direction: NavDirections) {
        try {
            fragment.findNavController().navigate(direction)
        } catch (e: Exception) {
        }
    }
}
