/*
 * Controller over a theme module; visibility updates do nothing by default.
 */
package app.idol

import com.fq.wallpaper.vo.ThemeModule

interface ThemeController {
    val themeModule: ThemeModule

    fun isActive(): Boolean
    fun refresh()

    fun setVisibleState(isVisible: Boolean) {}
}
