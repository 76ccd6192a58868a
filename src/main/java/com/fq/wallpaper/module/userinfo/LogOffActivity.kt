/*
 * Shows the account log-off terms in a web fragment and carries out the log-off once the user
 * confirms. The button opens a CommonDialog2 that is built on first use and kept in logOffDialog.
 * The dialog's listener leads to requestLogOff, which shows a loading dialog and observes the view
 * model's logOff result. On success the stored login is cleared and MainActivity opens with the
 * OPEN_MINE_KEY key; on error the loading dialog is hidden and the message is shown as a toast.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.fq.common.util.ClickUtils
import com.fq.common.util.ToastUtils
import core.ApiConstants
import app.databinding.ActivityLogOffBinding
import app.dialog.BaseDialog
import app.dialog.CommonDialog2
import app.http.BaseObserver
import app.usermanager.UserSession
import app.userinfo.viewmodel.LogOffViewModel
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.module.main.MainActivity
import com.fq.wallpaper.module.web.ContentWebFragment

class LogOffActivity : BActivity<ActivityLogOffBinding>() {

    private val viewModel: LogOffViewModel by viewModels()

    /**
     * Null until the first tap; later taps reuse the same dialog instead of building a new one.
     */
    private var logOffDialog: CommonDialog2? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LogOffActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_log_off

    override fun getPageTitle(): String = getString(R.string.log_off_protocol)

    override fun getArg() {
    }

    override fun initData() {
    }

    override fun initViews() {
        // The page address is a fixed base address followed by ApiConstants.LOG_OFF_PATH.
        val webFragment = ContentWebFragment.newTransparentInstance("https://wallpaper.example/" + ApiConstants.LOG_OFF_PATH, true)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, webFragment)
            .commit()
    }

    override fun initListeners() {
        mBinding.btLogOff.setOnClickListener { onLogOffClick(it) }
    }

    fun onLogOffClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        showLogOffDialog()
    }

    private fun showLogOffDialog() {
        // The dialog is built and its listener set only when none is cached, so the setup below
        // runs at most once per activity instance.
        if (logOffDialog == null) {
            val dialog = CommonDialog2(this)
            dialog.withTitle(getString(R.string.account_log_off))
            dialog.withMessage(getString(R.string.confirm_log_off_content))
            dialog.withPositiveText(getString(R.string.sure_log_off))
            dialog.withIconVisible(true)
            dialog.setPositiveClickListener(object : BaseDialog.ClickListener {
                override fun onClick() {
                    onDialogConfirm()
                }
            })
            logOffDialog = dialog
        }
        logOffDialog!!.show()
    }

    private fun onDialogConfirm() {
        requestLogOff()
    }

    private fun requestLogOff() {
        // This dialog is dismissed in both the success and the error callbacks below.
        showLoadingDialog(true)
        viewModel.logOff().observe(this, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                dismissLoadingDialog()
                // Login info is cleared before MainActivity is started.
                UserSession.clearLoginInfo()
                MainActivity.launchWithTab(this@LogOffActivity, "OPEN_MINE_KEY")
            }

            override fun onError(msg: String) {
                super.onError(msg)
                dismissLoadingDialog()
                ToastUtils.show(msg)
            }
        })
    }

    private fun dismissLoadingDialog() {
        hideLoadingDialog()
    }
}
