/*
 * Runs the phone-number and SMS-code login screen, and also starts WeChat and QQ login and the
 * switch to password login. Sending a code first checks a server switch that may demand a slider
 * captcha, then requests the code, keeps the returned session key and starts a 60-second countdown
 * on the send button. The login button is enabled only for an 11-character phone and a 6-character
 * code, and the SMS login call sends both with the stored session key. WeChat and QQ authorization
 * results arrive over LiveEventBus and lead to the matching login call. Login type, third-party
 * ids and the logging-in flag live in the activity-scoped LoginViewModel, so sibling login screens
 * see the same values.
 */
package com.fq.wallpaper.module.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.core.AppUtils
import com.fq.common.util.ClickUtils
import app.databinding.FragmentSmsLoginBinding
import event.AuthEvent
import app.http.BaseObserver
import app.usermanager.UserSession
import app.wallpaper.util.NavigationHelper
import app.wallpaper.util.SmsCountDownTimer
import com.fq.wallpaper.util.StringUtils
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.third.QQApi
import com.fq.wallpaper.third.WXApi
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.fq.wallpaper.vo.SmsCodeVO
import com.fq.wallpaper.vo.UserInfoVO
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnelor.vfcode.VFBase

class SmsLoginFragment : BaseFragment<FragmentSmsLoginBinding>() {
    /**
     * Scoped to the host activity, so the third-party bind screen reached from here reads the same
     * type, wxCode and openId set below.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * Only one countdown exists at a time; startCount cancels the old timer before it replaces it.
     */
    private var loginGetCodeTimer: SmsCountDownTimer? = null
    private var vfBase: VFBase? = null
    /**
     * Empty until a code request succeeds; smsLogin sends whatever value it holds at that moment.
     */
    private var mSessionKey = ""

