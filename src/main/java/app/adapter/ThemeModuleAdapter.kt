/*
 * Turns each theme category item into the fragment that shows it; the three constructors only
 * forward to the matching FragmentListAdapter constructors.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.fq.wallpaper.module.theme.ThemeAppFragment
import com.fq.wallpaper.module.theme.ThemeWidgetFragment
import com.fq.wallpaper.vo.ThemeModule
import com.fq.wallpaper.vo.ThemeModuleVO
import com.fq.wallpaper.module.theme.ThemeWallpaperFragment

/**
 * Description:主题管理分类Adapter
 */
class ThemeModuleAdapter : FragmentListAdapter<ThemeModuleVO> {

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    /**
     * Desktop and lock-screen wallpaper share one fragment type and are told apart only by the
     * item passed in; with no else branch, each new ThemeModule value needs its own case here.
     */
    override fun createItemFragment(item: ThemeModuleVO): Fragment = when (item.module) {
        ThemeModule.WIDGET -> ThemeWidgetFragment.newInstance(item)
        ThemeModule.APP -> ThemeAppFragment.newInstance(item)
        ThemeModule.WALLPAPER_DESKTOP -> ThemeWallpaperFragment.newInstance(item)
        ThemeModule.WALLPAPER_LOCK_SCREEN -> ThemeWallpaperFragment.newInstance(item)
    }
}
