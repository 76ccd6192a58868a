/*
 * Dialog that fills the screen with a WebView, loads an H5 payment page, and routes payment links
 * from that page to the WeChat or Alipay apps. onCreate sizes the window, then initWebView loads
 * the page and installs a WebViewClient. The client intercepts every navigation and sorts it by
 * URL prefix. A payment app is launched, a WeChat payment page is reloaded with a Referer header,
 * or the URL is loaded in place. Failures go to PayOrderListener tagged with the last detected pay
 * type.
 */
package com.fq.pay.dialog

import android.app.Activity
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
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.core.ActivityStack
import com.fq.pay.PayManager
import com.fq.pay.R
import pay.databinding.DialogPayOrderBinding
import app.util2.InstalledAppChecker

class PayOrderDialog(
    context: Context,
    private val h5Url: String,
    private val payMethod: String,
    private val referer: String,
    private val listener: PayOrderListener,
) :
    AppCompatDialog(context, R.style.BaseDialogStyle) {
    lateinit var viewBinding: DialogPayOrderBinding

    /**
     * shouldDismiss true means the failure leaves nothing more to do on the page.
     */
    interface PayOrderListener {
        fun onSuccess()
        fun onError(payType: String, msg: String?, shouldDismiss: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pay_order, null, false)
        setContentView(viewBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.attributes = params
        initWebView()
    }


    fun initWebView() {
        // Without a top activity nothing loads, since that activity is needed to start the payment
        // apps.
        val activity: Activity = ActivityStack.getInstance().getTopActivity() ?: return
        val settings = viewBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        if (payMethod == PayManager.wechatType) {
            val header = HashMap<String, String?>()
            // Drops the referer's last character, so a value ending in "/" is sent without it.
            // referer must be non-empty, or substring throws.
            header["Referer"] = referer.substring(0, referer.length - 1)
            viewBinding.webView.loadUrl(h5Url, header)
        } else {
            viewBinding.webView.loadUrl(h5Url)
        }

        // last detected pay type, shared by all url loads of this page
        var payType: String = ""
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // the default handling cancels loads with certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            // Every branch returns true, so the WebView never loads a URL by itself. Ordinary URLs
            // are reloaded explicitly below, and a null URL does nothing.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    try {
                        if (url.startsWith("weixin://wap/pay?") || url.startsWith("http://weixin/wap/pay")) {
                            payType = PayManager.wechatType
                            // A missing WeChat app is reported with shouldDismiss true, and no
                            // intent is sent.
                            if (!InstalledAppChecker.isWeChatInstalled(context)) {
                                listener.onError(payType, context.getString(R.string.wechat_not_install), true)
                                return true
                            }
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            return true
                        } else if (url.startsWith("https://wx.tenpay.com")) {
                            payType = PayManager.wechatType
                            val map = HashMap<String, String>()
                            map["Referer"] = referer.substring(0, referer.length - 1)
                            // Reloading through loadUrl attaches the same Referer header as the
                            // first WeChat load, which the WebView's own navigation would not
                            // send.
                            view!!.loadUrl(url, map)
                            return true
                        } else if (url.startsWith("alipay")) {
                            payType = PayManager.alipayType
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(url)
                                activity.startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                if (url.startsWith("alipay://alipayclient")) {
                                    PayManager.handleH5PayUrl(url, listener)
                                } else {
                                    listener.onError(payType, context.getString(R.string.alipay_not_install), true)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                listener.onError(payType, e.message, false)
                            }
                            return true
                        }
                    } catch (e: Exception) {
                        listener.onError(payType, e.message, false)
                        return true
                    }
                    // URLs that are not payment links load inside this WebView, without extra
                    // headers.
                    view!!.loadUrl(url)
                }
                return true
            }
        }
    }

    fun dismissLater() {
        // The dismiss is posted to the main looper after 50 ms, so this returns before the dialog
        // closes and can be called from any thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { dismiss() }, 50
        )
    }
}