    companion object {
        @JvmStatic
        fun newInstance(): SmsLoginFragment {
            return SmsLoginFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sms_login
    }

    override fun requestData() {
    }

    /**
     * Both text watchers recheck the login button after every edit, so its enabled state always
     * follows the current field contents.
     */
    override fun initListeners() {
        mBinding.edtPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()

            }
        })
        mBinding.etCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }

        })
        // Every click handler first asks ClickUtils.isFastClick and drops the click when it
        // returns true, so a quick double tap starts one request, not two.
        mBinding.btnCode.setOnClickListener{
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickSendSms()
        }
        mBinding.btnLogin.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickLogin()
        }
        mBinding.ibLoginWx.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickLoginWX()
        }
        mBinding.ibLoginQq.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickLoginQQ()
        }

        mBinding.ibLoginPhone.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickLoginPhone()
        }
        mBinding.tvAgreement.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickPrivacyAgreement()
        }
        mBinding.tvAgreement1.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickUserAgreement()
        }
        // 微信授权结果
        LiveEventBus.get<AuthEvent.WechatAuthResult>("wechat_auth").observe(viewLifecycleOwner) { event: AuthEvent.WechatAuthResult ->
            if (event.success) {
                // Type and code are set before wxLogin so a later bind screen can tell which
                // provider the user came from.
                viewModel.type = "wechat"
                viewModel.wxCode = event.code
                wxLogin(event.code)
            } else {
                showToast(R.string.login_fail)
            }
        }

        // QQ授权结果
        LiveEventBus.get<AuthEvent.QqAuthResult>("qq_auth").observe(viewLifecycleOwner) { event: AuthEvent.QqAuthResult ->
            if (event.success) {
                // QQ passes both openId and token to the login call, while only openId is kept in
                // the view model.
                viewModel.type = "qq"
                viewModel.openId = event.openId
                qqLogin(event.openId, event.token)
            } else {
                showToast(R.string.login_fail)
            }
        }
    }

    /**
     * The captcha helper is set up with the view here, and onDestroy releases it.
     */
    override fun initViews() {
        vfBase = VFBase.getInstance()
        vfBase?.init(context, "YOUR_VF_APP_ID")
    }

    override fun onDestroy() {
        super.onDestroy()
        loginGetCodeTimer?.cancel()
        vfBase?.destory()
    }

    /**
     * Clears the logging-in flag when the screen stops, so a request left unfinished does not keep
     * clickLogin showing the in-progress toast.
     */
    override fun onStop() {
        viewModel.setLoggingState(false)
        super.onStop()
    }

    /**
     * For example, "13800138000" (11 characters) with "123456" enables the button, while "12345"
     * as the code leaves it disabled. Only the length is checked here; the phone format is checked
     * again in clickLogin.
     */
    private fun checkLoginBtnState() {
        // 检查手机号是否有效
        val phoneText = mBinding.edtPhone.text.toString()
        val isPhoneValid = phoneText.isNotEmpty() && phoneText.length == 11
        val smsText = mBinding.etCode.text.toString()
        val isSmsValid = smsText.isNotEmpty()&& smsText.length == 6
        // 更新登录按钮状态
        mBinding.btnLogin.isEnabled = isPhoneValid && isSmsValid
    }
    /**
     * 短信登录
     */
    private fun clickLogin() {
        if (!mBinding.cbAgree.isChecked) {
            showToast(R.string.account_please_agree_privacy)
            return
        }
        val phone = mBinding.edtPhone.text.toString()
        // 检查手机号是否有效
        if (!StringUtils.isMobile(phone)) {
            showToast(R.string.error_invalid_phone)
            return
        }
        val sms = mBinding.etCode.text.toString()
        if (sms.isEmpty()) {
            showToast(R.string.please_input_code)
            return
        }
        // The view model's logging flag stops a second login while one is running; the error paths
        // in smsLogin clear it.
        if (viewModel.isLogging()) {
            showToast(R.string.login_ing)
        } else {
            smsLogin(phone, sms)
        }
    }

    // 跳转密码登录
    private fun clickLoginPhone() {
        val nav = SmsLoginFragmentDirections.actionSmsLoginToPwdLogin()
        NavigationHelper.navigateSafely(this,nav)
    }
    /**
     * QQ登录
     */
    private fun clickLoginQQ() {
        if (!mBinding.cbAgree.isChecked) {
            showToast(R.string.account_please_agree_privacy)
            return
        }
        // Like WeChat, QQ login needs the agreement box; the result comes back later through the
        // "qq_auth" event.
        QQApi.getInstance().login(requireActivity());
    }

    /**
     * 微信登录
     */
    private fun clickLoginWX() {
        if (!mBinding.cbAgree.isChecked) {
            showToast(R.string.account_please_agree_privacy)
            return
        }
        WXApi.getInstance().login(requireActivity())
    }

    /**
     * 获取短信验证码
     */
    private fun clickSendSms() {
        // The phone is trimmed here but not in clickLogin, so leading or trailing spaces can pass
        // this check yet fail there.
        val phone = mBinding.edtPhone.text.toString().trim()
        if (phone.isEmpty()) {
            showToast(R.string.error_null_phone)
            return
        }
        // 检查手机号是否有效
        if (!StringUtils.isMobile(phone)) {
            showToast(R.string.error_invalid_phone)
            return
        }
        // The captcha switch response decides whether the code request waits for a solved captcha.
        viewModel.smsCodeSwitch.observe(viewLifecycleOwner, object :
            BaseObserver<SmsCodeSwitchVO>() {
            override fun onError(msg: String) {
                super.onError(msg)
                showToast(msg)
            }

            override fun onDataSuccess(data: SmsCodeSwitchVO, msg: String?) {
                super.onDataSuccess(data, msg)
                // Only open == 1 shows the captcha; any other value requests the code at once with
                // null token and captcha.
                if (data.open == 1) {
                    // The callback passes the captcha token and verification to the code request,
                    // then moves focus to the code field.
                    vfBase!!.showVFBlockDialog(context) { token, captchaVerification ->
                        Log.d("demo", "token = " + token + ",captchaVerification = " + captchaVerification)
                        getSmsCode(phone, token, captchaVerification)
                        mBinding.etCode.requestFocus()
                    }
                } else {
                    getSmsCode(phone, null, null)
                    mBinding.etCode.requestFocus()
                }
            }
        })

    }

    /*** 登录  */
    private fun qqLogin(openId: String, accessToken: String) {
        // The loading dialog opened here is hidden on every response, success or failure.
        showLoadingDialog(true)
        viewModel.qqLogin(openId, accessToken).observe(viewLifecycleOwner,
            object : BaseObserver<UserInfoVO>() {
                // Overrides onChanged, so this code handles the raw response itself and checks
                // isSuccess directly. When data is null, the qualification flag falls back to
                // false.
                public override fun onChanged(resp: BaseResp<UserInfoVO>) {
                    hideLoadingDialog()
                    if (resp.isSuccess) {
                        UserSession.saveUserInfo(resp.data)
                        showToast(resp, R.string.login_success)
                        viewModel.loginSuccess(resp.data?.isCheckQualification?:false)
                    } else {
                        // A failed login marked loginByThird goes to the bind screen instead of
                        // showing an error.
                        if (resp.loginByThird) {
                            val nav = SmsLoginFragmentDirections.actionSmsLoginToThirdBind()
                            NavigationHelper.navigateSafely(this@SmsLoginFragment,nav)

                        } else if (AppUtils.isNetworkAvailable()) {
                            showToast(resp, R.string.login_fail)
                        } else {
                            showToast(R.string.net_error)
                        }
                    }
                }
            })
    }

    /** 短信登录*/
    private fun smsLogin(phone: String, sms: String) {
        showLoadingDialog(true)
        // Uses the session key from the latest successful code request, or the empty string if
        // none succeeded.
        viewModel.smsLogin(phone, sms, mSessionKey).observe(viewLifecycleOwner, object: BaseObserver<UserInfoVO>() {
            override fun onDataSuccess(data: UserInfoVO, msg: String?) {
                super.onDataSuccess(data, msg)
                hideLoadingDialog()
                UserSession.saveUserInfo(data)
                showToast(R.string.login_success)
                viewModel.loginSuccess(data.isCheckQualification)
            }

            // This path clears the logging flag and dialog without any toast.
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

        })
    }

    /**
     * A token and captcha are given only when the switch asked for the captcha; otherwise both are
     * null.
     */
    private fun getSmsCode(phone: String, token: String?, captcha: String?) {
        showLoadingDialog(true)
        viewModel.getSmsCode(phone, token, captcha).observe(viewLifecycleOwner, object : BaseObserver<SmsCodeVO>() {
            override fun onDataSuccess(data: SmsCodeVO, msg: String?) {
                super.onDataSuccess(data, msg)
                hideLoadingDialog()
                showToast(R.string.get_sms_code_success)
                mSessionKey = data.sessionKey
                // The send button stays disabled until the countdown ends.
                mBinding.btnCode.isEnabled = false
                // Clearing the code fires the code watcher, which disables the login button until
                // a new 6-character code is typed.
                mBinding.etCode.setText("")
                startCount()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                hideLoadingDialog()
                showToast(R.string.get_sms_code_fail)
                resetCount()

            }

            override fun onError(msg: String) {
                super.onError(msg)
                hideLoadingDialog()
                showToast(msg)
                resetCount()
            }
        })
    }

    private fun startCount() {
        // 点击按钮后, 处于倒计时状态
        loginGetCodeTimer?.cancel()
        // Runs for 60000 ms in 1000 ms ticks, about sixty updates of the button.
        loginGetCodeTimer = SmsCountDownTimer(mBinding.btnCode, 60000, 1000)
        loginGetCodeTimer?.start()
    }

    /**
     * Calls onFinish by hand after cancel, so the button goes back to its idle state at once. If
     * no timer was ever made, nothing happens.
     */
    private fun resetCount() {
        loginGetCodeTimer?.cancel()
        loginGetCodeTimer?.onFinish()
    }

    /**
     * 隐私协议
     */
    private fun clickPrivacyAgreement() {
        // Privacy policy and user agreement open in WebActivity; the first is given the host
        // activity, the second the context.
        WebActivity.startPrivacyPolicy(mActivity)
    }

    /**
     * 用户协议
     */
    private fun clickUserAgreement() {
        WebActivity.startUserAgreement(context)
    }

    /** 登录流程  */
    private fun wxLogin(code: String) {
        showLoadingDialog(true)
        viewModel.wxLogin(code).observe(viewLifecycleOwner,
            object : BaseObserver<UserInfoVO>() {
                public override fun onChanged(resp: BaseResp<UserInfoVO>) {
                    hideLoadingDialog()
                    if (resp.isSuccess) {
                        UserSession.saveUserInfo(resp.data)
                        showToast(resp, R.string.login_success)
                        viewModel.loginSuccess(resp.data?.isCheckQualification?:false)
                    } else {
                        if (resp.loginByThird) {
                            // Runs only when the response carries data; with null data the openId
                            // in the view model stays as it was.
                            resp.data?.apply {
                                viewModel.openId = openId
                            }
                            val nav = SmsLoginFragmentDirections.actionSmsLoginToThirdBind()
                            NavigationHelper.navigateSafely(this@SmsLoginFragment,nav)
                        } else if (AppUtils.isNetworkAvailable()) {
                            showToast(resp, R.string.login_fail)
                        } else {
                            showToast(R.string.net_error)
                        }
                    }
                }
            })
    }
}
