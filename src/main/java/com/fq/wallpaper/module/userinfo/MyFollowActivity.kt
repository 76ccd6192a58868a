/*
 * Presents two pages, follow and fans, as MyFollowFragment instances 0 and 1 in a pager linked to
 * a TabLayout, and opens on the page index given by the TYPE extra. getArg reads that extra into
 * startTab. initListeners registers the bold/normal tab styling and then builds the pager.
 * onDestroy detaches the mediator that ties tabs to pages. Each tab carries an inflated custom
 * view whose TextView holds both the title and the style.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.BasePagerAdapter
import com.fq.wallpaper.adapter.CommonPagerAdapter
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivityMyFollowBinding
import com.fq.wallpaper.module.userinfo.fragment.MyFollowFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyFollowActivity : BActivity<ActivityMyFollowBinding>() {

    /**
     * Index of the page to open first. It is 0 when TYPE is missing, and any value outside 0..1
     * leaves the pager on the follow page.
     */
    private var startTab = 0

    override fun getArg() {
        startTab = intent.getIntExtra("TYPE", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_follow
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getPageTitle(): String? {
        return null

    }

    override fun initViews() {
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickListener(::onCloseClick)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = updateTabStyle(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabStyle(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The tab listener is added before the pager is built, so selections made while tabs are
        // created also pass through updateTabStyle.
        setupViewPager()
    }

    override fun initData() {

    }


    private fun onCloseClick(view: View) {
        finish()
    }

    private var mediator: TabLayoutMediator? = null

    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Returns early for a null tab or a tab whose custom view is not set yet, so a selection
        // made before configureTab runs changes no style.
        tab ?: return
        val customView = tab.customView ?: return
        val tvTabTitle = customView.findViewById<TextView>(R.id.tv)

        tvTabTitle.typeface =
            Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun setupViewPager() {
        val tabTitles = listOf(getString(R.string.follow), getString(R.string.fans))
        val mAdapter: BasePagerAdapter<Fragment> = CommonPagerAdapter(this)
        mAdapter.items.apply {
            // Arguments 0 and 1 line up with tab positions 0 and 1 and with the follow and fans
            // entries in tabTitles.
            add(MyFollowFragment.newInstance(0))
            add(MyFollowFragment.newInstance(1))
        }

        mBinding.viewPager.run {
            adapter = mAdapter
        }

        mediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            configureTab(tabTitles, tab, position)
        }.apply { attach() }

        // Skips out-of-range indices. For example, TYPE 1 jumps straight to fans with no scroll
        // animation, while TYPE 5 or -1 stays on follow.
        if (mAdapter.itemCount > 0 && startTab >= 0 && startTab < mAdapter.itemCount) {
            mBinding.viewPager.setCurrentItem(startTab, false)
        }
    }

    private fun configureTab(tabTitles: List<String>, tab: TabLayout.Tab, position: Int) {
        val customView = layoutInflater.inflate(R.layout.item_my_follow_tab, null)
        // position must stay below tabTitles' size. Both tabTitles and the adapter hold two
        // entries here.
        tabTitles[position].let {
            customView.findViewById<TextView>(R.id.tv).run {
                text = it
            }
            tab.customView = customView
            // Marks the startTab tab as selected as it is created, matching the page chosen by
            // setCurrentItem in setupViewPager.
            if (position == startTab) {
                tab.select()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from syncing tabs with the pager. It is null-safe in case
        // setupViewPager never ran.
        mediator?.detach()
    }

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(
                context,
                MyFollowActivity::class.java
            )
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }
}
