/*
 * Shows the user's phone, WeChat and QQ bindings and lets the user bind or unbind WeChat and QQ,
 * bind a phone, change the password or go to account log-off. Each onResume asks the view model to
 * reload the bind info, and the observed result goes to renderBindInfo. That method sets the
 * selected flag on the WeChat and QQ labels, and this flag is the state the rest of the screen
 * shares. A click reads it to choose between an unbind confirmation and a login, and the auth
 * result that arrives over LiveEventBus reads it again to choose between an unbind request and a
 * bind request.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.fq.common.util.ClickUtils
import com.fq.common.util.ToastUtils
import app.databinding.AccountSettingActivityBinding
import app.dialog.CommonDialog
import event.AuthEvent
import app.http.BaseObserver
import app.http.NetConfig
import app.userinfo.viewmodel.AccountSettingViewModel
import app.usermanager.UserSession
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.third.QQApi
import com.fq.wallpaper.third.WXApi
import com.fq.wallpaper.vo.BindInfoVO
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.connect.common.Constants
import com.tencent.tauth.Tencent
import log.Logger

class AccountSettingActivity : BActivity<AccountSettingActivityBinding>() {

    private val viewModel: AccountSettingViewModel by viewModels()
    /**
     * Each dialog is kept in a field so its dismiss helper can close it later; showing another
     * dialog of the same kind replaces the reference.
     */
    private var unbindDialog: CommonDialog? = null
    private var alreadyBoundDialog: CommonDialog? = null
    private var unbindFailureDialog: CommonDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_account_setting

    override fun getPageTitle(): String = getString(R.string.setting_account)

    override fun getArg() {
    }

    override fun initData() {
    }

    override fun initViews() {
        observeData()
    }

    override fun initListeners() {
        mBinding.rlPhone.setOnClickListener {
            // 更换手机号（未绑定手机号时 openChangePhone 不打开页面）
            if (!ClickUtils.isFastClick(it)) openChangePhone()
        }
        mBinding.tvBindPhone.setOnClickListener {
            // 立即绑定
            onBindPhoneClick(it)
        }
        mBinding.tvBindWechat.setOnClickListener {
            // 点击微信绑定
            onWechatClick(it)
        }
        mBinding.tvBindQq.setOnClickListener {
            // 点击QQ绑定
            onQqClick(it)
        }
        mBinding.btChangePwd.setOnClickListener {
            // 修改密码
            onChangePasswordClick(it)
        }
        mBinding.btLogOff.setOnClickListener {
            // 注销帐号
            onLogOffClick(it)
        }
    }

    /**
     * 电话绑定
     */
    private fun onBindPhoneClick(view: View) {
        // When ClickUtils.isFastClick flags the tap as a rapid repeat, the click is dropped, and
        // the same guard opens every handler below.
        if (ClickUtils.isFastClick(view)) return
        openBindPhone()
    }

    /**
     * 点击微信进行相关操作
     */
    private fun onWechatClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        // view.isSelected holds the last rendered bound state, so a bound account leads to the
        // unbind dialog and an unbound one leads to the login flow.
        toggleWechatBinding(view.isSelected)
    }

    /**
     * 点击QQ进行相关操作
     */
    private fun onQqClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        toggleQqBinding(view.isSelected)
    }

    /**
     * 修改密码
     */
    private fun onChangePasswordClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        openResetPassword()
    }

    /**
     * 注销帐号
     */
    private fun onLogOffClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        LogOffActivity.start(this)
    }

    private fun openChangePhone() {
        // Uses the last loaded bind info; if nothing has loaded yet, or the mobile is null or
        // empty, no screen is opened.
        val bindInfo = viewModel.getBindInfoLiveData()
            .value
            ?.data
        if (!bindInfo?.mobile.isNullOrEmpty()) {
            ChangePhoneActivity.start(this)
        }
    }

    private fun openResetPassword() {
        // Password reset needs a session user who has a mobile number; a missing user or an empty
        // mobile returns silently without any message.
        val userInfo = UserSession.getUserInfo()
        if (userInfo == null) {
            return
        }
        if (userInfo.mobile.isNullOrEmpty()) {
            return
        }
        ResetPwdActivity.start(this)
    }

    private fun openBindPhone() {
        BindPhoneActivity.start(this)
    }

    private fun observeData() {
        viewModel.getBindInfoLiveData().observe(this, object : BaseObserver<BindInfoVO>() {
            override fun onDataSuccess(data: BindInfoVO, msg: String?) {
                // The base observer's handling runs first, then the views are rebuilt from the
                // fresh data.
                super.onDataSuccess(data, msg)
                renderBindInfo(data)
            }
        })
        // WeChat and QQ auth outcomes come back as bus events under these keys; they are observed
        // with this activity as the lifecycle owner, so delivery follows its lifecycle.
        LiveEventBus.get<AuthEvent.WechatAuthResult>("wechat_auth")
            .observe(this) { onWechatAuthResult(it) }
        LiveEventBus.get<AuthEvent.QqAuthResult>("qq_auth")
            .observe(this) { onQqAuthResult(it) }
    }

    private fun renderBindInfo(info: BindInfoVO) {
        // A null or empty mobile hides the password button and phone text and shows the bind
        // button instead; otherwise the formatted number is shown.
        if (info.mobile.isNullOrEmpty()) {
            mBinding.btChangePwd.visibility = View.GONE
            mBinding.tvPhone.visibility = View.GONE
            mBinding.tvBindPhone.visibility = View.VISIBLE
        } else {
            mBinding.btChangePwd.visibility = View.VISIBLE
            mBinding.tvPhone.visibility = View.VISIBLE
            mBinding.tvBindPhone.visibility = View.GONE
            mBinding.tvPhone.text = StringUtils.formatMobile(info.mobile)
        }
        updateBindState(info.isBindWx(), mBinding.tvBindWechat)
        updateBindState(info.isBindQQ(), mBinding.tvBindQq)
    }

    private fun updateBindState(bound: Boolean, view: TextView) {
        // The selected flag set here is later read by the click and auth handlers as the bound
        // state, so it must change together with the text.
        view.isSelected = bound
        view.text = getString(if (bound) R.string.bound else R.string.unbound)
    }

    private fun toggleWechatBinding(isBound: Boolean) {
        if (isBound) {
            showUnbindDialog(true)
        } else {
            loginWechat()
        }
    }

    private fun toggleQqBinding(isBound: Boolean) {
        if (isBound) {
            showUnbindDialog(false)
        } else {
            loginQq()
        }
    }

    private fun loginWechat() {
        WXApi.getInstance().login(this)
    }

    private fun loginQq() {
        QQApi.getInstance().login(this)
    }

    /**
     * On success, a selected label means the login was started from the unbind dialog, so platform
     * type 2 (WeChat) is unbound; otherwise the auth code is sent for binding.
     */
    private fun onWechatAuthResult(result: AuthEvent.WechatAuthResult) {
        if (result.success) {
            if (mBinding.tvBindWechat.isSelected) {
                unbindPlatform(2)
            } else {
                bindWechat(result.code)
            }
        } else {
            // The failure toast wording depends on the label state: selected means an unbind was
            // being attempted, unselected means a bind.
            showBindFailureToast(mBinding.tvBindWechat.isSelected)
        }
    }

    private fun onQqAuthResult(result: AuthEvent.QqAuthResult) {
        if (result.success) {
            // Same rule as WeChat: selected leads to unbind type 1 (QQ), unselected binds with the
            // openId and token.
            if (mBinding.tvBindQq.isSelected) {
                unbindPlatform(1)
            } else {
                bindQq(result.openId, result.token)
            }
        } else {
            showBindFailureToast(mBinding.tvBindQq.isSelected)
        }
    }

    private fun bindWechat(code: String) {
        // A success with no payload reaches ignoreDataSuccess, which marks WeChat bound locally
        // without reloading. NetConfig.codeServerBusy opens the already-bound dialog, any other error
        // with a message is shown as a toast, and an error with an empty message shows nothing.
        viewModel.bindWechat(code)
            .observe(this, object : BaseObserver<Any>() {
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    updateBindState(true, mBinding.tvBindWechat)
                }

                override fun onExtraError(code: Int, msg: String?) {
                    if (code == NetConfig.codeServerBusy) {
                        showAlreadyBoundDialog(true)
                    } else if (!msg.isNullOrEmpty()) {
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    private fun bindQq(openId: String, token: String) {
        viewModel.bindQQ(openId, token)
            .observe(this, object : BaseObserver<Any>() {
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    updateBindState(true, mBinding.tvBindQq)
                }

                override fun onExtraError(code: Int, msg: String?) {
                    // QQ opens the already-bound dialog on NetConfig.codeServerBusy, as the
                    // WeChat path does.
                    if (code == NetConfig.codeServerBusy) {
                        showAlreadyBoundDialog(false)
                    } else if (!msg.isNullOrEmpty()) {
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    private fun unbindPlatform(type: Int) {
        viewModel.unbind(type)
            .observe(this, object : BaseObserver<Any>() {
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    // Type 1 is QQ and type 2 is WeChat, matching the callers; any other value
                    // still sends the request but updates no label.
                    when (type) {
                        1 -> updateBindState(false, mBinding.tvBindQq)
                        2 -> updateBindState(false, mBinding.tvBindWechat)
                    }
                }

                override fun onExtraError(code: Int, msg: String?) {
                    // NetConfig.codeNoNetwork opens the unbind failure dialog, whose positive
                    // button leads to account log-off.
                    if (code == NetConfig.codeNoNetwork) {
                        showUnbindFailureDialog()
                    } else if (!msg.isNullOrEmpty()) {
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    private fun showUnbindDialog(isWechat: Boolean) {
        unbindDialog = CommonDialog(
            getString(if (isWechat) R.string.unbind_wechat_title else R.string.unbind_qq_title),
            getString(if (isWechat) R.string.unbind_wechat_msg else R.string.unbind_qq_msg),
            getString(R.string.cancel),
            getString(R.string.unbind),
            object : CommonDialog.CommonDialogListener {
                override fun cancel() {
                    dismissUnbindDialog()
                }

                // The positive button does not unbind directly. It starts the platform login
                // again, and after the auth succeeds onWechatAuthResult or onQqAuthResult sends
                // the unbind, because the label is still selected.
                override fun onPositive() {
                    if (isWechat) {
                        loginWechat()
                    } else {
                        loginQq()
                    }
                    dismissUnbindDialog()
                }
            }
        )
            .apply { showDialog(CommonDialog::class.java.simpleName) }
    }

    private fun showUnbindFailureDialog() {
        unbindFailureDialog = CommonDialog(
            getString(R.string.unbind_failure),
            getString(R.string.unbind_failure_msg),
            getString(R.string.cancel),
            getString(R.string.setting_log_off_str),
            object : CommonDialog.CommonDialogListener {
                override fun cancel() {
                    dismissUnbindFailureDialog()
                }

                override fun onPositive() {
                    dismissUnbindFailureDialog()
                    LogOffActivity.start(this@AccountSettingActivity)
                }
            }
        )
            .apply { showDialog("unbind") }
    }

    private fun showAlreadyBoundDialog(isWechat: Boolean) {
        // The title and message are chosen per platform, and the positive button leads to customer
        // service.
        val platform = if (isWechat) R.string.wechat_already_bind else R.string.qq_already_bind
        val msg = if (isWechat) R.string.wechat_already_bind_msg else R.string.qq_already_bind_msg
        alreadyBoundDialog = CommonDialog(
            getString(platform),
            getString(msg),
            getString(R.string.cancel),
            getString(R.string.contact_customer_service),
            object : CommonDialog.CommonDialogListener {
                override fun cancel() {
                    dismissAlreadyBoundDialog()
                }

                override fun onPositive() {
                    dismissAlreadyBoundDialog()
                    CustomerServiceActivity.startCustomerService(this@AccountSettingActivity)
                }
            }
        )
            .apply { showDialog("already") }
    }

    private fun dismissUnbindDialog() {
        // dismiss runs only if the dialog is still shown, and the reference is always cleared, so
        // a second call or a null field does nothing.
        unbindDialog?.apply { if (isShown()) dismiss() }
        unbindDialog = null
    }

    private fun dismissUnbindFailureDialog() {
        unbindFailureDialog?.apply { if (isShown()) dismiss() }
        unbindFailureDialog = null
    }

    private fun dismissAlreadyBoundDialog() {
        alreadyBoundDialog?.apply { if (isShown()) dismiss() }
        alreadyBoundDialog = null
    }

    private fun showBindFailureToast(isUnbinding: Boolean) {
        // The argument is the label's selected flag at the time of failure, true while an account
        // is still bound.
        val msg = if (isUnbinding) R.string.unbind_failure else R.string.bind_failure
        ToastUtils.show(getString(msg))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d("onActivityResult $requestCode resultCode=$resultCode")
        // Only request code 11101 is passed to Tencent.onActivityResultData with QQApi's login
        // listener; super still runs for every code.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(
                requestCode, resultCode, data,
                QQApi.getInstance().loginListener,
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the bindings after the user comes back from the bind
        // phone, reset password or log-off screens.
        viewModel.loadBindInfo()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, which matches getArg reading none.
            context.startActivity(Intent(context, AccountSettingActivity::class.java))
        }
    }
}
