/*
 * Gives a base Fragment that inflates a data-binding layout from getLayoutId. In onViewCreated it
 * calls initViews, then initListeners, then by default requestData. Subclasses that return false
 * from autoRequestData instead get requestData once, on their first onResume, and
 * mAlreadyRequested tracks that call. The fragment also owns a lazily created LoadingDialog on the
 * host activity, which is hidden when the view is destroyed. Its toast helpers choose between a
 * response message, a network-error text and a fallback text.
 */
package app.base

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
import app.core.AppUtils
import com.fq.common.util.ToastUtils
import app.dialog.LoadingDialog
import com.fq.wallpaper.util.StringUtils
import com.fq.http.BaseResp
import com.fq.wallpaper.R

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B
    /**
     * Assigned in onAttach by casting the context, so a host that is not an AppCompatActivity
     * throws ClassCastException.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * onDestroyView resets it, so deferred loading happens once per view and not on every resume.
     */
    var mAlreadyRequested = false
    private var loadingDialog: LoadingDialog? = null
    open fun getArgs() {}

    /**
     * 绑定布局Id
     *
     * @return
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View/DataBinding相关
     */
    abstract fun initViews()

    /**
     * 初始化事件监听
     */
    abstract fun initListeners()

    /**
     * 请求数据
     */
    abstract fun requestData()

    /**
     * 输出生命周期
     * @return true：打印, false：不打印
     */
    open val isPrintLifecycle: Boolean
        get() = false

    /**
     * 自动请求数据,默认true
     * @return
     */
    open fun autoRequestData(): Boolean {
        return true
    }

    /**
     * 转换颜色
     *
     * @param id
     * @return
     */
    @ColorInt
    fun getColorById(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireActivity(), id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getArgs runs in onCreate, before any view exists, so subclasses can read their arguments
        // before initViews.
        getArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        printLifecycle("onCreateView")
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        printLifecycle("onDestroyView")
        // Hiding the dialog here keeps it from outliving the fragment's view.
        hideLoadingDialog()
        mAlreadyRequested = false
    }

    override fun onPause() {
        super.onPause()
        printLifecycle("onPause")
    }

    override fun onResume() {
        super.onResume()
        printLifecycle("onResume")
        // This is the deferred path: when autoRequestData is false, the first resume requests data
        // and later resumes skip it.
        if (!autoRequestData()) {
            if (!mAlreadyRequested) {
                requestData()
                mAlreadyRequested = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        printLifecycle("onStart")
    }

    override fun onStop() {
        super.onStop()
        printLifecycle("onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // This is the default path: data is requested right after views and listeners are set up,
        // each time a view is created.
        if (autoRequestData()) {
            requestData()
        }
    }


    /**
     * Reuses a single dialog instance and skips show() when it is already visible. Cancelable and
     * text are still updated on every call, so a second call with new text relabels the open
     * dialog.
     */
    fun showLoadingDialog(cancelable: Boolean, text: String? = getString(R.string.please_wait)) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mActivity)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        loadingDialog!!.setCancelable(cancelable)
        loadingDialog!!.setLoadingText(text)
    }

    fun showLoadingDialog() {
        showLoadingDialog(true)
    }

    fun showLoadingDialog(msg: String) {
        showLoadingDialog(true, msg)
    }

    fun hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    private fun printLifecycle(method: String) {
        isPrintLifecycle
    }

    fun finishActivity() {
        mActivity.finish()
    }

    open fun showToast(msg: String?) {
        // Shows nothing for null or empty text, or when no activity is attached.
        if (!TextUtils.isEmpty(msg) && activity != null) {
            ToastUtils.show(msg)
        }
    }

    /**
     * A non-empty req.message wins. Otherwise the net_error string is shown when the network is
     * unavailable, else msg. For example, req null with the network up shows msg.
     */
    open fun showToast(req: BaseResp<*>?, msg: String?) {
        if (req != null && !TextUtils.isEmpty(req.message)) {
            showToast(req.message)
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

    open fun showToast(req: BaseResp<*>?, msgId: Int) {
        showToast(req, getString(msgId))
    }

    open fun showToastLong(msg: String?) {
        // Null or empty text shows nothing; unlike showToast, it does not check for an attached
        // activity.
        if (StringUtils.isEmpty(msg)) {
            return
        }
        ToastUtils.show(msg)
    }
}
