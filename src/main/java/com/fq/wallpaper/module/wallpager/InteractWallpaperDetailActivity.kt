/*
 * Shows a list of interactive wallpapers as full-screen pages, opening at a chosen index. start
 * packs the list, the index and an optional category into the intent. getArg reads back the index
 * and the list, and initViews moves the back button below the status bar before filling the pager.
 * Pages come from InteractWallpaperDetailPagerAdapter, which copies the list into its items.
 */
package com.fq.wallpaper.module.wallpager

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.InteractWallpaperDetailPagerAdapter
import com.fq.wallpaper.base.BActivity
import app.databinding.ActivityInteractWallpaperDetailBinding
import app.wallpaper.util.StatusBarUtils
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.InteractWallpaperVO

import java.io.Serializable

class InteractWallpaperDetailActivity : BActivity<ActivityInteractWallpaperDetailBinding>() {
    /**
     * Index of the page shown first; it stays 0 when the extra is missing.
     */
    private var position = 0
    private var list: List<InteractWallpaperVO> = emptyList()

    override fun getLayoutId(): Int {
        return R.layout.activity_interact_wallpaper_detail
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun getArg() {
        position = intent.getIntExtra("position", 0)
        // Extras that are not a list leave the current list untouched
        (intent.getSerializableExtra("list") as? List<InteractWallpaperVO>)?.let {
            list = it
        }

    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickListener { v: View? -> onBackPressed() }
    }

    override fun initViews() {
        // The offset is the status bar height plus 2 dp. For example, a 24 px bar at density 3
        // gives 24 + 6 = 30 px.
        val topMargin: Int = ScreenUtils.dpToPxFloat(applicationContext, 2f) + StatusBarUtils.getStatusBarHeight(applicationContext)
        val ivBackParam: ConstraintLayout.LayoutParams =
            mBinding.ivBack.getLayoutParams() as ConstraintLayout.LayoutParams
        ivBackParam.topMargin = topMargin
        setupPager()
    }

    private fun setupPager() {
        val adapter = InteractWallpaperDetailPagerAdapter(this)
        adapter.items.addAll(list)
        // Keeps one page on each side of the current page created.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.adapter = adapter
        // With an empty list no jump is made. Otherwise the pager moves straight to the starting
        // page without a scroll animation.
        if (list.size > 0) {
            mBinding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun initData() {
    }

    companion object {
        fun start(context: Context, list: ArrayList<InteractWallpaperVO>, position: Int, categoryVO: CategoryVO?) {
            val intent = Intent(context, InteractWallpaperDetailActivity::class.java)
            intent.putExtra("position", position)
            // Sent as a Serializable ArrayList so getArg can read it back as a List under the same
            // key.
            intent.putExtra("list", list as Serializable)
            // The category extra is added only when a category is given.
            if (categoryVO != null) {
                intent.putExtra("DETAIL_CATEGORYVO_KEY", categoryVO as Serializable)
            }
            context.startActivity(intent)
        }
    }
}
