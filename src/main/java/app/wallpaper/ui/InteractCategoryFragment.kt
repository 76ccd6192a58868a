/*
 * Shows the sub-categories of one category as swipeable pages, with a matching tab strip above
 * them. The category travels in the fragment arguments: create stores it, onCreate reads it back,
 * and initPager turns its sub list into adapter pages and tabs. A TabLayoutMediator keeps the tabs
 * and the pager in step, and a tab listener makes the selected tab's custom title bold. The
 * mediator is detached when the view is destroyed.
 */
package app.wallpaper.ui

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import app.adapter.CategoryFragmentAdapter
import app.base.BaseFragment
import app.databinding.FragmentInteractWallpaperCategoryBinding
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.CategoryVO
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class InteractCategoryFragment :
    BaseFragment<FragmentInteractWallpaperCategoryBinding>() {

    companion object {

        @JvmStatic
        fun create(category: CategoryVO): InteractCategoryFragment {
            return InteractCategoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("DETAIL_CATEGORYVO_KEY", category)
                }
            }
        }
    }

    private var category: CategoryVO? = null

    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_wallpaper_category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when no arguments were set, and initPager then builds nothing.
        category = arguments?.get("DETAIL_CATEGORYVO_KEY") as CategoryVO?
    }

    override fun initViews() {
        initPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlinks the mediator from the tab layout and the pager whose views are going away.
        // setupTabs makes a new one for the next view.
        tabMediator?.detach()
    }

    override fun initListeners() {
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun requestData() {
    }

    private fun initPager() {
        // A null or empty sub list leaves the pager without an adapter, and no tabs are made.
        val list: MutableList<CategoryVO> = category?.sub ?: return
        if (list.isEmpty()) {
            return
        }
        val adapter = CategoryFragmentAdapter(this)
        adapter.items.addAll(list)
        mBinding.viewPager.adapter = adapter
        // Keeps two pages on each side of the current page alive.
        mBinding.viewPager.offscreenPageLimit = 2
        setupTabs(list)
    }

    private fun setupTabs(list: List<CategoryVO>) {
        // Drops any earlier mediator, so that two mediators never drive the same tabs.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            val item = list[position]
            // Runs once per page. Position indexes the same list given to the adapter, so tab i
            // names page i.
            val tabView =
                layoutInflater.inflate(R.layout.item_second_tab, null)
            val textView =
                tabView.findViewById<TextView>(R.id.tv)
            textView.text = item.categoryName
            tabView.tag = item
            tab.customView = tabView
        }
        tabMediator!!.attach()
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a custom view are left unchanged.
        val view = tab?.customView ?: return
        view.isSelected = isSelected

        val title = view.findViewById<TextView>(R.id.tv)
        title.typeface =
            Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

}
