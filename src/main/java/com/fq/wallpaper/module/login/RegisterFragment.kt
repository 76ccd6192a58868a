/*
 * Runs a registration screen with phone, SMS code and password fields, a send-code button and a
 * submit button. Sending a code first reads a switch from the activity-scoped LoginViewModel. When
 * the switch is open, a verification dialog must return a token pair before the SMS request goes
 * out; otherwise the request goes out at once. A successful SMS response stores a session key,
 * which register later sends with the phone, password and code, so a code must be requested before
 * registering.
 */
package com.fq.wallpaper.module.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import com.fq.common.util.ClickUtils
import app.databinding.FragmentRegisterBinding
import app.http.BaseObserver
import app.usermanager.UserSession
import app.wallpaper.util.SmsCountDownTimer
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.fq.wallpaper.vo.SmsCodeVO
import com.fq.wallpaper.vo.UserInfoVO
import com.calnelor.vfcode.VFBase

class RegisterFragment : BaseFragment<FragmentRegisterBinding>() {
    /**
     * Scoped to the host activity, so loggingState, isLogging and loginSuccess act on the same
     * instance that the activity and any sibling fragments see.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private var vfBase: VFBase? = null
    /**
     * Starts empty and is set only by a successful SMS code response; register passes whatever
     * value it holds at that moment.
     */
    private var mSessionKey: String = ""
    /**
     * Null until the first successful code request; startCount replaces it on every later one.
     */
    private var loginGetCodeTimer: SmsCountDownTimer? = null

    companion object {
        /**
         * JvmStatic lets Java callers write RegisterFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    override fun initListeners() {
        // All three watchers recompute the submit button state after every edit, so the button
        // follows whichever field changed last.
        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }

        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }

        })
        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }

        })
        // Taps that ClickUtils.isFastClick reports as fast are dropped, so repeated taps don't
        // fire duplicate requests.
        mBinding.btnCode.setOnClickListener { v ->
            if (ClickUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            clickSendCode()
        }
        mBinding.btnLogin.setOnClickListener { v ->
            if (ClickUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            clickRegister()
        }
        mBinding.tvAgreement.setOnClickListener { v ->
            if (ClickUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            clickPrivacyAgreement()
        }
        mBinding.tvAgreement1.setOnClickListener { v ->
            if (ClickUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            clickUserAgreement()
        }
    }

    /**
     * Only enables or disables the submit button; the stricter phone and password format checks
     * run later in clickRegister.
     */
    private fun checkLoginBtnState() {
        val phone = mBinding.edtPhone.text.toString()
        // Length alone decides here, so a 10-character entry gives false and any 11 characters
        // give true, digits or not.
        val validMobile = phone.isNotEmpty() && phone.length == 11
        // 判断验证码是否为空
        val code = mBinding.etCode.text.toString()
        // The code must be exactly 6 characters; for example, "12345" keeps the button disabled.
        val validCode = code.isNotEmpty() && code.length == 6
        // 判断密码是否为空
        val validPwd = mBinding.etPwd.text.toString().isNotEmpty()

        // Every field must pass, so clearing any one of them disables submit again.
        mBinding.btnLogin.isEnabled = validMobile && validPwd && validCode
    }

    override fun initViews() {
        vfBase = VFBase.getInstance()
        vfBase?.init(
            context, "VF_APP_ID"
        )
    }

    override fun requestData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        loginGetCodeTimer?.cancel()
        // Releases vfBase together with the fragment, so no dialog or callback outlives it.
        vfBase?.destory()
    }

    override fun onStop() {
        // Clears loggingState before the fragment stops, so leaving the screen doesn't keep a
        // logging flag set.
        viewModel.setLoggingState(false)
        super.onStop()
    }

    /**
     * 点击注册隐私协议
     */
    private fun clickPrivacyAgreement() {
        WebActivity.startPrivacyPolicy(mActivity)
    }

    /**
     * 点击注册用户协议
     */
    private fun clickUserAgreement() {
        WebActivity.startUserAgreement(context)
    }

    /**
     * Checks run in order: agreement box, phone format, password rule, non-empty code, then a
     * request already in progress. The first failure shows its toast and stops.
     */
    private fun clickRegister() {
        if (!mBinding.cbAgree.isChecked) {
            showToast(R.string.account_please_agree_privacy)
            return
        }
        val mobile = mBinding.edtPhone.text.toString()
        if (!StringUtils.isPhone(mobile)) {
            showToast(R.string.error_invalid_phone)
            return
        }
        val pwd = mBinding.etPwd.text.toString()
        if (!StringUtils.isPassword(pwd)) {
            showToast(R.string.pwd_rule_tips)
            return
        }

        val code = mBinding.etCode.text.toString()
        if (code.isEmpty()) {
            showToast(R.string.please_input_code)
            return
        }
        // While viewModel reports a request in progress, a toast is shown instead of calling
        // register again.
        if (viewModel.isLogging()) {
            showToast(R.string.registering)
            return
        }
        register(mobile, pwd, code)
    }

