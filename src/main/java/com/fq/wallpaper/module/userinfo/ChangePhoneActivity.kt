/*
 * Frames a navigation-graph flow for changing the phone number, with its own title bar in place of
 * the base toolbar. initViews shifts the title bar down by the status-bar height and gives the
 * view model the combined header height. initListeners shows tvTitle only while the graph is on
 * the changePhone destination, and sends the back button through the activity's back handling.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.fq.common.util.ScreenUtils
import app.userinfo.viewmodel.ChangePhoneViewModel
import app.wallpaper.util.StatusBarUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import app.databinding.ActivityChangePhoneBinding

class ChangePhoneActivity : BActivity<ActivityChangePhoneBinding>() {

    private val viewModel by viewModels<ChangePhoneViewModel>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_change_phone

    override fun getPageTitle(): String = getString(R.string.change_phone)

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getArg() {

    }

    override fun initData() {
    }

    override fun initViews() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        (mBinding.rlTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        // The value passed to setStep is the dp2px(44f) result plus the status-bar height; for
        // example, 132 px plus a 24 px status bar gives 156.
        viewModel.step = ScreenUtils.dp2px(44f) + statusBarHeight
    }

    override fun initListeners() {

        val navHostFragment = supportFragmentManager.findFragmentById(mBinding.navHostFragment.id) as NavHostFragment
        // Runs on every destination change, so tvTitle is hidden on every destination in the graph
        // except changePhone.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            if (destination.id == R.id.changePhone) {
                mBinding.tvTitle.visibility = View.VISIBLE
            } else {
                mBinding.tvTitle.visibility = View.GONE
            }
        }

        mBinding.ibBack.setOnClickListener { onBackClick(it) }
    }


    fun onBackClick(view: View) {
        // Uses onBackPressed rather than finish, so the back button goes through the activity's
        // back dispatch.
        onBackPressed()
    }
}
