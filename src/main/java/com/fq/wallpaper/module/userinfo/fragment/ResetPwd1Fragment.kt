/*
 * Runs the first password-reset step: it shows a picture code, sends an SMS code to the entered
 * phone number and asks the server to check that code before moving on to the new-password step.
 * State lives in the activity-scoped ResetPwdViewModel, so the source flag and whatever setMobile
 * stores stay available to the later steps in the same activity. The picture code loads in
 * requestData. Sending an SMS needs the phone and the picture code, and Next needs all three
 * fields. Each server call shows a loading dialog, which both its success and error callbacks
 * close.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import com.fq.common.util.ClickUtils
import app.databinding.ResetPwdFragmentBinding
import app.http.BaseObserver
import app.image.GlideHelper
import app.navigation.ResetPwd1Directions
import app.userinfo.viewmodel.ResetPwdViewModel
import app.wallpaper.util.NavigationHelper
import app.wallpaper.util.SmsCountDownTimer
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.ResetImageCodeVO

/**
 * Verifies the phone number by SMS code.
 * (Used both for changing and for retrieving the password)
 */
class ResetPwd1Fragment : BaseFragment<ResetPwdFragmentBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(source: String?): ResetPwd1Fragment {
            val fragment = ResetPwd1Fragment()
            val args = Bundle()
            // A null or empty source becomes "from_userinfo", so initViews always finds a value;
            // newInstance("") stores "from_userinfo", while newInstance("from_login") keeps
            // "from_login".
            args.putString("source_from", source?.takeIf { it.isNotEmpty() } ?: "from_userinfo")
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so values set here, such as source, are the ones the other reset
     * steps read.
     */
    private val viewModel: ResetPwdViewModel by activityViewModels()

    /**
     * Null until the first successful SMS request.
     */
    private var timer: SmsCountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_pwd_1
    }

    override fun initViews() {
        // Without arguments the view model keeps its current source; the title below reads the
        // view model, not the bundle, so every step shows the same title.
        arguments?.let {
            val value = it.getString("source_from", "from_userinfo")
            viewModel.source = value
        }

        // Only "from_login" gives the retrieve-password title; any other source, including the
        // "from_userinfo" default, gives the change-password title.
        if (viewModel.source == "from_login") {
            mBinding.tvTitle.text = getString(R.string.retrieve_password)
        } else {
            mBinding.tvTitle.text = getString(R.string.change_password)
        }
    }

    override fun initListeners() {
        // All three fields call the same check, so Next is re-evaluated after every edit in any of
        // them.
        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })

        mBinding.etImageCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })

        mBinding.ivImageCode.setOnClickListener { v -> onImageCodeClick(v) }
        mBinding.btnCode.setOnClickListener { v -> onSendSmsClick(v) }
        mBinding.btnNext.setOnClickListener { v -> onNextClick(v) }
    }

    override fun requestData() {
        loadImageCode()
    }

    /**
     * Checks lengths only; the phone-format check runs again when Next is tapped.
     */
    private fun updateNextButtonState() {
        val phone = mBinding.edtPhone.text.toString()
        // An 11-character entry passes, while 10 or 12 characters disable Next.
        val isPhoneValid = phone.isNotEmpty() && phone.length == 11

        val imageCode = mBinding.etImageCode.text.toString()
        val isImageCodeFilled = imageCode.isNotEmpty()

        val code = mBinding.etCode.text.toString()
        // Exactly six characters are needed, so 123456 enables Next and 12345 does not.
        val isCodeValid = code.isNotEmpty() && code.length == 6

        mBinding.btnNext.isEnabled = isPhoneValid && isImageCodeFilled && isCodeValid
    }

    private fun onImageCodeClick(view: View) {
        // Returns early when ClickUtils.isFastClick reports a fast click, so such taps start no
        // request.
        if (ClickUtils.isFastClick(view)) return
        refreshImageCode()
    }

    private fun onSendSmsClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        clickSendSms()
    }

    private fun onNextClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        validateAndVerify()
    }

    private fun validateAndVerify() {
        // Unlike clickSendSms, this does not trim the phone, so the raw field text must pass
        // StringUtils.isMobileNumber.
        if (!StringUtils.isMobileNumber(mBinding.edtPhone.text.toString())) {
            showToast(R.string.error_invalid_phone)
            return
        }
        val code = mBinding.etCode.text.toString()
        if (code.isEmpty()) {
            showToast(R.string.please_input_code)
            return
        }

        verifyCode(code)
    }

    private fun clickSendSms() {
        // Checks run in order (empty phone, phone format, empty picture code), and the first
        // failure shows its toast and stops; sendResetSms needs the picture code along with the
        // phone.
        val checkPhone = mBinding.edtPhone.text.toString().trim()
        if (checkPhone.isEmpty()) {
            showToast(R.string.error_null_phone)
            return
        }
        if (!StringUtils.isMobileNumber(checkPhone)) {
            showToast(R.string.error_invalid_phone)
            return
        }

        val codeImage = mBinding.etImageCode.text.toString().trim()
        if (codeImage.isEmpty()) {
            showToast(R.string.please_input_image_code)
            return
        }

        sendSmsCode(checkPhone, codeImage)
        // Focus moves to the SMS field as soon as the request goes out, before the server answers.
        mBinding.etCode.requestFocus()
    }

    private fun navigateToResetPwd2() {
        val action = ResetPwd1Directions.actionResetPwd1ToResetPwd2()
        NavigationHelper.navigateSafely(this, action)
    }

    private fun verifyCode(code: String) {
        showLoadingDialog(true)
        // Only a successful reply moves the flow to step two; an error shows the server message
        // and leaves the user here.
        viewModel.checkResetSms(code).observe(viewLifecycleOwner, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                hideLoadingDialog()
                navigateToResetPwd2()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                showToast(msg)
                hideLoadingDialog()
            }
        })
    }

    private fun sendSmsCode(phone: String, code: String) {
        showLoadingDialog(true)
        viewModel.sendResetSms(phone, code).observe(viewLifecycleOwner, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                hideLoadingDialog()
                showToast(R.string.get_sms_code_success)
                // The button stays disabled while the countdown runs, and the SMS field is cleared
                // so an old code is not sent again.
                mBinding.btnCode.isEnabled = false
                mBinding.etCode.setText("")
                startCount()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                hideLoadingDialog()
                showToast(msg)
                // On failure any running countdown is cancelled and its finish action runs at
                // once, which puts the button back in its finished state.
                resetCount()
            }
        })
    }

    private fun resetCount() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.onFinish()
        }
    }

    private fun startCount() {
        if (timer != null) {
            timer!!.cancel()
        }
        // Any earlier timer was cancelled above, so only one countdown drives btnCode; this one
        // gets 60 * 1000 = 60000 and 1000.
        timer = SmsCountDownTimer(mBinding.btnCode, 60 * 1000, 1000)
        timer!!.start()
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun refreshImageCode() {
        loadImageCode()
    }

    private fun loadImageCode() {
        // Serves both the first load and taps on the picture; the picture itself comes from
        // data.imgCode.
        viewModel.getResetImgCode().observe(viewLifecycleOwner, object : BaseObserver<ResetImageCodeVO>() {
            public override fun onDataSuccess(data: ResetImageCodeVO, msg: String?) {
                super.onDataSuccess(data, msg)
                GlideHelper.with(this@ResetPwd1Fragment).load(data.imgCode).into(mBinding.ivImageCode)
                // The workflowId from the picture-code reply becomes the token of the reset requests.
                viewModel.token = data.workflowId
            }
        })
    }
}
