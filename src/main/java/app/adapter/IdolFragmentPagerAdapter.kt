/*
 * Pages come from a fragments list the caller fills: the count follows its size, and each position
 * returns the stored instance.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IdolFragmentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val fragments = mutableListOf<Fragment>()
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
