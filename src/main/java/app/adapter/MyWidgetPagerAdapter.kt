/*
 * Backs a ViewPager2 with one MyWidgetFragment per tab and passes the tab's type to it. The page
 * count always equals tabs.size, and each createFragment call builds a new fragment.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fq.wallpaper.module.widget.fragment.MyWidgetFragment
import com.fq.wallpaper.vo.WidgetTabVO

class MyWidgetPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var tabs: List<WidgetTabVO> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        return MyWidgetFragment.newInstanceBySize(tabs[position].type)
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
