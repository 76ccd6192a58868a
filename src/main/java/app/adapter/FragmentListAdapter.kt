/*
 * Drives a ViewPager2 from a list: each page is built by createItemFragment from the item at its
 * position. getItemCount reads items.size directly, so after changing items the adapter must be
 * notified before the pager reflects it.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class FragmentListAdapter<ITEM> : FragmentStateAdapter {

    var items: MutableList<ITEM> = ArrayList()

    constructor(fragment: Fragment) : super(fragment)

    constructor(
        fragmentActivity: FragmentActivity
    ) : super(fragmentActivity)

    constructor(
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    override fun createFragment(position: Int): Fragment {
        return createItemFragment(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun createItemFragment(item: ITEM): Fragment
}
