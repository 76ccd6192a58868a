/*
 * Shows the user's widgets in one tab per size, from 1X1 to 4X4, with a ViewPager2 underneath.
 * setupTabs gives the same size list to the pager adapter and the tab mediator, so tab position n
 * shows page n. Each tab uses a custom view whose text style styleTab switches: bold 18sp when
 * selected, normal 16sp otherwise. The listener added in initListeners drives those changes.
 */
package com.fq.wallpaper.module.widget.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.WidgetMinePagerAdapter
import com.fq.wallpaper.base.BActivity
import app.databinding.MyWidgetBinding
import com.fq.wallpaper.vo.WidgetTabVO
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的挂件：按尺寸 (1X1/2X1/2X2/4X2/4X4) 分 Tab，TabLayout + ViewPager2 展示。
 */
class MyWidgetActivity : BActivity<MyWidgetBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_widget
    }

    override fun getPageTitle(): String {
        return getString(R.string.my_widget)
    }

    override fun getArg() {}
    override fun initData() {}

    override fun initViews() {
        setupTabs()
    }

    fun setupTabs() {
        // A size's position in this list sets both its page order and its tab label, so reordering
        // it changes both together.
        val sizes = listOf(
            WidgetTabVO("1X1", "1X1"),
            WidgetTabVO("2X1", "2X1"),
            WidgetTabVO("2X2", "2X2"),
            WidgetTabVO("4X2", "4X2"),
            WidgetTabVO("4X4", "4X4")
        )
        val adapter = WidgetMinePagerAdapter(this)
        adapter.tabs = sizes
        mBinding.viewPager.adapter = adapter
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val v = layoutInflater.inflate(R.layout.item_widget_mine_tab, null)
            (v.findViewById<View>(R.id.tv) as TextView).text = sizes[position].name
            tab.customView = v
            // The first tab is styled when it is created, so its selected look does not depend on
            // the selection listener having seen it.
            if (position == 0) styleTab(tab, true)
        }.attach()
    }

    override fun initListeners() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    // 选中的 Tab 加粗并放大字号
    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null) return
        // Tabs without a custom view are left unchanged.
        val view = tab.customView ?: return
        val tv = view.findViewById<TextView>(R.id.tv)
        tv.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (selected) 18 else 16).toFloat())
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyWidgetActivity::class.java))
        }
    }
}
