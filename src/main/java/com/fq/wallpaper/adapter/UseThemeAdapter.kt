/*
 * Supplies one page fragment per ThemeModuleVO, choosing the fragment class from the item's
 * module. The three constructors pass their arguments straight to BasePagerAdapter.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.fq.wallpaper.module.theme.ThemeAppFragment
import com.fq.wallpaper.module.theme.ThemeWallpaperFragment
import com.fq.wallpaper.module.theme.ThemeWidgetFragment
import com.fq.wallpaper.vo.ThemeModule
import com.fq.wallpaper.vo.ThemeModuleVO

class UseThemeAdapter : BasePagerAdapter<ThemeModuleVO> {
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    override fun createItemFragment(item: ThemeModuleVO): Fragment {
        // There is no else branch, so this when compiles only while it covers every ThemeModule
        // value. Both wallpaper modules get ThemeWallpaperFragment, and each receives the item
        // with its own module.
        return when (item.module) {
            ThemeModule.WALLPAPER_DESKTOP -> ThemeWallpaperFragment.newInstance(item)
            ThemeModule.WALLPAPER_LOCK_SCREEN -> ThemeWallpaperFragment.newInstance(item)
            ThemeModule.APP -> ThemeAppFragment.newInstance(item)
            ThemeModule.WIDGET -> ThemeWidgetFragment.newInstance(item)
        }
    }
}
