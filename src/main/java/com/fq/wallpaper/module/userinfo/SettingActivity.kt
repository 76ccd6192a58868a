/*
 * Shows the settings list, which SettingViewModel builds and SettingAdapter renders, and routes
 * each row tap by the row's type string. A tap can open a permission screen or another activity,
 * show a dialog, or log out. initData starts loading the QQ group and common problem data, and the
 * rows that use that data read the view model's current values, so they do nothing until the data
 * is present. Returning to this screen removes the invite code row when shouldShowInviteCode() is
 * false. One CommonDialog is kept in a field, reused, and cleared whenever it is dismissed.
 */
package com.fq.wallpaper.module.userinfo

import app.adapter.SettingAdapter
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.activity.viewModels
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.module.main.MainActivity
import com.fq.wallpaper.module.setting.feedback.FeedbackActivity
import com.fq.wallpaper.module.web.WebActivity
import app.core.AppUtils
import com.fq.common.util.SpUtils
import com.fq.common.util.ToastUtils
import app.databinding.SettingBinding
import app.dialog.CommonDialog
import permissions.PermissionResultListener
import permissions.PermissionRequester
import app.usermanager.UserSession
import app.wallpaper.util.DeepLinkHandler
import app.wallpaper.util.DialogUtils
import app.wallpaper.util.PetManager
import app.userinfo.viewmodel.SettingViewModel

/**
 * 个人中心设置页
 */
class SettingActivity : BActivity<SettingBinding>() {
    private val viewModel: SettingViewModel by viewModels()

    private var dialog: CommonDialog? = null

    /**
     * Built on first access, so initViews, initListeners and removeInviteCodeItem all share one
     * adapter and one list.
     */
    private val adapter: SettingAdapter by lazy {
        SettingAdapter(this, viewModel.getSettingList())
    }

    override fun getArg() {
    }

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getPageTitle(): String = getString(R.string.menu_title_setting_str)

    override fun initData() {
        viewModel.getQQCrowd()
        viewModel.getCommonProblem()
    }

    override fun initViews() {
        mBinding.settingsList.adapter = adapter
    }

    override fun initListeners() {
        // A type that matches no branch leaves the tap without effect.
        adapter.setListener {
            when (it.type) {
                "permissionNotification" -> {
                    PermissionRequester.openPermissionSettings(this, "android.permission.NOTIFICATION_SERVICE")
                }
                "permissionPop" -> {
                    PermissionRequester.openPermissionSettings(this, Manifest.permission.SYSTEM_ALERT_WINDOW)
                }
                "turnOnCaringReminder" -> {
                    // Requests both permissions together. When they are granted it shows a toast
                    // and sends the RECEIVER_PET_ACTION broadcast; a denial is ignored.
                    PermissionRequester.with(this)
                        .permission(Manifest.permission.READ_SMS)
                        .permission(Manifest.permission.READ_CALL_LOG)
                        .request(object : PermissionResultListener {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                if (!allGranted) return
                                ToastUtils.show(getString(R.string.already_turn_on))
                                sendBroadcast(Intent("RECEIVER_PET_ACTION"))
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                hasDenied: Boolean
                            ) = Unit
                        })
                }
                "praise" -> {
                    // The toast appears only when openMarket returns false.
                    if (!DeepLinkHandler.openMarket(this)) {
                        ToastUtils.show("您的手机没有安装应用市场")
                    }
                }
                "yourAdvice" -> {
                    startActivity(Intent(this, FeedbackActivity::class.java))
                }
                "petDoNotLose" -> {
                    showPetDoNotLoseDialog()
                }
                "accountSetting" -> {
                    AccountSettingActivity.start(this)
                }
                "normalQuestion" -> {
                    openNormalQuestion()
                }
                "aboutUs" -> {
                    startActivity(Intent(this, AboutUsActivity::class.java))
                }
                "addQQ" -> {
                    copyQqCrowdLink()
                }
                "inviteCode" -> {
                    BindInviteCodeActivity.start(this)
                }
                "logout" -> {
                    // The callback runs only on confirmation. It resets the stored message count
                    // to 0, ends the session, tells the adapter its last item is removed, closes
                    // the pet and leaves the screen.
                    DialogUtils.showOkOnlyDialog(this, "",
                        getString(R.string.logout_tips_str)) { _: DialogInterface?, _: Int ->
                        SpUtils.getInstance(MyApplication.getInstance())
                            .putInt("MESSAGE_COUNT_PRE", 0)
                        UserSession.logout()
                        adapter.notifyLastItemRemoved()
                        PetManager.initInstance(applicationContext).closePet()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * If openLink fails and the group data lists at least one group, the number from UserSession
     * is copied instead. Without loaded data nothing happens.
     */
    private fun copyQqCrowdLink() {
        viewModel.qqCrowdLiveData.value?.data?.let {
            if (!AppUtils.openLink(this, it.link) && it.crows.isNotEmpty()) {
                AppUtils.copyToClipboard(this, UserSession.getCrowdNumber())
                ToastUtils.show(getString(R.string.setting_copy_successfull_str))
            }
        }
    }

    /**
     * Runs whenever the user comes back to this screen, for example from BindInviteCodeActivity,
     * so the invite code row can disappear without the list being rebuilt.
     */
    override fun onRestart() {
        super.onRestart()
        removeInviteCodeItem()
    }

    private fun removeInviteCodeItem() {
        // Finds the first inviteCode row and removes it only when shouldShowInviteCode() is false,
        // then refreshes the rows after it. The loop returns right after the match, so the size
        // captured before the removal is never used again.
        val beans = adapter.beans ?: return
        val size = beans.size
        var position = 0
        while (position < size) {
            if (beans[position].type == "inviteCode") {
                if (!viewModel.shouldShowInviteCode()) {
                    beans.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, beans.size)
                }
                return
            }
            ++position
        }
    }

    private fun showPetDoNotLoseDialog() {
        // Created once and then reused. dismissDialog resets this field, so the next call builds a
        // new dialog.
        if (dialog == null) {
            dialog = CommonDialog(getString(R.string.dialog_title),
                getString(R.string.dialog_pet_do_not_lose_content),
                getString(R.string.got_it), getString(R.string.go_to_set),
                object : CommonDialog.CommonDialogListener {
                    override fun onPositive() {
                        dismissDialog()
                        MainActivity.launchWithTab(this@SettingActivity, "OPEN_WALLPAPER_KEY")
                    }

                    override fun cancel() {
                        dismissDialog()
                    }
                })
        }

        dialog?.apply {
            // The isShown check keeps repeated taps from showing the same dialog twice. Setting
            // isCancelable to false leaves its two buttons as the only way to close it.
            if (!isShown()) {
                showDialog(CommonDialog::class.java.name)
            }
            isCancelable = false
        }
    }

    private fun openNormalQuestion() {
        viewModel.commonProblemLiveData.value?.data?.let {
            // A null or empty link, or data that has not loaded yet, leaves the tap without
            // effect.
            if (it.link.isNullOrEmpty()) return
            WebActivity.startWithTitle(this, getString(R.string.setting_normal_question), it.link)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes an open dialog and drops the reference, since the dialog's listener points back
        // at this activity.
        dismissDialog()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
