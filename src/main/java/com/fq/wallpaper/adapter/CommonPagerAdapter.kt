/*
 * Pager adapter whose items are ready-made fragments, for screens that build their pages
 * themselves.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class CommonPagerAdapter: BasePagerAdapter<Fragment> {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
        fragmentManager,
        lifecycle
    )

    /**
     * No new fragment is made: the instance stored at items[position] is the one ViewPager2
     * attaches.
     */
    override fun createItemFragment(item: Fragment): Fragment {
        return item
    }
}
