/*
 * Builds the tab pager for one of four personal wallpaper lists, chosen by the int argument.
 * createFragments makes the pages and createTabTitles makes their labels. setAdapter joins them
 * through ViewPager2 and TabLayoutMediator when requestData runs. Tab 0 always holds the dynamic
 * page and tab 1, where present, holds the static one.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BFragment
import app.databinding.MyWallpaperTabBinding as FragmentMyWallpaperTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Hosts one ViewPager2 page per wallpaper kind for the given list type and relabels each tab with
 * its child's total through onItemAction.
 */
class MyWallpaperTabFragment : BFragment<FragmentMyWallpaperTabBinding>(),
        MyWallpaperFragment.OnItemActionListener {

    companion object {
        private const val WALLPAPER_TYPE = "wallpaperType"

        /**
         * These codes select the list in createFragments and createTabTitles. Any other value
         * produces no pages.
         */
        const val TYPE_LIKE = 0
        const val TYPE_DOWNLOAD = 1
        const val TYPE_PAY = 2
        const val TYPE_MY_WORK = 3

        @JvmStatic
        fun newInstance(type: Int): MyWallpaperTabFragment {
            val fragment = MyWallpaperTabFragment()
            val bundle = Bundle()
            bundle.putSerializable(WALLPAPER_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_wallpaper_tab


    /**
     * Falls back to TYPE_DOWNLOAD when there are no arguments or the key is missing.
     */
    private val wallpaperType: Int get() = arguments?.getInt(WALLPAPER_TYPE, TYPE_DOWNLOAD) ?: TYPE_DOWNLOAD

    override fun initViews() = Unit

    override fun initListeners() {
        mBinding.viewPager.requestDisallowInterceptTouchEvent(false)
    }

    override fun requestData() {
        setAdapter()
    }

    override fun autoRequestData(): Boolean = false

    /**
     * 设置标签和内容
     */
    private fun setAdapter() {
        val fragments = createFragments()
        val titles = createTabTitles()

        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
        mBinding.viewPager.adapter = adapter
        // Keeping every page alive offscreen lets each child load and report its total before the
        // user swipes to it.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val itemView: View = layoutInflater.inflate(R.layout.item_my_wallpaper_tab, null)
            itemView.findViewById<TextView>(R.id.tv).text = titles[position]
            tab.customView = itemView
        }.attach()
    }

    /**
     * 创建标签下的碎片
     *
     * @return 创建的标签碎片
     */
    fun createFragments(): List<Fragment> {
        val tabFragments: MutableList<Fragment> = mutableListOf()
        when (wallpaperType) {
            TYPE_LIKE -> {
                tabFragments.add(MyWallpaperLikeFragment.newInstance(false))
                tabFragments.add(MyWallpaperLikeFragment.newInstance(true))
            }
            TYPE_DOWNLOAD -> {
                tabFragments.add(MyWallpaperDownloadFragment.newInstance(false))
                tabFragments.add(MyWallpaperDownloadFragment.newInstance(true))
            }
            TYPE_PAY -> {
                tabFragments.add(MyWallpaperPayFragment.newInstance(false))
            }
            TYPE_MY_WORK -> {
                tabFragments.add(MyWorkFragment.createInstance(false))
                tabFragments.add(MyWorkFragment.createInstance(true))
            }
        }

        // Child fragments already held by childFragmentManager are included as well. The pager may
        // show those instead of the new instances, and they also need this host as their listener
        // to update the tabs.
        for (item in tabFragments + childFragmentManager.fragments) {
            if (item is MyWallpaperFragment) item.listener = this
            if (item is MyWorkFragment) item.listener = this
        }

        return tabFragments
    }

    /**
     * 根据类型区分标签标题
     *
     * @return 标签标题列表
     */
    fun createTabTitles(): List<String> {
        // The dynamic title comes first so it lines up with the non-static page, which is created
        // first. The purchase list gets only this title, matching its single page. All counts
        // start at 0 until onItemAction reports them.
        val tabTitles = mutableListOf(getString(R.string.dynamic_wallpaper_count, 0))

        when (wallpaperType) {
            TYPE_LIKE -> tabTitles.add(getString(R.string.static_wallpaper_count, 0))
            TYPE_DOWNLOAD -> tabTitles.add(getString(R.string.static_wallpaper_count, 0))
            TYPE_MY_WORK -> tabTitles.add(getString(R.string.static_wallpaper_count, 0))
        }

        return tabTitles
    }

    override fun onItemAction(isStaticWallpaper: Boolean, totalCount: Int) {
        // A purchase list has no tab 1, so a static report returns here with no effect. A tab
        // without its custom view is skipped too.
        val tab = mBinding.tabLayout.getTabAt(if (isStaticWallpaper) 1 else 0) ?: return
        val itemView = tab.customView ?: return

        val title = if (isStaticWallpaper) {
            getString(R.string.static_wallpaper_count, totalCount)
        } else getString(R.string.dynamic_wallpaper_count, totalCount)

        itemView.findViewById<TextView>(R.id.tv).text = title
    }
}
