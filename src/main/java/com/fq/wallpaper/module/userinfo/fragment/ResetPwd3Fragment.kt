/*
 * Shows the final step of the password reset, where the confirm button closes the hosting
 * activity.
 */
package com.fq.wallpaper.module.userinfo.fragment

import com.fq.common.util.ClickUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BFragment
import com.fq.wallpaper.databinding.FragmentResetPwd3Binding

class ResetPwd3Fragment : BFragment<FragmentResetPwd3Binding>() {

    companion object {
        @JvmStatic
        fun newInstance() = ResetPwd3Fragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_reset_pwd_3

    override fun initViews() {

    }

    override fun initListeners() {
        mBinding.btnOk.setOnClickListener {
            // Taps that ClickUtils reports as repeats are ignored, so one quick double press does
            // not finish twice.
            if (ClickUtils.isRepeatClickView(it)) return@setOnClickListener
            finishActivity()
        }
    }

    override fun finishActivity() {
        mActivity.finish()
    }

    override fun requestData() {

    }
}
