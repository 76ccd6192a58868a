/*
 * Shows a full-screen dialog hosting a WebView that loads an H5 payment page and hands payment-app
 * redirects to external apps. onCreate inflates the layout, sizes the window and calls loadPayUrl,
 * which needs the top activity from ActivityStack to launch those apps. A WebViewClient inspects
 * each navigation: WeChat and Alipay schemes open their apps, tenpay pages reload with a Referer
 * header, and everything else loads in place. Failures and missing apps are reported through
 * WebPayListener.onResult, together with the payment method detected at that moment.
 */
package pay.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.core.ActivityStack
import app.pay.PayManager
import app.util2.InstalledAppChecker
import com.fq.pay.R
import pay.databinding.DialogPayOrderBinding

/**
 * Web H5支付对话框
 * 负责处理基于WebView的支付流程
 */
class WebPayDialog(
    context: Context,
    private val h5Url: String,
    private val payMethod: String,
    private val referer: String,
    private val listener: WebPayListener
) : AppCompatDialog(context, R.style.BaseDialogStyle) {

    // ViewBinding 实例
    lateinit var viewBinding: DialogPayOrderBinding

    /**
     * Callers in this class pass isAppPay = true when a payment app is missing and false when an
     * exception was caught.
     */
    interface WebPayListener {
        fun onResult(payMethod: String, message: String?, isAppPay: Boolean)
        fun onSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 使用ViewBinding初始化布局
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), 
            R.layout.dialog_pay_order,
            null,
            false
        )
        setContentView(viewBinding.root)
        
        // 设置对话框属性
        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        loadPayUrl()
    }

    /**
     * 加载H5支付链接
     */
    fun loadPayUrl() {
        // Without a top activity nothing is configured or loaded and the WebView stays blank. The
        // activity captured here is reused by every later redirect.
        val activity = ActivityStack.getInstance().getTopActivity() ?: return
    
        // JavaScript and DOM storage are enabled before the first load so that the payment page's
        // scripts can run.
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.domStorageEnabled = true

        // This compares the constructor's payMethod; the local payMethod declared below shadows it
        // only from that point on.
        if (payMethod == PayManager.WECHAT) {
            // 微信支付H5
            val referer = referer.substring(0, referer.length - 1)
            val headerMap = mapOf("Referer" to referer)
            viewBinding.webView.loadUrl(h5Url, headerMap)
        } else {
            viewBinding.webView.loadUrl(h5Url)
        }

        // 跳转时识别出的支付方式
        var payMethod = ""
        // 设置支付跳转监听
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // 证书错误时按默认方式取消加载
                super.onReceivedSslError(view, handler, error)
            }
        
            // This always returns true, so the WebView never navigates on its own: each URL is
            // handed to an app, reloaded by hand, or reported. The local payMethod starts empty
            // and is set by whichever branch matches, so an error before any match is reported
            // with an empty method.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    // A null URL is swallowed and nothing is loaded.
                    if (url == null) return true

                    when {
                        // 处理微信scheme跳转
                        url.startsWith("weixin://wap/pay?") || url.startsWith("http://weixin/wap/pay") -> {
                            payMethod = PayManager.WECHAT
                            // Installation is checked before launching, so a missing WeChat
                            // reports its message with isAppPay true and no intent is started.
                            if (!InstalledAppChecker.isWeChatInstalled(context)) {
                                listener.onResult(payMethod, context.getString(R.string.wechat_not_install), true)
                                return true
                            }
                            val ie = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(ie)
                            return true
                        }
                        
                        // 处理微信H5支付特殊情况
                        url.startsWith("https://wx.tenpay.com") -> {
                            payMethod = PayManager.WECHAT
                            // Tenpay pages are reloaded with the same trimmed Referer as the
                            // initial WeChat load, because the fallback loadUrl at the end adds no
                            // headers.
                            val referer = referer.substring(0, referer.length - 1)
                            val headerMap = mapOf("Referer" to referer)
                            view!!.loadUrl(url, headerMap)
                            return true
                        }

                        // 处理支付宝scheme跳转
                        url.startsWith("alipay") -> {
                            payMethod = PayManager.ALIPAY
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(url)
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // 处理支付宝客户端未安装的情况
                                if (url.startsWith("alipay://alipayclient")) {
                                    PayManager.handleCallbackUrl(url, listener)
                                } else {
                                    listener.onResult(payMethod, context.getString(R.string.alipay_not_install), true)
                                }
                            } catch (e: Exception) {
                                // 处理其他异常
                                e.printStackTrace()
                                // Launch errors other than a missing activity are reported with
                                // the exception message and isAppPay false.
                                listener.onResult(payMethod, e.message, false)
                            }
                            return true
                        }
                    }
                } catch (e: Exception) {
                    // Any exception that escapes the branches, such as from view!! on a null view,
                    // is reported here with isAppPay false.
                    listener.onResult(payMethod, e.message, false)
                    return true
                }
                // URLs that match no branch load in this same WebView. url cannot be null here,
                // because the null case returned earlier.
                view!!.loadUrl(url!!)
                return true
            }
        }
    }

    /**
     * 执行带延迟的关闭操作
     */
    fun dismissDelayed() {
        // The Handler is bound to the main looper, so dismiss runs on the UI thread 50 ms later,
        // whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog()
        }, 50)
    }

    /**
     * 执行关闭操作
     */
    private fun dismissDialog() {
        dismiss()
    }
}
