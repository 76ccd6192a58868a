/*
 * Runs the second reset step, where the user types the new password twice and the server applies
 * it. It uses the same activity-scoped ResetPwdViewModel as step one, so the source chosen there
 * sets the title here, and resetPwd is sent with only the password. The button turns on once both
 * fields are non-empty. A tap checks that the entries match and then checks the password rules,
 * and a successful reply moves on to the confirmation step.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import com.fq.common.util.ClickUtils
import app.databinding.ResetPwdBinding
import app.http.BaseObserver
import app.navigation.ResetPwd2Directions
import app.userinfo.viewmodel.ResetPwdViewModel
import app.wallpaper.util.NavigationHelper
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.R

/**
 * Sets the new password.
 */
class ResetPwd2Fragment : BaseFragment<ResetPwdBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ResetPwd2Fragment {
            return ResetPwd2Fragment()
        }
    }

    private val viewModel: ResetPwdViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_pwd_2
    }

    override fun initViews() {
        // Source was set by step one; here it only picks the title, with "from_login" giving the
        // retrieve-password one.
        if (viewModel.source == "from_login") {
            mBinding.tvTitle.text = getString(R.string.retrieve_password)
        } else {
            mBinding.tvTitle.text = getString(R.string.change_password)
        }
    }

    /**
     * Both fields re-run updateSubmitState after each edit, so the button follows their contents.
     */
    override fun initListeners() {
        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })

        mBinding.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })

        mBinding.btnReset.setOnClickListener { v -> onSubmitClick(v) }
    }

    override fun requestData() {}

    /**
     * Only emptiness is checked here; matching and password rules wait for the tap, so "a" and "b"
     * still enable the button.
     */
    private fun updateSubmitState() {
        val pwd = mBinding.etPwd.text.toString()
        val isPwdFilled = pwd.isNotEmpty()

        val confirmPwd = mBinding.etPwd2.text.toString()
        val isConfirmPwdFilled = confirmPwd.isNotEmpty()

        mBinding.btnReset.isEnabled = isPwdFilled && isConfirmPwdFilled
    }

    private fun onSubmitClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        submitPassword()
    }

    private fun submitPassword() {
        val pwd = mBinding.etPwd.text.toString()
        val pwd2 = mBinding.etPwd2.text.toString()

        // The match is checked before the password rules, so two different entries always show
        // pwd_not_same, even if neither one meets the rules.
        if (pwd != pwd2) {
            showToast(R.string.pwd_not_same)
            return
        }
        if (!StringUtils.isValidPassword(pwd)) {
            showToast(R.string.pwd_rule_tips)
            return
        }

        resetPassword(pwd)
    }

    private fun navigateToResetPwd3() {
        val action = ResetPwd2Directions.actionResetPwd2ToResetPwd3()
        NavigationHelper.navigateSafely(this, action)
    }

    private fun resetPassword(pwd: String) {
        showLoadingDialog(true)
        // The loading dialog closes on both outcomes; only success navigates, and an error keeps
        // the user on this page with the server message.
        viewModel.resetPwd(pwd).observe(viewLifecycleOwner, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                hideLoadingDialog()
                navigateToResetPwd3()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                hideLoadingDialog()
                showToast(msg)
            }
        })
    }
}
