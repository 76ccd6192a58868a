/*
 * Last screen of the phone-change flow, sharing ChangePhoneViewModel with the host activity and
 * shifting the success view down by its step value. The bound-number text comes from the current
 * user session. Both the back gesture and the complete button finish the whole activity.
 */
package com.fq.wallpaper.module.userinfo.fragment

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import com.fq.wallpaper.R
import app.databinding.ChangeSuccessBinding
import app.usermanager.UserSession
import app.userinfo.viewmodel.ChangePhoneViewModel

class ChangeSuccessFragment : BaseFragment<ChangeSuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_change_success
    override fun requestData() {

    }

    private val viewModel by activityViewModels<ChangePhoneViewModel>()

    override fun initViews() {
        (mBinding.successView.layoutParams as ConstraintLayout.LayoutParams)
            .topMargin += viewModel.step
        showBoundPhone()
    }

    private fun showBoundPhone() {
        // With no user info the phone text keeps its layout default.
        val userInfo = UserSession.getUserInfo() ?: return
        mBinding.phoneView.text = getString(
            R.string.the_bound_phone_has_been_replace_with,
            userInfo.mobile
        )
    }

    override fun initListeners() {
        // Back finishes the activity instead of returning to the verification screen.
        mActivity.onBackPressedDispatcher.addCallback(this) {
            mActivity.finish()
        }
        mBinding.completeButton.setOnClickListener {
            mActivity.finish()
        }
    }
}
