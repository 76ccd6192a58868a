/*
 * Shows the currently bound phone in masked form and starts the change-phone flow. Tapping "change
 * bind" sends an SMS through the activity-scoped `ChangePhoneViewModel`, stores the returned
 * `sessionKey` there, and navigates to the verification-code screen with argument 0. A long press
 * on the customer-service text copies a contact string to the clipboard.
 */
package com.fq.wallpaper.module.userinfo.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.core.AppUtils
import com.fq.common.util.ToastUtils
import app.databinding.FragmentChangePhoneBinding
import app.http.BaseObserver
import app.navigation.ChangePhoneDirections
import app.userinfo.viewmodel.ChangePhoneViewModel
import app.wallpaper.util.NavigationHelper
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.SendSmsVO

class ChangePhoneFragment : BaseFragment<FragmentChangePhoneBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_change_phone

    override fun initViews() {
        // Moves the phone row down by `step` from the shared view model, added to its layout
        // margin.
        val layoutParams = mBinding.rlPhone.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = layoutParams.topMargin + changePhoneViewModel.step
        observePhone()
    }

    /**
     * Activity scope lets the verification destination read the same `sessionKey` and mobile.
     */
    private val changePhoneViewModel:ChangePhoneViewModel by activityViewModels()

    override fun initListeners() {
        mBinding.tvChangeBind.setOnClickListener {
            requestSmsCode()
        }

        // Returning true consumes the long press.
        mBinding.tvCustomerService.setOnLongClickListener {
            AppUtils.copyToClipboard(mActivity, getString(R.string.customer_service_qq))
            ToastUtils.showShort(getString(R.string.copy_qq_success))
            true
        }
    }

    private fun requestSmsCode() {
        changePhoneViewModel.sendSms()
            .observe(viewLifecycleOwner, object : BaseObserver<SendSmsVO>() {
                override fun onDataSuccess(data: SendSmsVO, msg: String?) {
                    super.onDataSuccess(data, msg)
                    // Stored before navigating, so the next screen finds it in the shared view
                    // model.
                    changePhoneViewModel.oldMobile = data.sessionKey
                    NavigationHelper.navigateSafely(this@ChangePhoneFragment, ChangePhoneDirections.toVerificationCode(0))
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtils.showShort(msg)
                }
            })
    }

    override fun requestData() {

    }

    private fun observePhone() {
        // Re-renders on every mobile change, masked through `StringUtils.maskPhone`.
        changePhoneViewModel.mobileLive.observe(viewLifecycleOwner) {
            mBinding.tvPhone.text = StringUtils.maskPhone(it)
        }
    }
}
