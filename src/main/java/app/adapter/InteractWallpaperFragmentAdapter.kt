/*
 * Chooses the interactive wallpaper fragment for each item by its type string; the constructors
 * only forward to the FragmentListAdapter base.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.fq.wallpaper.module.wallpager.Box2dFragment
import com.fq.wallpaper.module.wallpager.FingertipParticleFragment
import com.fq.wallpaper.module.wallpager.Parallax3DFragment
import com.fq.wallpaper.vo.InteractWallpaperVO

/**
 * Description: 互动壁纸Fragment适配器
 */
class InteractWallpaperFragmentAdapter : FragmentListAdapter<InteractWallpaperVO> {

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    /**
     * Only the three listed type strings get a real wallpaper fragment. Any other value yields an
     * empty Fragment, so the pager still has a page at that position instead of failing.
     */
    override fun createItemFragment(item: InteractWallpaperVO): Fragment = when (item.type) {
        "10001"-> FingertipParticleFragment.newInstance(item)
        "10002"-> Box2dFragment.newInstance(item)
        "10003"-> Parallax3DFragment.newInstance(item)
        else -> Fragment()
    }

}
