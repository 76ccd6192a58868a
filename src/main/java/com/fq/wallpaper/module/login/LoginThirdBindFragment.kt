/*
 * Binds a phone number during third-party login: the user types an 11-digit phone and a 6-digit
 * SMS code, requests the code, then submits both. Sending a code first reads smsCodeSwitch from
 * the shared LoginViewModel, and when open is 1 a VF verification dialog must pass before
 * getSmsCode runs with its token and captchaVerification. A successful code request stores
 * sessionKey in mSessionKey and starts a 60-second SmsCountDownTimer on codeButton, and thirdBind
 * later sends phone, code and that key. Success saves the user to UserSession and closes the
 * activity, while every failed bind clears the view model's logging flag.
 */
package com.fq.wallpaper.module.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import com.fq.common.util.ClickUtils
import app.databinding.ThirdPartyBindLoginBinding
import app.http.BaseObserver
import app.usermanager.UserSession
import app.wallpaper.util.DialogUtils
import app.wallpaper.util.SmsCountDownTimer
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.fq.wallpaper.vo.SmsCodeVO
import com.fq.wallpaper.vo.UserInfoVO
import com.calnelor.vfcode.VFBase

/**
 * 第三方登录时绑定手机登录
 */
class LoginThirdBindFragment :
    BaseFragment<ThirdPartyBindLoginBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so its state, including the logging
     * flag read in clickLogin, is held per activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private var loginGetCodeTimer: SmsCountDownTimer? = null
    /**
     * Session key from the last successful SMS request; it stays empty until one succeeds and
     * clickLogin passes it on whatever its value.
     */
    private var mSessionKey: String = ""
    /**
     * Created and initialised in initViews and released in onDestroy.
     */
    private var vfBase: VFBase? = null

    companion object {
        @JvmStatic
        fun newInstance() = LoginThirdBindFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_third_bind
    }

    override fun initViews() {
        vfBase = VFBase.getInstance()
        // 第一步：初始化
        vfBase?.init(context, "YOUR_VF_APP_ID")
    }

    override fun requestData() {
    }

    override fun initListeners() {
        // Back press asks for confirmation, and confirming finishes the whole activity. Registered
        // with this fragment as lifecycle owner, so the callback goes away with the fragment.
        mActivity.onBackPressedDispatcher.addCallback(this) {
            DialogUtils.showDialogWithCustomOk(
                mActivity, null,
                getString(R.string.third_logout_str), getString(R.string.third_giveup_str),
            ) { _, _ -> mActivity.finish() }
        }
        // Both watchers re-evaluate the login button after every edit, so it tracks the current
        // text of either field.
        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }

        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }

        })

        mBinding.codeButton.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickSendSms()
        }
        mBinding.loginButton.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickLogin()
        }
    }

    /**
     * Enables login only when the phone has exactly 11 characters and the code exactly 6; for
     * example, a 10-character phone keeps it disabled whatever the code. No format check happens
     * here, and clickLogin validates the phone again.
     */
    private fun checkLoginBtnState() {
        val phone = mBinding.edtPhone.text.toString()
        val phoneEnable = phone.isNotEmpty() && phone.length == 11
        val codeInput = mBinding.etCode.text.toString()
        val codeEnable = codeInput.isNotEmpty() && codeInput.length == 6
        mBinding.loginButton.isEnabled = phoneEnable && codeEnable
    }

    /**
     * 点击发送验证码事件
     */
    private fun clickSendSms() {
        // Empty and invalid phones are rejected before any request, each with its own message.
        val mobile = mBinding.edtPhone.text.toString().trim()
        if (mobile.isEmpty()) {
            showToast(R.string.error_null_phone)
            return
        }
        if (!StringUtils.isValidPhone(mobile)) {
            showToast(R.string.error_invalid_phone)
            return
        }
        // 1. 请求接口
        viewModel.smsCodeSwitch.observe(viewLifecycleOwner, object :
            BaseObserver<SmsCodeSwitchVO>() {
            override fun onError(msg: String) {
                super.onError(msg)
                showToast(msg)
            }

            override fun onDataSuccess(data: SmsCodeSwitchVO, extra: String?) {
                super.onDataSuccess(data, extra)
                if (data.open == 1) {
                    // 若拉取的动态验证开关返回数据为1，则显示VF验证码
                    // The callback delivers token and captchaVerification, which become
                    // getSmsCode's tokenId and device arguments.
                    vfBase!!.showVFBlockDialog(context) { token, captchaVerification ->
                        Log.d("demo", "token = $token,captchaVerification = $captchaVerification")
                        // 请求短信验证码
                        getSmsCode(mobile, token, captchaVerification)
                        mBinding.etCode.requestFocus()
                    }
                } else {
                    // With the switch not open, the code is requested with no verification values.
                    getSmsCode(mobile, null, null)
                    mBinding.etCode.requestFocus()
                }
            }

        })
    }

    /**
     * Shows a loading dialog that every outcome hides. Empty or error results reset the timer so
     * the code button can be used again; success clears the code field, disables codeButton and
     * starts the countdown.
     */
    private fun getSmsCode(mobile: String, tokenId: String?, device: String?) {
        showLoadingDialog(true)
        viewModel.getSmsCode(mobile, tokenId, device)
            .observe(viewLifecycleOwner, object : BaseObserver<SmsCodeVO>() {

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

                override fun onDataSuccess(data: SmsCodeVO, extra: String?) {
                    super.onDataSuccess(data, extra)
                    hideLoadingDialog()
                    showToast(R.string.get_sms_code_success)
                    mSessionKey = data.sessionKey
                    mBinding.codeButton.isEnabled = false
                    mBinding.etCode.setText("")
                    startCount()
                }

            })
    }

    /**
     * Calls onFinish by hand after cancel so the timer's end state runs at once; when no timer
     * exists yet, both calls are skipped.
     */
    private fun resetCount() {
        loginGetCodeTimer?.cancel()
        loginGetCodeTimer?.onFinish()
    }

    /**
     * Cancels any running timer before replacing it, so only one countdown drives codeButton;
     * 60000 ms in 1000 ms steps gives 60 ticks.
     */
    private fun startCount() {
        loginGetCodeTimer?.cancel()
        loginGetCodeTimer = SmsCountDownTimer(mBinding.codeButton, 60000, 1000)
        loginGetCodeTimer?.start()
    }

    /**
     * Checks run in order: phone validity, a non-empty code, then the view model's isLogging flag,
     * and only after all three does the bind request go out.
     */
    private fun clickLogin() {
        val mobile = mBinding.edtPhone.text.toString()
        if (!StringUtils.isValidPhone(mobile)) {
            showToast(R.string.error_invalid_phone)
            return
        }
        val smsCode = mBinding.etCode.text.toString()
        if (smsCode.isEmpty()) {
            showToast(R.string.please_input_code)
            return
        }
        if (viewModel.isLogging()) {
            showToast(R.string.login_ing)
            return
        }
        thirdBind(mobile, smsCode, mSessionKey)
    }

    /**
     * Every path that is not a success clears the logging flag so another attempt can be made.
     * Success instead saves the returned user to UserSession and finishes the activity.
     */
    private fun thirdBind(mobile: String, smsCode: String, sessionKey: String) {
        showLoadingDialog(true)
        viewModel.thirdBind(mobile, smsCode, sessionKey)
            .observe(viewLifecycleOwner, object : BaseObserver<UserInfoVO>() {

                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    hideLoadingDialog()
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

                override fun onDataSuccess(data: UserInfoVO, extra: String?) {
                    super.onDataSuccess(data, extra)
                    UserSession.save(data)
                    showToast(R.string.login_success)
                    requireActivity().finish()
                }

            })
    }

    /**
     * Releases the VF instance set up in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginGetCodeTimer?.cancel()
        vfBase?.destory()
    }

    /**
     * Clears the logging flag whenever the fragment stops, so clickLogin does not keep refusing
     * with login_ing after the screen is left.
     */
    override fun onStop() {
        viewModel.setLoggingState(false)
        super.onStop()
    }
}
