/*
 * Base fragment that inflates a data-binding layout from getLayoutId, then in onViewCreated runs
 * initViews, initListeners and, when autoRequestData is true, requestData. Otherwise requestData
 * runs on the first onResume, guarded by mAlreadyRequested until the view is destroyed. It also
 * keeps one lazily created loading dialog, plus helpers that choose and show toast messages.
 */
package com.fq.wallpaper.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fq.common.util.DeviceUtils
import com.fq.common.util.ToastUtils
import com.fq.dialog.LoadingDialog
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils

abstract class BFragment<B : ViewDataBinding> : Fragment() {

    lateinit var mBinding: B
    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or the cast
     * throws.
     */
    lateinit var mActivity: AppCompatActivity
    private var loadingDialog: LoadingDialog? = null

    var mAlreadyRequested = false

    /**
     * 是否打印生命周期日志
     *
     * @return boolean
     */
    open fun isPrintLifecycle(): Boolean {
        return false
    }

    fun logLifecycle(tag: String) {
        isPrintLifecycle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view is created, so subclasses can read their arguments before initViews
        // and requestData run.
        getArgs()
    }

    open fun getArgs() {}

    /**
     * 是否自动刷新界面
     */
    open fun autoRequestData(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logLifecycle("onCreateView")
        // attachToParent is false because the framework adds the returned root to the container.
        // mBinding stays unset until this line runs.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        logLifecycle("onStart")
    }

    override fun onResume() {
        super.onResume()
        logLifecycle("onResume")
        //如果不需要自动刷新界面，就需要手动刷新界面了
        if (!autoRequestData() && !mAlreadyRequested) {
            requestData()
            mAlreadyRequested = true
        }
    }

    override fun onPause() {
        super.onPause()
        logLifecycle("onPause")
    }

    override fun onStop() {
        super.onStop()
        logLifecycle("onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logLifecycle("onDestroyView")
        hideLoadingDialog()
        mAlreadyRequested = false
    }

    /**
     * 获取布局文件
     *
     * @return 布局文件id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initViews()

    /**
     * 初始化监听器
     */
    abstract fun initListeners()

    /**
     * 请求数据
     */
    abstract fun requestData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first, then listeners, then the automatic request, so requestData runs
        // against a fully set-up view.
        initViews()
        initListeners()
        if (autoRequestData()) {
            requestData()
        }
    }

    fun showLoadingDialog() {
        showLoadingDialog(true)
    }

    fun showLoadingDialog(msg: String) {
        showLoadingDialog(true, msg)
    }

    /**
     * The dialog is built once and reused, and show is skipped while it is visible. Cancelable and
     * the message are applied on every call, so a second call updates the visible dialog's
     * message.
     */
    fun showLoadingDialog(cancelable: Boolean, msg: String? = getString(R.string.please_wait)) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mActivity)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        loadingDialog!!.setCancelable(cancelable)
        loadingDialog!!.setMessage(msg)
    }

    open fun showToast(msg: String?) {
        // Nothing is shown for a null or empty message, or once the fragment has no activity.
        if (!TextUtils.isEmpty(msg) && activity != null) {
            ToastUtils.show(msg)
        }
    }

    open fun showToastLong(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        ToastUtils.show(msg)
    }

    open fun showToast(msgId: Int) {
        showToast(getString(msgId))
    }

    open fun showToast(resp: BaseResp<*>?, msg: String?) {
        // Picks the message in this order: a non-empty server message, then net_error when
        // offline, then the fallback. For example, a null resp while connected shows msg.
        if (resp != null && !TextUtils.isEmpty(resp.message)) {
            showToast(resp.message)
        } else {
            if (!DeviceUtils.isNetworkConnected()) {
                showToast(R.string.net_error)
            } else {
                showToast(msg)
            }
        }
    }

    open fun showToast(resp: BaseResp<*>?, msgId: Int) {
        showToast(resp, getString(msgId))
    }

    /**
     * 隐藏Dialog
     */
    fun hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    open fun finishActivity() {
        mActivity.finish()
    }

    @ColorInt
    fun getColorById(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireActivity(), id)
    }
}
