/*
 * Shows search results for one keyword as two tabs in a ViewPager2, one dynamic list and one
 * static list, each a WallPaperListFragment. The keyword comes from the "searchKeyword" argument,
 * which create writes and onViewCreated reads. The keyword must be set before setupPager builds
 * both pages. Tab headers use a custom view that becomes 20sp bold when selected and 16sp normal
 * otherwise, through updateTabStyle. updateKeyword reuses the two pages to rerun the search in
 * place.
 */
package com.fq.wallpaper.module.wallpager.search

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment
import app.databinding.FragmentSearchResultBinding
import com.fq.wallpaper.module.wallpager.WallPaperListFragment
import com.fq.wallpaper.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fq.wallpaper.module.wallpager.viewmodel.SearchViewModel

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding>() {
    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var keyword: String
    private val viewModel: SearchViewModel by activityViewModels()
    /**
     * Both pages are created in setupPager, so updateKeyword fails if it runs before that.
     */
    private lateinit var dynamicFragment: WallPaperListFragment
    private lateinit var staticFragment: WallPaperListFragment

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    override fun initViews() {
        setupPager()
    }

    override fun initListeners() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val keyword = getArguments()?.getString("searchKeyword")
        // Without a keyword the view is not set up at all
        if (keyword.isNullOrEmpty())  return
        // Assigned before super.onViewCreated because setupPager reads this lateinit keyword.
        this.keyword = keyword
        super.onViewCreated(view, savedInstanceState)
    }

    override fun requestData() {
    }

    private fun setupPager() {
        val titles = listOf<String?>(
            getString(R.string.dynamic_wallpaper),
            getString(R.string.static_wallpaper)
        )

        // The boolean picks the list kind: false for the dynamic page, true for the static page,
        // matching the order of titles.
        // Pages the adapter restored after recreation are reused; it tags them "f" + item id.
        dynamicFragment = childFragmentManager.findFragmentByTag("f0") as? WallPaperListFragment
            ?: WallPaperListFragment.newForSearch(keyword, false)

        staticFragment = childFragmentManager.findFragmentByTag("f1") as? WallPaperListFragment
            ?: WallPaperListFragment.newForSearch(keyword, true)
        val fragments: MutableList<Fragment> =
            mutableListOf<Fragment>(dynamicFragment, staticFragment)

        mBinding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Hands back the instances built above, so updateKeyword reaches the very pages on
                // screen.
                return fragments.get(position)
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        })
        // A limit of one page per side keeps both pages of this two-page pager alive.
        mBinding.viewPager.setOffscreenPageLimit(1)

        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(
                titles,
                tab,
                position
            )
        }.attach()
    }

    private fun configureTab(
        titles: List<String?>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Each tab gets its own inflated view; updateTabStyle finds its text through R.id.tv.
        val customView = layoutInflater.inflate(R.layout.item_search_tab, null)

        val textView = customView.findViewById<TextView>(R.id.tv)
        textView.setText(titles.get(position))
        tab.setCustomView(customView)

        // The pager opens on page 0, so its tab is styled as active when it is built.
        if (position == 0) {
            updateTabStyle(tab, true)
        }
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, active: Boolean) {
        // A tab without a custom view, such as one not yet set up by configureTab, is skipped.
        if (tab == null) return

        val customView = tab.getCustomView()
        if (customView == null) return

        val textView: TextView = customView.findViewById<TextView>(R.id.tv)
        val textSize = if (active) 20f else 16f
        textView.setTypeface(Typeface.defaultFromStyle(if (active) Typeface.BOLD else Typeface.NORMAL))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun updateKeyword(keyword: String) {
        dynamicFragment.setSearchKeyword(keyword)
        // Reloads from the first page, so results from the old keyword are replaced rather than
        // extended.
        dynamicFragment.loadPage(1)

        staticFragment.setSearchKeyword(keyword)
        staticFragment.loadPage(1)
        // The new keyword is recorded in the shared history, as in a search started from the
        // record screen.
        viewModel.addHistory(keyword)
    }

    companion object {
        @JvmStatic
        fun create(keyword: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated, or the screen opens without a
            // keyword and skips setup.
            args.putString("searchKeyword", keyword)
            fragment.setArguments(args)
            return fragment
        }
    }
}
