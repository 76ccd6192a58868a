/*
 * Binds a phone number to the current account. The user requests an SMS code, passing a slider
 * captcha first when the server switch says so, then submits the phone, the code and an optional
 * password. `getSmsCode` stores the returned `sessionKey` in `BindPhoneViewModel` and starts a
 * countdown on the code button. `bindPhone` updates the local mobile on success and finishes the
 * host activity. The bind button is enabled only while the phone and code fields have the required
 * lengths.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.fq.common.util.ClickUtils
import app.databinding.BindPhoneFragmentBinding
import app.http.BaseObserver
import app.userinfo.viewmodel.BindPhoneViewModel
import app.wallpaper.util.SmsCountDownTimer
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.module.login.LoginViewModel
import com.fq.wallpaper.vo.SendSmsVO
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.calnelor.vfcode.VFBase

class BindPhoneFragment : BaseFragment<BindPhoneFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): BindPhoneFragment = BindPhoneFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_bind_phone

    private val bindPhoneViewModel: BindPhoneViewModel by viewModels()

    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Captcha helper. It is obtained and initialised in `initViews`, used by `clickSendCode` when
     * the switch is open, and released in `onDestroy`.
     */
    private var vfBase: VFBase? = null

    /**
     * Stays null until the first successful SMS send, and a new timer replaces it on every later
     * send.
     */
    private var countDownTimer: SmsCountDownTimer? = null

    override fun initViews() {
        vfBase = VFBase.getInstance()
        vfBase?.init(context, "YOUR_VF_APP_ID")
    }

    /**
     * All three text fields re-run `checkLoginBtnState`, so the bind button tracks every edit.
     */
    override fun initListeners() {
        mBinding.edtPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }
        })
        // The password field also triggers the check, even though `checkLoginBtnState` never reads
        // it.
        mBinding.etPwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBtnState()
            }
        })
        mBinding.btnCode.setOnClickListener {
            // `ClickUtils.isFastClick` drops rapid repeat taps so one tap sends at most one
            // request.
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            clickSendCode()
        }
        mBinding.btnBind.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            submitForm()
        }
    }

    /**
     * Enables bind only for exactly 11 phone characters and exactly 6 code characters, untrimmed.
     * A 10-character phone keeps it disabled, and so do 11 characters that include a space.
     */
    private fun checkLoginBtnState() {
        val mobile = mBinding.edtPhone.text.toString()
        val verifyCode = mBinding.etCode.text.toString()
        mBinding.btnBind.isEnabled = mobile.length == 11 && verifyCode.length == 6
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        vfBase?.destory()
    }

    /**
     * Checks the trimmed phone in order: empty first, then format. Each failure shows its own
     * toast and stops before any network call.
     */
    private fun clickSendCode() {
        val mobile = mBinding.edtPhone.text.toString().trim()
        if (mobile.isEmpty()) {
            showToast(R.string.error_null_phone)
            return
        }

        if (!StringUtils.isValidPhone(mobile)) {
            showToast(R.string.error_invalid_phone)
            return
        }

        // Reads the captcha switch from the activity-scoped `LoginViewModel`. When `open` is 1,
        // the captcha callback supplies `token` and `captchaVerification` to `getSmsCode`;
        // otherwise both are sent as null.
        loginViewModel.smsCodeSwitch.observe(viewLifecycleOwner, object : BaseObserver<SmsCodeSwitchVO>(){
            override fun onError(msg: String) {
                super.onError(msg)
                showToast(msg)
            }

            override fun onDataSuccess(data: SmsCodeSwitchVO, msg: String?) {
                super.onDataSuccess(data, msg)
                if (data.open == 1) {
                    vfBase!!.showVFBlockDialog(context) { token, captchaVerification ->
                        Log.d("demo", "token = $token,captchaVerification = $captchaVerification")
                        getSmsCode(mobile, token, captchaVerification)
                        mBinding.etCode.requestFocus()
                    }
                } else {
                    getSmsCode(mobile, null, null)
                    mBinding.etCode.requestFocus()
                }
            }
        })
    }

    /**
     * The phone must be valid and the code non-empty. An empty password passes, but a non-empty
     * one must satisfy `isValidPassword`.
     */
    private fun submitForm() {
        val mobile = mBinding.edtPhone.text.toString()
        if (!StringUtils.isValidPhone(mobile)) {
            showToast(R.string.error_invalid_phone)
            return
        }

        val password = mBinding.etPwd.text.toString()
        if (password.isNotEmpty() && !StringUtils.isValidPassword(password)) {
            showToast(R.string.pwd_rule_tips)
            return
        }

        val verifyCode = mBinding.etCode.text.toString()
        if (verifyCode.isEmpty()) {
            showToast(R.string.please_input_code)
            return
        }

        bindPhone(mobile, password, verifyCode)
    }

    /**
     * Shows the loading dialog, which is hidden on both the success and the error path.
     */
    private fun getSmsCode(mobile: String, token: String?, finalCaptVerification: String?) {
        showLoadingDialog(true)
        bindPhoneViewModel.sendSms(mobile, token, finalCaptVerification).observe(viewLifecycleOwner, object: BaseObserver<SendSmsVO>() {
            override fun onDataSuccess(data: SendSmsVO, msg: String?) {
                super.onDataSuccess(data, msg)
                hideLoadingDialog()
                showToast(R.string.get_sms_code_success)
                // Keeps the server's `sessionKey` in `BindPhoneViewModel`.
                bindPhoneViewModel.verifyToken = data.sessionKey
                mBinding.btnCode.isEnabled = false //获取验证码不可点击
                // Clearing the code makes its length 0, so the watcher disables bind until a new
                // 6-character code is typed.
                mBinding.etCode.setText("")
                startCount()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                hideLoadingDialog()
                showToast(msg)
                // On failure, the code button is restored through `resetCount`.
                resetCount()
            }
        })
    }

    private fun bindPhone(mobile: String, pwd: String, code: String) {
        showLoadingDialog(true)
        // Success is reported through `ignoreDataSuccess`, since the response body is not used.
        // The new mobile is saved locally before the activity closes.
        bindPhoneViewModel.bindMobile(mobile, pwd, code).observe(viewLifecycleOwner, object: BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                hideLoadingDialog()
                bindPhoneViewModel.updateLocalMobile(mobile)
                mActivity.finish()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                hideLoadingDialog()
                showToast(msg)
            }
        })
    }

    override fun requestData() {

    }

    /**
     * Cancels any running countdown and calls `onFinish` directly, so the button returns to its
     * end state right away. Does nothing while `countDownTimer` is null.
     */
    private fun resetCount() {
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
    }

    /**
     * Replaces any earlier timer with one that runs 60 000 ms and ticks every 1 000 ms, giving 60
     * ticks on `btnCode`.
     */
    private fun startCount() {
        countDownTimer?.cancel()
        countDownTimer = SmsCountDownTimer(
            mBinding.btnCode, 60 * 1000,
            1000
        )
        countDownTimer!!.start()
    }
}
