/*
 * Shows the ICP info page under a toolbar titled with the icp_info string. A tap on the ICP number
 * text launches WebActivity, but rapid repeat taps are dropped first. start opens the page from
 * any Context.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import android.view.View
import com.fq.common.util.ClickUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivityIcpInfoBinding
import com.fq.wallpaper.module.web.WebActivity

class ICPInfoActivity : BActivity<ActivityIcpInfoBinding>() {

    override fun getArg() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_icp_info
    }

    override fun getPageTitle(): String {
        return getString(R.string.icp_info)
    }

    override fun initData() {

    }

    override fun initListeners() {
        mBinding.icpNumberText.setOnClickListener(::onIcpClick)


    }

    override fun initViews() {

    }

    private fun onIcpClick(view: View){
        // Ignore repeated clicks in quick succession
        if (ClickUtils.isFastDoubleClick(view))return
        // Only this activity is passed, with no URL or extra, so the page that opens is decided
        // inside WebActivity.startWebPage.
        WebActivity.startWebPage(this)

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ICPInfoActivity::class.java
                )
            )
        }
    }
}
