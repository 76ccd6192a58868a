/*
 * Serves a ViewPager2 from a fragment list that the caller fills. The page count and each page
 * come straight from fragments, so the list must be filled before the pager asks for pages.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WorkPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragments: MutableList<Fragment> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
