/*
 * Hosts the idol detail screen with no toolbar and a null title. Its only content is the fragment
 * from IdolDetailFragment.newInstance, placed in the layout's container. start launches it with a
 * plain intent and adds no task flags.
 */
package com.fq.wallpaper.module.wallpager

import android.content.Context
import android.content.Intent
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivityIdolDetailBinding

class IdolDetailActivity : BActivity<ActivityIdolDetailBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, IdolDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_idol_detail
    override fun isShowToolbar(): Boolean = false
    override fun getPageTitle(): String? {
        return null
    }

    override fun getArg() {

    }

    override fun initViews() {
        // This runs on each creation, so any fragment already in the container is replaced by a
        // fresh one.
        supportFragmentManager.beginTransaction()
            .replace(mBinding.container.id, IdolDetailFragment.newInstance())
            .commit()
    }

    override fun initData() {

    }

    override fun initListeners() {

    }
}
