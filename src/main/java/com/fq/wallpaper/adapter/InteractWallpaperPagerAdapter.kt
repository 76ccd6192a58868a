/*
 * Pager adapter with one page per category. Each page is an InteractWallpaperListFragment built
 * from its CategoryVO.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.fq.wallpaper.module.wallpager.InteractWallpaperListFragment
import com.fq.wallpaper.vo.CategoryVO

class InteractWallpaperPagerAdapter: BasePagerAdapter<CategoryVO> {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    override fun createItemFragment(item: CategoryVO): Fragment {
        // A new fragment is created each time FragmentStateAdapter asks for a page it does not
        // hold.
        return InteractWallpaperListFragment.newInstance(item)
    }
}
