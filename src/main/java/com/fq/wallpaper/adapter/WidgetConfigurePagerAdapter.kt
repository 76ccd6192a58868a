/*
 * Serves a caller-filled fragments list to a ViewPager2. The page count and each page come
 * straight from that list, so the list must be filled before the pager binds.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WidgetConfigurePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragments: MutableList<Fragment> = mutableListOf()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
