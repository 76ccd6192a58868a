/*
 * Pager adapter for the interactive wallpaper detail screen. It picks the fragment class from the
 * item's type code.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.fq.wallpaper.module.wallpager.FingertipParticleFragment
import com.fq.wallpaper.module.wallpager.Parallax3DFragment
import com.fq.wallpaper.vo.InteractWallpaperVO

class InteractWallpaperDetailPagerAdapter: BasePagerAdapter<InteractWallpaperVO> {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
        fragmentManager,
        lifecycle
    )

    override fun createItemFragment(item: InteractWallpaperVO): Fragment {
        // Type "10001" gets FingertipParticleFragment and "10003" gets Parallax3DFragment, each
        // built from the item. Any other code gets a plain Fragment with no view, so that page
        // stays empty.
        return when (item.type) {
            "10001" -> {
                FingertipParticleFragment.newInstance(item)
            }
            "10003" -> {
                Parallax3DFragment.newInstance(item)
            }
            else -> {
                Fragment()
            }
        }
    }
}
