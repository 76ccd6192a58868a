/*
 * Base for data-binding fragments that wires a view model's loading and error streams to a loading
 * dialog, reports page start and end to the analytics agent, and offers toast, keyboard and
 * status-bar helpers. onCreateView inflates the binding from getLayoutId. onViewCreated then
 * creates the view model, subscribes to its two streams and calls initView before initData, so
 * subclasses can use mBinding in both. Loading dialogs go through the host activity when it is a
 * BaseAty and through a lazily made dialog owned here otherwise. onDestroy hides whichever one is
 * in use.
 */
package com.fq.wallpaper.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fq.common.util.DeviceUtils
import com.fq.common.util.SpUtils
import com.fq.common.util.ToastUtils
import com.fq.dialog.LoadingDialog
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils
import com.umeng.analytics.MobclickAgent

abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    /**
     * Null until onCreateView runs; it then holds the binding inflated from getLayoutId.
     */
    var mBinding: T? = null
    open var viewModel: VM? = null
    var viewInflated = false
    var userVisible = false
    var ready = false
    private var loadingDialog: LoadingDialog? = null
    private var started = false
    open fun hideSoftInput(view: View?) {
        view?.let {
            if (view.context != null) {
                val manager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Each call updates userVisible and runs one hook: dispatchVisible when visible, onInvisible
     * otherwise.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            userVisible = true
            dispatchVisible()
        } else {
            userVisible = false
            onInvisible()
        }
    }

    /**
     * Calls onFirstVisible on every visible hint, with no check that limits it to the first time,
     * so a subclass wanting once-only work has to keep its own flag.
     */
    open fun dispatchVisible() {
        onFirstVisible()
    }

    open fun onFirstVisible() {}
    open fun onInvisible() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewInflated = true
        val binding =
            DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        this.mBinding = binding
        return binding.root
    }

    /**
     * 销毁时隐藏加载中 Dialog
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoadingDialog()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onPageStart in onResume, keyed by the runtime class name so each subclass is
        // counted as its own page.
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again when it is recreated; an error only closes the dialog, and showing it is
        // left to subclasses.
        viewModel?.errorLiveData?.observe(viewLifecycleOwner) {
            hideLoadingDialog()
        }
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        // initView runs before initData, so data callbacks find the views already set up.
        initView()
        initData()
    }

    open fun createViewModel(): VM? {
        return null
    }

    /**
     * Sets both started and ready; nothing here sets them back to false.
     */
    open fun markStarted() {
        started = true
        ready = true
    }

    open fun isReady(): Boolean {
        return ready
    }

    open fun isStarted(): Boolean {
        return started
    }

    open fun requestInputFocus(view: View?) {
        view?.let {
            if (view.context != null) {
                val manager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                it.requestFocus()
                // The focus request comes first, and the keyboard is shown only after a 200 ms
                // post on the view's message queue.
                it.postDelayed({

                    showSoftInputNow(manager, it)
                }, 200)
            }
        }
    }

    fun showLoadingDialog() {
        showLoadingDialog(null)
    }

    open fun showToast(text: String?) {
        // Skips empty text and fragments that are not attached to an activity.
        if (TextUtils.isEmpty(text) || activity == null) {
            return
        }
        ToastUtils.show(text)
    }

    open fun showToastLong(text: String?) {
        if (StringUtils.isEmpty(text)) {
            return
        }
        ToastUtils.show(text)
    }

    fun showLoadingDialog(message: String?) {
        // Returns early when not attached, since requireActivity below would throw.
        if (!isAdded) {
            return
        }
        val activity = activity
        if (activity is BaseAty<*, *>) {
            activity.showLoadingDialogWithMessage(message)
            return
        }
        // One dialog per fragment is created on first use and then reused; the message is set on
        // every call, even when the dialog is already showing.
        val dialog = loadingDialog ?: LoadingDialog(requireActivity()).also {
            loadingDialog = it
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
        dialog.setMessage(message)
    }

    fun hideLoadingDialog() {
        val activity = activity
        if (activity is BaseAty<*, *>) {
            activity.hideLoadingDialog()
            return
        }
        // Without a BaseAty host, only the local dialog is dismissed, and only if it was ever
        // created.
        loadingDialog?.dismiss()
    }

    open fun showToast(resId: Int) {
        showToast(getString(resId))
    }

    open fun showToast(resp: BaseResp<*>?, defaultText: String?) {
        // Priority is the response's own message, then the network error text when offline, then
        // defaultText; for example, a null resp while offline shows net_error.
        if (resp != null && !TextUtils.isEmpty(resp.message)) {
            showToast(resp.message)
        } else if (!DeviceUtils.isNetworkConnected()) {
            showToast(R.string.net_error)
        } else {
            showToast(defaultText)
        }
    }

    open fun showToast(resp: BaseResp<*>?, defaultTextId: Int) {
        showToast(resp, getString(defaultTextId))
    }

    abstract fun initView()

    abstract fun getLayoutId(): Int


    abstract fun initData()

    open fun applyStatusBarPadding(view: View) {
        val statusBarHeight =
            SpUtils.getInstance(context).getInt("STATUS_BAR_HEIGHT_PRE", -1)
        if (statusBarHeight > 0) {
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = statusBarHeight
                // Assigning layoutParams again makes the view lay out with the new margin.
                view.layoutParams = layoutParams
            }
        }
    }

    companion object {
        private fun showSoftInputNow(manager: InputMethodManager, view: View) {
            manager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }

    }
}
