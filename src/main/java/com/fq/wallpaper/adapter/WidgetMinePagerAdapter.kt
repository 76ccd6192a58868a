/*
 * Gives a ViewPager2 one MyWidgetFragment page per tab, built from that tab's type. Replacing tabs
 * changes the page count, and each createFragment call builds a new fragment instance.
 */
package com.fq.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fq.wallpaper.module.widget.fragment.MyWidgetFragment
import com.fq.wallpaper.vo.WidgetTabVO

class WidgetMinePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var tabs: List<WidgetTabVO> = mutableListOf()

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        return MyWidgetFragment.newInstanceBySize(tabs[position].type)
    }
}
