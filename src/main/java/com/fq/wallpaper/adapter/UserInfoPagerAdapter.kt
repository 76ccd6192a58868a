/*
 * Pages through fragments the caller adds to the public fragments list; both the page count and
 * each page come directly from that list.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class UserInfoPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val fragments : MutableList<Fragment> = mutableListOf()
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
