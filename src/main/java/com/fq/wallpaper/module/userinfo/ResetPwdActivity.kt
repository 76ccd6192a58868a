/*
 * Hosts the password reset steps in a navigation host fragment and hands the caller's source,
 * FROM_LOGIN or FROM_USERINFO, to ResetPwdViewModel. Both the on-screen back button and system
 * back go through onBackPressed, which closes the whole screen once the resetPwd3 destination is
 * reached.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import app.databinding.ResetPwdActivityBinding
import app.userinfo.viewmodel.ResetPwdViewModel

/**
 * 修改密码页面
 */
class ResetPwdActivity : BActivity<ResetPwdActivityBinding>() {
    private val viewModel: ResetPwdViewModel by viewModels()

    override fun getArg() {
        // A missing extra counts as FROM_USERINFO, the same value that start() sends.
        viewModel.source = intent.getStringExtra(SOURCE_FROM_KEY) ?: FROM_USERINFO
    }

    override fun getLayoutId(): Int = R.layout.activity_reset_pwd

    override fun getPageTitle(): String = ""

    override fun isShowToolbar(): Boolean = false

    override fun initData() {}

    override fun initViews() {}

    override fun initListeners() {
        mBinding.backBtn.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        val controller: NavController = findNavController(R.id.nav_host_fragment)
        // On resetPwd3, back finishes the activity instead of returning to an earlier step;
        // everywhere else the default back handling runs.
        if (controller.currentDestination?.id == R.id.resetPwd3) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val SOURCE_FROM_KEY = "source_from"
        const val FROM_LOGIN = "from_login"
        const val FROM_USERINFO = "from_userinfo"

        @JvmStatic
        fun start(context: Context) {
            startActivityWithSource(context, FROM_USERINFO)
        }

        /**
         * The source string is stored under SOURCE_FROM_KEY and read back in getArg.
         */
        @JvmStatic
        fun startActivityWithSource(context: Context, source: String) {
            val intent = Intent(context, ResetPwdActivity::class.java)
            intent.putExtra(SOURCE_FROM_KEY, source)
            context.startActivity(intent)
        }
    }
}
