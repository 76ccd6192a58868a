/*
 * Gives a base Fragment that inflates a data-binding layout, optionally creates a ViewModel and
 * routes its error and loading LiveData into a loading dialog. After that it calls initViews and
 * initListeners. When the host activity is a BaseAty, the dialog goes through that activity;
 * otherwise the fragment uses its own LoadingDialog. setUserVisibleHint drives the onVisible and
 * onInvisible hooks, and the initialized and ready flags let subclasses gate lazy loading through
 * markInitialized. onResume and onPause report page start and end to MobclickAgent.
 */
package app.base

import com.fq.wallpaper.base.BaseViewModel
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
import app.core.AppUtils
import app.frame.PreferenceHelper
import com.fq.common.util.ToastUtils
import app.dialog.LoadingDialog
import com.fq.wallpaper.util.StringUtils
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BaseAty
import com.umeng.analytics.MobclickAgent

abstract class BaseVmFragment<T : ViewDataBinding?, VM : BaseViewModel?> : Fragment() {
    /**
     * Nullable; assigned in onCreateView and exposed through mBinding.
     */
    private var binding: T? = null // 布局的 DataBinding
    open var viewModel: VM? = null
    /**
     * Mirrors the last setUserVisibleHint value; it starts false and nothing else here changes it.
     */
    var visibleToUser = false // 是否对用户可见
    private var initialized = false
    /**
     * Set only by markInitialized and returned by isReadyForLoad.
     */
    var ready = false
    /**
     * Set true in onCreateView and never cleared here, so it stays true after the view is
     * destroyed.
     */
    var viewCreated = false
    @JvmField
    var loadingDialog: LoadingDialog? = null

    /**
     * 初始化 ViewModel
     *
     * @return null 时不会自动创建 ViewModel
     */
    open fun createViewModel(): VM? {
        return null
    }

    /**
     * 初始化 View、DataBinding、Adapter 等
     */
    abstract fun initViews()

    /**
     * 初始化监听器等
     */
    abstract fun initListeners()

    /**
     * Fragment 可见时调用
     *
     * @see .onVisible
     */
    open fun onVisibleLoad() {}

    /**
     * Fragment 对用户不可见时调用
     *
     * @see .setUserVisibleHint
     */
    open fun onInvisible() {}

    /**
     * Fragment 可见时调用
     *
     * @see .onVisibleLoad
     * @see .setUserVisibleHint
     */
    open fun onVisible() {
        onVisibleLoad()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewCreated = true
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        // The !! turns a null binding into a NullPointerException at this point.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created after the view exists so that observers can use viewLifecycleOwner; a null
        // return skips both observers.
        viewModel = createViewModel()
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view doesn't register duplicate callbacks.
        viewModel?.errorLiveData?.observe(viewLifecycleOwner) { e -> handleError(e) }
        // The !! on the emitted value throws if loadingLiveData ever posts null.
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner) { isLoading ->
            handleLoading(
                isLoading!!
            )
        }
        initViews()
        initListeners()
    }

    /**
     * An error only closes the loading dialog; the throwable itself is never shown.
     */
    private fun handleError(e: Throwable?) {
        hideLoadingDialog()
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadingDialog()
        } else {
            hideLoadingDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hidden in onDestroy rather than onDestroyView, so a dialog can stay up after the view is
        // gone until the fragment itself is destroyed.
        hideLoadingDialog()
    }

    override fun onPause() {
        super.onPause()
        // The page name is the runtime class's simple name, so each subclass reports under its own
        // name.
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
    }

    fun showLoadingDialog() {
        showLoadingDialog(null)
    }

    fun showLoadingDialog(text: String?) {
        // Returns early when the fragment is not added, since requireActivity below would throw.
        if (!isAdded) return
        if (activity is BaseAty<*, *>) {
            // 宿主为 BaseAty 时使用 Activity 级的 loading
            (activity as BaseAty<*, *>).showLoadingDialogWithMessage(text)
        } else {
            // 否则使用 Fragment 自己持有的 loading
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireActivity())
            }
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
            // Unlike BaseFragment's version, setCancelable is never called, so the dialog keeps
            // its own cancel setting.
            loadingDialog!!.setLoadingText(text)
        }
    }

    fun hideLoadingDialog() {
        // There is no isAdded guard here. When detached, activity is null, so the type check fails
        // and only a fragment-owned dialog is dismissed.
        if (activity is BaseAty<*, *>) {
            (activity as BaseAty<*, *>).hideLoadingDialog()
        } else if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // userVisibleHint is read back after super stores it, so it matches isVisibleToUser.
        // onVisible fires on every true hint, including repeated ones.
        if (userVisibleHint) {
            visibleToUser = true
            onVisible()
        } else {
            visibleToUser = false
            onInvisible()
        }
    }

    /**
     * @return 是否已就绪（见 markInitialized）
     */
    open fun isReadyForLoad(): Boolean {
        return ready
    }

    open val isInitialized: Boolean
        get() = initialized

    open fun markInitialized() {
        // Both flags are set together, and nothing here resets them, so readiness lasts for the
        // life of the instance.
        initialized = true
        ready = true
    }

    open fun hideKeyboard(view: View?) {
        if (view != null && view.context != null) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    open fun showKeyboard(view: View?) {
        if (view != null && view.context != null) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            view.requestFocus()
            // Focus is requested first, and the IME is asked to show 200 ms later on the view's
            // message queue.
            view.postDelayed({ imm.showSoftInput(view, InputMethodManager.SHOW_FORCED) }, 200)
        }
    }

    /**
     * 根据状态栏高度为顶部导航栏添加间距,避免被状态栏遮挡
     * 
     * @param view 需要添加间距的顶部导航栏View
     */
    open fun applyStatusBarMargin(view: View) {
        // A missing value gives -1, and any value of 0 or less leaves the view unchanged.
        val statusBarHeight: Int =
            PreferenceHelper.getInstance(context).getInt("STATUS_BAR_HEIGHT_PRE", -1)
        if (statusBarHeight > 0) {
            val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
            // Views whose LayoutParams carry no margins are left unchanged.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // 保留原有的 margin 值,只修改 topMargin
                val marginParams: ViewGroup.MarginLayoutParams =
                    layoutParams as ViewGroup.MarginLayoutParams
                // This replaces topMargin instead of adding to it, so calling twice doesn't double
                // it, but any top margin set in XML is lost.
                marginParams.topMargin = statusBarHeight
                view.setLayoutParams(marginParams)
            }
        }
    }

    /*--------------------------------------- provide tool methods ---------------------------------------------*/

    /**
     * 绑定布局
     */
    abstract fun getLayoutId(): Int

    open fun showToast(msg: String?) {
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

    /**
     * Same priority as in BaseFragment: a non-empty response message, else net_error when offline,
     * else msg.
     */
    open fun showToast(res: BaseResp<*>?, msg: String?) {
        if (res != null && !TextUtils.isEmpty(res.message)) {
            showToast(res.message)
        } else {
            if (!AppUtils.isNetworkAvailable()) {
                showToast(R.string.net_error)
            } else {
                showToast(msg)
            }
        }
    }

    open fun showToast(msgId: Int) {
        showToast(getString(msgId))
    }

    open fun showToast(res: BaseResp<*>?, msgId: Int) {
        showToast(res, getString(msgId))
    }

    /**
     * Public read and write access to the private binding; it is null before onCreateView.
     */
    var mBinding: T?
        get() = binding
        set(value) {
            binding = value
        }
}
