/*
 * Serves two verification steps, chosen by the navigation argument type. For NEW_PHONE a correct
 * code triggers updateLocalMobile and leads to the success screen. Any other type is checked with
 * checkSms, and its URL-decoded mobileCode is stored as captchaVerification before moving to phone
 * input. Verification fires automatically once exactly six characters are typed. The resend link
 * follows the shared countdownLive: the timer starts when the view is created, restarts after each
 * successful resend, and stops in onDestroyView.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.CheckSmsVo
import com.fq.wallpaper.vo.SendSmsVO
import com.fq.common.util.ToastUtils
import app.databinding.FragmentInputVerificationCodeBinding
import app.http.BaseObserver
import java.net.URLDecoder
import app.navigation.InputVerificationCodeFragmentArgs
import app.navigation.VerificationCodeDirections
import app.wallpaper.util.NavigationHelper
import com.fq.wallpaper.util.StringUtils
import app.userinfo.viewmodel.ChangePhoneViewModel

class InputVerificationCodeFragment : BaseFragment<FragmentInputVerificationCodeBinding>() {

    private val viewModel by activityViewModels<ChangePhoneViewModel>()

    private val args by navArgs<InputVerificationCodeFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_input_verification_code

    override fun requestData() {
    }

    override fun initListeners() {
        mBinding.sendCodeText.setOnClickListener {
            // Clearing drops the length to zero, so the watcher does not fire a verification.
            mBinding.etCode.setText("")
            if (args.type == NEW_PHONE) {
                sendOldPhoneCode()
            } else {
                sendNewPhoneCode()
            }
        }
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onCodeTextChanged(s)
            }
        })
    }

    // Verifies automatically once the full code has been typed
    private fun onCodeTextChanged(s: Editable?) {
        // Only an exact length of 6 triggers a check; null or shorter text does nothing. A failed
        // check clears the field, so all six digits must be typed again.
        if (s != null && s.length == CODE_LENGTH) {
            verifyCode(s.toString())
        }
    }

    private fun verifyCode(code: String) {
        if (args.type == NEW_PHONE) {
            verifyNewPhoneCode(code)
        } else {
            verifyOldPhoneCode(code)
        }
    }

    private fun verifyNewPhoneCode(code: String) {
        viewModel.checkNewSms(code)
            .observe(viewLifecycleOwner, object : BaseObserver<Void>() {
                // This request returns no body, so success arrives here rather than in
                // onDataSuccess.
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    // Runs before navigating, and the success screen then shows the bound number
                    // from the user session.
                    viewModel.updateLocalMobile()
                    navigateToChangeSuccess()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Emptying the field means the next six-character entry sends a fresh check.
                    mBinding.etCode.clearCode()
                    ToastUtils.showWithGravity(msg, 17)
                }
            })
    }

    private fun verifyOldPhoneCode(code: String) {
        viewModel.checkSms(code)
            .observe(viewLifecycleOwner, object : BaseObserver<CheckSmsVo>() {
                override fun onDataSuccess(data: CheckSmsVo, extraData: String?) {
                    super.onDataSuccess(data, extraData)
                    // Decoded as UTF-8 and kept in the shared view model for the later steps of
                    // the flow.
                    viewModel.new_authorization = URLDecoder.decode(data.mobileCode, "UTF-8")
                    navigateToInputPhone()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    mBinding.etCode.clearCode()
                    ToastUtils.showWithGravity(msg, 17)
                }

            })
    }

    private fun sendOldPhoneCode() {
        // Reached for the NEW_PHONE type; it replaces the captchaToken with the new session key.
        viewModel.sendNewSms()
            .observe(viewLifecycleOwner, object : BaseObserver<SendSmsVO>() {
                override fun onDataSuccess(data: SendSmsVO, extraData: String?) {
                    super.onDataSuccess(data, extraData)
                    viewModel.token = data.sessionKey
                    // The countdown restarts only on success; after a failure it stays at zero, so
                    // resend stays enabled.
                    viewModel.startTimer()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtils.showWithGravity(msg, 17)
                }
            })
    }

    private fun sendNewPhoneCode() {
        viewModel.sendSms()
            .observe(viewLifecycleOwner, object : BaseObserver<SendSmsVO>() {
                override fun onDataSuccess(data: SendSmsVO, extraData: String?) {
                    super.onDataSuccess(data, extraData)
                    // Here the session key is written into oldMobile.
                    viewModel.oldMobile = data.sessionKey
                    viewModel.startTimer()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtils.showWithGravity(msg, 17)
                }
            })
    }

    private fun navigateToInputPhone() {
        NavigationHelper.navigateSafely(
            this,
            VerificationCodeDirections.actionVerificationCodeToInputPhone()
        )
    }

    private fun navigateToChangeSuccess() {
        NavigationHelper.navigateSafely(
            this,
            VerificationCodeDirections.actionVerificationCodeToChangeSuccess()
        )
    }

    override fun initViews() {
        (mBinding.inputCodeText.layoutParams as ConstraintLayout.LayoutParams).topMargin += viewModel.step

        setupCountdown()

        // Counting down from creation keeps resend disabled until the timer reaches zero.
        viewModel.startTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped with the view so no countdown outlives it; the next initViews starts it again.
        viewModel.stopTimer()
    }

    private fun setupCountdown() {
        // newMobile is what the previous screen entered; otherwise mobileLive is read once here,
        // not observed.
        val mobile = if (args.type == NEW_PHONE) {
            viewModel.newMobile
        } else {
            viewModel.mobileLive.value
        }

        mBinding.sendToText.text = getString(
            R.string.verification_code_send_to,
            StringUtils.formatPhone(mobile)
        )
        // Zero enables the link with the "send again" text. Any other value disables it and shows
        // the seconds, for example 42 gives the after-seconds string with "42".
        viewModel.countdownLive.observe(viewLifecycleOwner) { time ->
            if (time == 0L) {
                mBinding.sendCodeText.isEnabled = true
                mBinding.sendCodeText.text = getString(R.string.send_verification_code_again)
            } else {
                mBinding.sendCodeText.isEnabled = false
                mBinding.sendCodeText.text = getString(
                    R.string.send_verification_code_after_seconds,
                    time.toString()
                )
            }
        }
    }

    companion object {
        private const val CODE_LENGTH = 6

        /**
         * type is only compared with NEW_PHONE, so any other value takes the old-phone path.
         */
        const val OLD_PHONE = 0
        const val NEW_PHONE = 1
    }
}
