/*
 * Shows one category's subcategories as swipeable pages, with a tab strip above them. newInstance
 * stores a serialized CategoryVO in the arguments, and onCreate reads it back. initViews then
 * fills the pager adapter from the category's sub list and attaches a TabLayoutMediator that gives
 * each tab a custom view titled with the subcategory name. A selection listener bolds the chosen
 * tab's title and returns the previous one to normal weight. The mediator is detached before any
 * re-attach and again when the view is destroyed.
 */
package com.fq.wallpaper.module.wallpager

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.InteractWallpaperPagerAdapter
import com.fq.wallpaper.base.BFragment
import com.fq.wallpaper.databinding.FragmentInteractWallpaperCategoryBinding
import com.fq.wallpaper.vo.CategoryVO
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class InteractWallpaperCategoryFragment : BFragment<FragmentInteractWallpaperCategoryBinding>() {
    /**
     * Kept so the current mediator can be detached when tabs are rebuilt and when the view goes
     * away.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var category: CategoryVO? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_wallpaper_category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or have no entry under this key, category stays null and
        // setupPager builds nothing.
        category = arguments?.get("DETAIL_CATEGORYVO_KEY") as CategoryVO?
    }

    override fun initListeners() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabSelection(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabSelection(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun initViews() {
        setupPager()
    }

    override fun requestData() {
    }

    private fun setupPager() {
        // Nothing is set up when category, its sub list, or that list's contents are absent, so
        // the pager is left without an adapter.
        category?.sub?.let {
            if(it.isNotEmpty()){
                val adapter = InteractWallpaperPagerAdapter(this)
                adapter.items.addAll(category?.sub!!)
                mBinding.viewPager.setAdapter(adapter)
                // Keeps two pages on each side of the current one created, so switching between
                // nearby tabs does not recreate them.
                mBinding.viewPager.offscreenPageLimit = 2
                // Gets the same sub list the adapter copied, so tab N is titled with page N's
                // subcategory.
                attachTabMediator(category!!.sub!!)
            }
        }
    }


    //更新tab选中状态
    private fun updateTabSelection(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a custom view are ignored. For example, switching from tab 0 to tab 1 sets
        // tab 1's view selected with a bold title and sets tab 0 back to unselected and NORMAL.
        tab?.customView?.let {
            it.isSelected = isSelected
            val tvTitle = it.findViewById<TextView>(R.id.tv)
            tvTitle.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }


    fun attachTabMediator(list: List<CategoryVO>) {
        // Detaching first removes the old mediator's callbacks before a new one binds the same
        // TabLayout and pager.
        if (tabLayoutMediator != null) {
            tabLayoutMediator!!.detach()
        }

        // The tab position is the page index, so list must be the same list the adapter holds.
        tabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val categoryTab: CategoryVO = list.get(position)
            // Inflated without a parent because the tab takes the view as its own once it is
            // assigned.
            val customView: View = layoutInflater.inflate(R.layout.item_second_tab, null)
            val tvTitle = customView.findViewById<TextView>(R.id.tv)
            tvTitle.text = categoryTab.categoryName
            // The tag ties the tab's view back to its subcategory item.
            customView.tag = categoryTab
            tab.customView = customView
        })
        // attach() needs the pager's adapter to be set already, which setupPager does first. It
        // then creates one tab per page through the strategy above.
        tabLayoutMediator!!.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator?.detach()
    }

    companion object {
        @JvmStatic
        fun newInstance(category: CategoryVO): InteractWallpaperCategoryFragment {
            val fragment = InteractWallpaperCategoryFragment()
            val bundle = Bundle()
            // Written under the same key that onCreate reads.
            bundle.putSerializable("DETAIL_CATEGORYVO_KEY", category)
            fragment.arguments = bundle
            return fragment
        }
    }

}
