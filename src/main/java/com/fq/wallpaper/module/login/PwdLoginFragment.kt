/*
 * Password login screen that also starts WeChat and QQ sign-in. Text watchers enable the login
 * button only when the phone field holds 11 characters and the password is non-empty, and every
 * click handler first drops fast repeat taps. Login requests go through the activity-scoped
 * LoginViewModel, whose returned LiveData is observed with BaseObserver; on success the user info
 * is saved in UserSession and viewModel.loginSuccess takes over. WeChat and QQ results arrive on
 * the LiveEventBus keys "wechat_auth" and "qq_auth", which record the type and code or openId in
 * the view model before the server login. A failed third-party login flagged loginByThird leads to
 * the bind-account screen.
 */
package com.fq.wallpaper.module.login

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.core.AppUtils
import com.fq.common.util.ClickUtils
import app.databinding.PwdLoginFragmentBinding
import app.http.BaseObserver
import app.usermanager.UserSession
import app.wallpaper.util.NavigationHelper
import com.fq.wallpaper.util.StringUtils
import event.AuthEvent
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.module.userinfo.ResetPwdActivity
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.third.QQApi
import com.fq.wallpaper.third.WXApi
import com.fq.wallpaper.vo.UserInfoVO
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 密码登录
 *
 */
class PwdLoginFragment : BaseFragment<PwdLoginFragmentBinding>() {
    /**
     * activityViewModels scopes the LoginViewModel to the host activity, so the type, code, openId
     * and logging flag set here are shared with other fragments of that activity that use
     * activityViewModels.
     */
    private val viewModel by activityViewModels<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): PwdLoginFragment {
            return PwdLoginFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pwd_login
    }

    override fun initViews() {

    }

    override fun initListeners() {
        mBinding.apply {
            // Both watchers recompute the button state after every edit, so the button always
            // reflects the two fields together.
            edtPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    checkLoginBtnState()
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etPwd.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    checkLoginBtnState()
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            tvRegister.setOnClickListener {
                // Each listener returns early when ClickUtils.isFastClick rejects the tap, so a
                // double tap does not start the same action twice.
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickRegister()
            }
            tvForgetPassword.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickForgetPwd()
            }
            btnLogin.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickLogin()
            }
            ibLoginWX.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickWX()
            }
            ibLoginQQ.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickQQ()
            }
            ibLoginSms.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickSmsLogin()
            }

            tvAgreement.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickPrivacyAgreement()
            }
            tvAgreement1.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                clickUserAgreement()
            }
        }

        //        第三方回调，需要继续处理登录逻辑
        //        第三方登录回调
        LiveEventBus.get<AuthEvent.WechatAuthResult>("wechat_auth")
            .observe(viewLifecycleOwner, Observer {
                // Observed with viewLifecycleOwner, so the observer ends with the view. On
                // success the type "wechat" and the auth code are stored in the view model before
                // wxLogin, so later steps such as binding can read them; a failed auth only shows
                // login_fail.
                if (it.isSuccess) {
                    viewModel.type = "wechat"
                    viewModel.wxCode = it.code
                    wxLogin(it.code)
                } else {
                    showToast(R.string.login_fail)
                }
            })

        LiveEventBus.get<AuthEvent.QqAuthResult>("qq_auth")
            .observe(viewLifecycleOwner, Observer {
                // Mirrors the WeChat path. The openId is stored in the view model, while the token
                // is only passed on to the server login.
                if (it.isSuccess) {
                    viewModel.type = "qq"
                    viewModel.openId = it.openId
                    qqLogin(it.openId, it.token)
                } else {
                    showToast(R.string.login_fail)
                }
            })
    }

    override fun requestData() {

    }

    /**
     * 手机号(11位)和密码都不为空
     */
    private fun checkLoginBtnState() {
        // Only the length is checked here, not the format. For example, a 10-digit entry leaves
        // the button disabled, while 11 letters enable it and are then rejected by isPhoneNumber
        // in clickLogin.
        val phone = mBinding.edtPhone.text.toString()
        val phoneEnabled = phone.isNotEmpty() && phone.length == 11
        val password = mBinding.etPwd.text.toString()
        val pwdEnabled = password.isNotEmpty()
        mBinding.btnLogin.isEnabled = phoneEnabled && pwdEnabled
    }

    override fun onStop() {
        // Clears the in-progress flag when the screen stops, so a request left unfinished does not
        // make clickLogin refuse later taps with login_ing.
        viewModel.setLoggingState(false)
        super.onStop()
    }

    /**
     * 忘记密码
     */
    private fun clickForgetPwd() {
        ResetPwdActivity.startActivityWithSource(mActivity, "from_login")
    }

    /**
     * The checks run in a fixed order: agreement checkbox, phone format, password rule, then
     * in-progress. The first failing check shows its own toast and stops, so only one message
     * appears per tap.
     */
    private fun clickLogin() {
        if (!mBinding.cbAgree.isChecked) {
            showToast(R.string.account_please_agree_privacy)
            return
        }
        val phone = mBinding.edtPhone.text.toString()
        if (!StringUtils.isPhoneNumber(phone)) {
            showToast(R.string.error_invalid_phone)
            return
        }
        val pwd = mBinding.etPwd.text.toString()
        if (!StringUtils.isValidPassword(pwd)) {
            showToast(R.string.pwd_rule_tips)
            return
        }
        if (viewModel.isLogging()) {
            showToast(R.string.login_ing)
            return
        }
        pwdLogin(phone, pwd)
    }

    /**
     * 跳转到注册页面
     */
    private fun clickRegister() {
        // Navigates with the generated Directions action through NavigationHelper.navigateSafely
        // instead of calling the NavController directly.
        val action = PwdLoginFragmentDirections.actionPwdLoginToRegister()
        NavigationHelper.navigateSafely(this, action)
    }

    // 点击微信登录
    private fun clickWX() {
        if (!mBinding.cbAgree.isChecked) {
            showToast(R.string.account_please_agree_privacy)
            return
        }
        // The WeChat result does not come back here; it arrives later as the "wechat_auth" event
        // observed in initListeners.
        WXApi.getInstance().login(requireActivity())
    }

    private fun clickQQ() {
        if (!mBinding.cbAgree.isChecked) {
            showToast(R.string.account_please_agree_privacy)
            return
        }
        // The QQ result likewise arrives later as the "qq_auth" event.
        QQApi.getInstance().login(requireActivity())
    }

    /**
     * 短信登录
     */
    private fun clickSmsLogin() {
        // Goes back to whatever destination lies below this one on the back stack instead of
        // pushing a new destination.
        findNavController().popBackStack()
    }

    /**
     * 查看隐私协议
     */
    private fun clickPrivacyAgreement() {
        WebActivity.startPrivacyPolicy(mActivity)
    }

    private fun clickUserAgreement() {
        WebActivity.startUserAgreement(context)
    }

    /**
     * 密码登录
     */
    private fun pwdLogin(phone: String, pwd: String) {
        // The loading dialog is hidden in every callback. The three failure paths also clear the
        // logging flag, while the success path leaves it to viewModel.loginSuccess, passing
        // isCheckQualification. ignoreDataSuccess closes the dialog without a toast.
        showLoadingDialog(true)
        viewModel.pwdLogin(phone, pwd).observe(
            viewLifecycleOwner,
            object : BaseObserver<UserInfoVO>() {
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    viewModel.setLoggingState(false)
                    hideLoadingDialog()
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    hideLoadingDialog()
                    viewModel.setLoggingState(false)
                    showToast(R.string.login_fail)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    hideLoadingDialog()
                    viewModel.setLoggingState(false)
                    showToast(msg)
                }

                override fun onDataSuccess(data: UserInfoVO, tip: String?) {
                    super.onDataSuccess(data, tip)
                    hideLoadingDialog()
                    UserSession.saveUserInfo(data)
                    showToast(R.string.login_success)
                    viewModel.loginSuccess(data.isCheckQualification)
                }
            }
        )
    }

    private fun qqLogin(openId: String, token: String) {
        showLoadingDialog(true)
        viewModel.qqLogin(openId, token).observe(
            viewLifecycleOwner,
            object : BaseObserver<UserInfoVO>() {
                // onChanged is overridden without calling super, so every response, success or
                // failure, is handled entirely in this block. A null data falls back to false for
                // isCheckQualification, and the logging flag is not touched on this path.
                override fun onChanged(response: BaseResp<UserInfoVO>) {
                    hideLoadingDialog()
                    if (response.isSuccess) {
                        UserSession.saveUserInfo(response.data)
                        showToast(response, R.string.login_success)
                        viewModel.loginSuccess(response.data?.isCheckQualification ?: false)
                    } else {
                        // When the failed response has loginByThird set, the user goes to the bind
                        // screen instead of seeing an error; the openId is already in the view
                        // model from the qq_auth event.
                        if (response.loginByThird) {
                            //                        跳转绑定账号界面
                            val action = PwdLoginFragmentDirections.actionPwdLoginToThirdBind()
                            NavigationHelper.navigateSafely(this@PwdLoginFragment, action)
                        } else {
                            // Any other failure shows the response message with login_fail as
                            // fallback, but when the network is unavailable the generic net_error
                            // toast is shown instead.
                            if (AppUtils.isNetworkAvailable()) {
                                showToast(response, R.string.login_fail)
                            } else {
                                showToast(R.string.net_error)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun wxLogin(code: String) {
        showLoadingDialog(true)
        // Same structure as qqLogin: onChanged is fully overridden and the dialog is hidden first.
        viewModel.wxLogin(code).observe(viewLifecycleOwner, object : BaseObserver<UserInfoVO>() {
            override fun onChanged(response: BaseResp<UserInfoVO>) {
                hideLoadingDialog()
                if (response.isSuccess) {
                    UserSession.saveUserInfo(response.data)
                    showToast(response, R.string.login_success)
                    viewModel.loginSuccess(response.data?.isCheckQualification ?: false)
                } else {
                    if (response.loginByThird) {
                        // Unlike the QQ path, the openId is known only from the response, so it is
                        // stored, when data is present, before moving to the bind screen.
                        response.data?.let { userInfoVO ->
                            viewModel.openId = userInfoVO.openId
                        }
                        //                        跳转绑定账号界面
                        val action = PwdLoginFragmentDirections.actionPwdLoginToThirdBind()
                        NavigationHelper.navigateSafely(this@PwdLoginFragment, action)
                    } else {
                        if (AppUtils.isNetworkAvailable()) {
                            showToast(response, R.string.login_fail)
                        } else {
                            showToast(R.string.net_error)
                        }
                    }
                }
            }
        })
    }
}
