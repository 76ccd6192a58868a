/*
 * Lets the user submit an invite code and records success in the session. A tap on btnBind passes
 * the fast-click guard in onSubmitClick. submitInviteCode then trims the input, rejects an empty
 * string with a toast, and observes the view model's bindInviteCode result. onInviteResult either
 * marks the code bound, shows a toast and closes the screen, or shows the server's message.
 */
package com.fq.wallpaper.module.userinfo

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.fq.common.util.ClickUtils
import com.fq.common.util.ToastUtils
import app.databinding.ActivityBindInviteCodeBinding
import com.fq.wallpaper.module.userinfo.viewmodel.BindInviteCodeViewModel
import app.usermanager.UserSession
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity

class BindInviteCodeActivity : BActivity<ActivityBindInviteCodeBinding>() {

    private val viewModel: BindInviteCodeViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BindInviteCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_invite_code

    override fun getPageTitle(): String = getString(R.string.setting_invite_code)

    override fun getArg() {
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    override fun initListeners() {
        mBinding.btnBind.setOnClickListener { onSubmitClick(it) }
    }

    fun onSubmitClick(view: View) {
        // Taps that ClickUtils.isFastClick flags return here before any request is made.
        if (ClickUtils.isFastClick(view)) {
            return
        }
        submitInviteCode()
    }

    private fun submitInviteCode() {
        // Because of the trim, input of only spaces such as "   " becomes empty and is rejected
        // below without a request.
        val inviteCode = mBinding.etCode.text.toString().trim()
        if (inviteCode.isEmpty()) {
            ToastUtils.show(getString(R.string.please_input_invite_code))
            return
        }
        viewModel.bind(inviteCode).observe(this) { response ->
            onInviteResult(response)
        }
    }

    private fun onInviteResult(response: BaseResp<Any>) {
        if (response.isSuccess) {
            UserSession.setInviteCodeBound(true)
            ToastUtils.show(getString(R.string.invite_success))
            finish()
        } else if (!response.message.isNullOrEmpty()) {
            ToastUtils.show(response.message)
        }
    }
}
