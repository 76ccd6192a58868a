/*
 * Builds a tab pager whose pages depend on the Int argument wallpaperType, and writes item counts
 * from those pages into the tab titles. newInstance stores the type, and requestData then calls
 * setupViewPager. setupViewPager creates the page fragments and registers this fragment as their
 * listener. It builds titles that all start at zero, installs the adapter, and binds custom tab
 * views through TabLayoutMediator. Pages later call onItemAction with their totals, which rewrites
 * the text in tab 0 or tab 1.
 */
package app.navigation

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment
import app.databinding.MyWallpaperTabBinding
import com.fq.wallpaper.R
import com.fq.wallpaper.module.userinfo.fragment.MyWallpaperFragment
import com.fq.wallpaper.module.userinfo.fragment.MyWorkFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyWallpaperTabFragment : BaseFragment<MyWallpaperTabBinding>(), MyWallpaperFragment.OnItemActionListener {
    companion object {
        @JvmStatic
        fun newInstance(type: Int): MyWallpaperTabFragment {
            val frg = MyWallpaperTabFragment()
            val bundle = Bundle()
            bundle.putSerializable("wallpaperType", type)
            frg.arguments = bundle
            return frg
        }
    }

    /**
     * Read from the arguments on every access, and falls back to 1 when there are no arguments or
     * no key, giving the two-page StaticWallpaperFragment layout.
     */
    val wallpaperType: Int
        get() = arguments?.getInt("wallpaperType", 1) ?: 1

    override fun getLayoutId(): Int = R.layout.fragment_my_wallpaper_tab

    override fun autoRequestData(): Boolean = false

    override fun initViews() {

    }

    override fun initListeners() {
        mBinding.viewPager.requestDisallowInterceptTouchEvent(false)
    }

    override fun requestData() {
        setupViewPager()
    }

    /**
     * 更新对应 tab 标题中的数量
     */
    override fun onItemAction(isStaticWallpaper: Boolean, count: Int) {
        // The index matches createFragments, where the page built with true is always second. For
        // example, a static page reporting 5 updates tab 1. For type 2 there is only one tab, so
        // getTabAt(1) returns null and nothing changes.
        val tabIndex = if (isStaticWallpaper) 1 else 0
        val tab = mBinding.tabLayout.getTabAt(tabIndex)
        tab?.customView?.let { view ->
            view.findViewById<TextView>(R.id.tv).text = if (isStaticWallpaper) {
                getString(R.string.static_wallpaper_count, count)
            } else {
                getString(R.string.dynamic_wallpaper_count, count)
            }
        }
    }


    // Pages that the pager restores from saved state are attached here without going through
    // createFragments, so they get the listener as well.
    @Suppress("DEPRECATION")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is MyWallpaperFragment) {
            childFragment.listener = this
        }
        if (childFragment is MyWorkFragment) {
            childFragment.listener = this
        }
    }

    fun setupViewPager() {
        val fragments = createFragments()
        val tabTitles = buildTabTitles()

        // Returns the instances already built instead of new ones, so the listener attached in
        // createFragments is on the pages the pager shows.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // A limit equal to the page count keeps every page alive beside the current one.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        // setTabView indexes tabTitles by position, so buildTabTitles must yield at least one
        // title per fragment. Types 0, 1 and 3 give two of each, and type 2 gives one.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            setTabView(tabTitles, tab, position)
        }.attach()
    }

    fun buildTabTitles(): List<String> {
        // Every title starts at zero, and real totals arrive later through onItemAction.
        val count = 0
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.dynamic_wallpaper_count, count))
        // Only the two-page types get a second title. Type 2 and unknown types keep just the first
        // one.
        when (wallpaperType) {
            0, 1, 3 -> {
                titles.add(getString(R.string.static_wallpaper_count, count))
            }
        }
        return titles
    }

    fun createFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        // Any type other than 0 to 3 leaves the list empty, so the pager has no pages and the
        // mediator creates no tabs.
        when (wallpaperType) {
            0 -> {
                fragments.add(DynamicWallpaperFragment.newInstance(false))
                fragments.add(DynamicWallpaperFragment.newInstance(true))
            }
            1 -> {
                fragments.add(StaticWallpaperFragment.newInstance(false))
                fragments.add(StaticWallpaperFragment.newInstance(true))
            }
            2 -> fragments.add(PlainWallpaperFragment.newInstance(false))
            3 -> {
                fragments.add(MyWorkFragment.createInstance(false))
                fragments.add(MyWorkFragment.createInstance(true))
            }
        }
        // Every page built above is one of these two types, so each page can report its count back
        // to onItemAction.
        fragments.forEach { fragment ->
            if (fragment is MyWallpaperFragment) {
                fragment.listener = this
            }
            if (fragment is MyWorkFragment) {
                fragment.listener = this
            }
        }
        return fragments
    }

    private fun setTabView(tabTitles: List<String>, tab: TabLayout.Tab, position: Int) {
        // The custom view's R.id.tv is the same view that onItemAction later finds and updates.
        val view = layoutInflater.inflate(R.layout.item_my_wallpaper_tab, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv)
        tvTitle.text = tabTitles[position]
        tab.customView = view
    }
}