    /**
     * 点击发送验证码按钮
     */
    private fun clickSendCode() {
        val mobile = mBinding.edtPhone.text.toString().trim()
        if (mobile.isEmpty()) {
            showToast(R.string.error_null_phone)
            return
        }
        if (!StringUtils.isPhone(mobile)) {
            showToast(R.string.error_invalid_phone)
            return
        }
        // 验证码验证开关请求
        viewModel.smsCodeSwitch.observe(viewLifecycleOwner, object : BaseObserver<SmsCodeSwitchVO>() {
            override fun onError(msg: String) {
                super.onError(msg)
                showToast(msg)
            }

            override fun onDataSuccess(data: SmsCodeSwitchVO, msg: String?) {
                super.onDataSuccess(data, msg)
                // Only open == 1 shows the verification dialog; any other value requests the code
                // directly.
                if (data.open == 1) {
                    //判断是否开启验证码
                    // The dialog callback returns token and captchaVerification, which are
                    // forwarded to getSmsCode, and focus then moves to the code field.
                    vfBase!!.showVFBlockDialog(context) { token: String?, captchaVerification: String? ->
                        // 返回数据 token 和 captchaVerification
                        // 验证码日志
                        Log.d("demo", "token = $token,captchaVerification = $captchaVerification")
                        getSmsCode(mobile, token, captchaVerification)
                        mBinding.etCode.requestFocus()
                    }
                } else {
                    // With the switch off, both verification values are sent as null.
                    getSmsCode(mobile, null, null)
                    mBinding.etCode.requestFocus()
                }
            }
        })
    }

    private fun getSmsCode(mobile: String, token: String?, captchaVerification: String?) {
        // Every callback branch below hides this dialog, so it never stays up after a response.
        showLoadingDialog(true)
        viewModel.getSmsCode(mobile, token, captchaVerification)
            .observe(viewLifecycleOwner, object : BaseObserver<SmsCodeVO>() {
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    hideLoadingDialog()
                    showToast(R.string.get_sms_code_fail)
                    // On a failure, resetCount ends any running countdown, so the send-code button
                    // is usable again.
                    resetCount()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    hideLoadingDialog()
                    showToast(msg)
                    resetCount()
                }

                override fun onDataSuccess(data: SmsCodeVO, msg: String?) {
                    super.onDataSuccess(data, msg)
                    hideLoadingDialog()
                    showToast(R.string.get_sms_code_success)
                    // Stored for register, which must send the key that came with this code.
                    mSessionKey = data.sessionKey
                    // The button stays disabled while startCount hands it to a new
                    // SmsCountDownTimer.
                    mBinding.btnCode.isEnabled = false
                    // Clearing the field triggers the code watcher, which disables submit until a
                    // new 6-character code is typed.
                    mBinding.etCode.setText("")
                    startCount() // 获取验证码按钮倒计时
                }
            })
    }

    /**
     * Every outcome hides the loading dialog. The three failure branches reset loggingState.
     * Success saves the user, then reports isCheckQualification to viewModel.loginSuccess.
     */
    private fun register(mobile: String, pwd: String, code: String) {
        showLoadingDialog(true)
        viewModel.register(mobile, pwd, code, mSessionKey)
            .observe(viewLifecycleOwner, object : BaseObserver<UserInfoVO>() {
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    hideLoadingDialog()
                    viewModel.setLoggingState(false)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    hideLoadingDialog()
                    showToast(R.string.login_fail)
                    viewModel.setLoggingState(false)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    hideLoadingDialog()
                    showToast(msg)
                    viewModel.setLoggingState(false)
                }

                override fun onDataSuccess(data: UserInfoVO, msg: String?) {
                    super.onDataSuccess(data, msg)
                    hideLoadingDialog()
                    // The user is saved before loginSuccess, so the session already exists when
                    // the view model goes on.
                    UserSession.save(data)
                    showToast(R.string.login_success)
                    viewModel.loginSuccess(data.isCheckQualification)
                }
            })
    }


    /**
     * Cancels the timer and then calls onFinish directly, so the finish handling runs at once
     * instead of after the remaining time; this does nothing if no timer was ever created.
     */
    private fun resetCount() {
        loginGetCodeTimer?.cancel()
        loginGetCodeTimer?.onFinish()
    }

    private fun startCount() {
        // The old timer is cancelled before it is replaced, so two timers never update btnCode at
        // the same time.
        loginGetCodeTimer?.cancel()
        // 60 * 1000 gives 60000 ms in total with a tick every 1000 ms, so about 60 ticks before it
        // finishes.
        loginGetCodeTimer = SmsCountDownTimer(mBinding.btnCode, 60 * 1000, 1000)
        loginGetCodeTimer?.start()
    }
}
