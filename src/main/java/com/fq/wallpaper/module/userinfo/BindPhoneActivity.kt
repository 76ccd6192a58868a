/*
 * Hosts the phone-binding screen. With no toolbar shown, it fills its container layout with a new
 * BindPhoneFragment when initViews runs and closes when the back button is tapped. Callers open it
 * through start, which only needs a Context.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import android.view.View
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivityBindPhoneBinding
import com.fq.wallpaper.module.userinfo.fragment.BindPhoneFragment

/**
 * 绑定手机号页面
 */
class BindPhoneActivity : BActivity<ActivityBindPhoneBinding>() {

    override fun getArg() {}

    override fun getPageTitle(): Nothing? = null

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.activity_bind_phone

    override fun initData() {
    }

    override fun initListeners() {
        mBinding.backButton.setOnClickListener(::onCloseClick)

    }

    override fun initViews() {
        // replace swaps out whatever fragment is already in the container, so the container holds
        // a single BindPhoneFragment. The commit is applied asynchronously, not before this method
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(mBinding.containerLayout.id, BindPhoneFragment()).commit()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    BindPhoneActivity::class.java
                )
            )
        }
    }
}
