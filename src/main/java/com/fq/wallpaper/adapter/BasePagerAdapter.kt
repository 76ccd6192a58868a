/*
 * Base pager adapter that turns a list of items into ViewPager2 pages. Subclasses only map one
 * item to a fragment, and the page count is the size of items.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BasePagerAdapter<ITEM> : FragmentStateAdapter {
    /**
     * createFragment and getItemCount read this list directly, so after replacing or editing it
     * the adapter must be notified before ViewPager2 sees the change.
     */
    var items: MutableList<ITEM> = ArrayList()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    abstract fun createItemFragment(item: ITEM): Fragment

    override fun createFragment(position: Int): Fragment {
        return createItemFragment(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
