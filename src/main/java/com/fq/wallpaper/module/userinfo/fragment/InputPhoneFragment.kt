/*
 * Collects the new phone number and checks it before any network call. A valid number is stored in
 * the activity-scoped ChangePhoneViewModel, and an SMS code is requested for it. On success the
 * returned session key is saved as captchaToken, and the flow moves to the verification screen
 * with the NEW_PHONE type. Back goes to the change-phone destination rather than popping the
 * stack.
 */
package com.fq.wallpaper.module.userinfo.fragment

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.SendSmsVO
import com.fq.common.util.ToastUtils
import app.databinding.FragmentInputPhoneBinding
import app.http.BaseObserver
import app.navigation.InputPhoneDirections
import app.wallpaper.util.NavigationHelper
import com.fq.wallpaper.util.StringUtils
import app.userinfo.viewmodel.ChangePhoneViewModel

class InputPhoneFragment : BaseFragment<FragmentInputPhoneBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_input_phone

    override fun requestData() {
    }

    private val viewModel by activityViewModels<ChangePhoneViewModel>()

    override fun initViews() {
        (mBinding.inputPhoneText.layoutParams as ConstraintLayout.LayoutParams).topMargin += viewModel.step
    }

    override fun initListeners() {
        // Overrides the default pop so back always lands on the change-phone destination.
        mActivity.onBackPressedDispatcher.addCallback(this) {
            NavigationHelper.navigateSafely(
                this@InputPhoneFragment,
                InputPhoneDirections.actionInputPhoneToChangePhone(),
            )
        }

        mBinding.nextButton.setOnClickListener {
            submitPhone()
        }
    }

    private fun submitPhone() {
        val phone = mBinding.phoneInput.text.toString()

        // Empty input is checked first so it gets its own message rather than the wrong-format
        // one.
        if (phone.isEmpty()) {
            ToastUtils.show(getString(R.string.please_input_phone_number))
            return
        }

        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(getString(R.string.please_input_right_phone_number))
            return
        }

        // Stored before the request, because the verification screen reads newMobile for its "sent
        // to" text.
        viewModel.newMobile = phone
        viewModel.sendNewSms()
            .observe(viewLifecycleOwner, object : BaseObserver<SendSmsVO>() {
                override fun onDataSuccess(data: SendSmsVO, extraData: String?) {
                    super.onDataSuccess(data, extraData)

                    // The token stays in the shared view model so the verification screen can read
                    // it.
                    viewModel.token = data.sessionKey

                    NavigationHelper.navigateSafely(
                        this@InputPhoneFragment,
                        InputPhoneDirections.actionInputPhoneToNewVerificationCode(InputVerificationCodeFragment.NEW_PHONE)
                    )
                }

                override fun onError(msg: String) {
                    super.onError(msg)

                    // On failure the user stays here with the entered number intact.
                    ToastUtils.show(msg)
                }
            })
    }
}
