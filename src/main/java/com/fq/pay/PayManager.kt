/*
 * Starts a payment through the Alipay SDK or the WeChat open SDK from a JSON order, and publishes
 * Alipay outcomes through payResult. pay parses the order and picks a path by payBy. The Alipay
 * path checks that the app is installed, runs the blocking payV2 call off the main thread, then
 * posts the wrapped result back to the main thread to set the LiveData. The WeChat path hands a
 * PayReq to the WeChat app, and this object posts nothing to payResult for it. handleH5PayUrl
 * pulls an Alipay order string out of a web page URL and sends it down the same Alipay flow.
 */
package com.fq.pay

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import app.core.ActivityStack
import com.fq.common.util.ToastUtils
import com.fq.pay.data.PayOrderInfo
import com.fq.pay.data.PayResult
import com.fq.pay.data.WeChatPayInfo
import com.fq.pay.dialog.PayOrderDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util2.InstalledAppChecker
import com.fq.common.util.JsonUtils
import base.AppContext
import org.json.JSONObject
import java.net.URLDecoder

object PayManager {
    @JvmField
    val wechatType: String = "wechat"
    @JvmField
    val alipayType: String = "alipay"
    /**
     * Set only through postPayResult on the main thread, because LiveData.setValue must run there.
     */
    val payResult = MutableLiveData<PayResult>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Overwritten by every payByWechat call before the WeChat API object is created.
     */
    private var appId: String = "YOUR_WECHAT_APP_ID"

    /**
     * A null payBy, or a value matching neither type, starts nothing. For Alipay, pay must hold a
     * String or the cast throws. For WeChat, dataStr is parsed a second time as WeChatPayInfo,
     * whose pay object carries the request fields.
     */
    fun pay(dataStr: String) {
        val activity = ActivityStack.getInstance().getTopActivity() ?: return
        val payInfo = JsonUtils.fromJson(dataStr, PayOrderInfo::class.java)
        val payType: String = payInfo.payBy ?: return
        if (TextUtils.equals(payType, alipayType)) {
            payByAlipay(payInfo.pay as String)
        } else if (TextUtils.equals(payType, wechatType)) {
            JsonUtils.fromJson(dataStr, WeChatPayInfo::class.java).pay.apply {
                payByWechat(
                    appid, partnerid, prepayid,
                    packageInfo, noncestr, timestamp, sign
                )
            }
        }
    }

    /**
     * If Alipay is missing, a toast is shown and no executor task is queued.
     */
    fun payByAlipay(dataString: String?) {
        val activity = ActivityStack.getInstance().getTopActivity() ?: return
        if (!InstalledAppChecker.isAlipayInstalled(AppContext.getLibInstance())) {
            ToastUtils.showBottomToast(AppContext.getLibInstance().getString(R.string.alipay_not_install))
            return
        }
        AppContext.getLibInstance().appExecutors.networkIO().execute { runAlipayPay(dataString) }
    }

    /**
     * sendReq only hands the request to the WeChat app, so this returns before the user pays.
     */
    fun payByWechat(
        appId: String, partnerid: String?, prepayid: String?,
        packageInfo: String?, noncestr: String?, timestamp: String?,
        sign: String?,
    ) {
        val activity = ActivityStack.getInstance().getTopActivity() ?: return
        if (!InstalledAppChecker.isWeChatInstalled(AppContext.getLibInstance())) {
            ToastUtils.showBottomToast(AppContext.getLibInstance().getString(R.string.wechat_not_install))
            return
        }
        PayManager.appId = appId
        val api: IWXAPI = WXAPIFactory.createWXAPI(AppContext.getLibInstance(), PayManager.appId)
        val request = PayReq()
        request.appId = appId
        request.partnerId = partnerid
        request.prepayId = prepayid
        request.packageValue = packageInfo
        request.nonceStr = noncestr
        request.timeStamp = timestamp
        request.sign = sign
        api.sendReq(request)
    }

    /**
     * Blocks on payV2 until Alipay returns its result map, then hops to the main thread to publish
     * it.
     */
    private fun runAlipayPay(payInfo: String?) {
        val result = PayTask(ActivityStack.getInstance().getTopActivity()).payV2(payInfo, true)
        val payResult = PayResult(result)
        mainHandler.post { postPayResult(payResult) }
    }

    private fun postPayResult(result: PayResult) {
        payResult.value = result
    }

    /**
     * Runs on the thread started by handleH5PayUrl.
     */
    private fun startAlipayPay(dataString: String?) {
        val activity = ActivityStack.getInstance().getTopActivity()
        val payResult = PayResult(PayTask(activity).payV2(dataString, true))
        mainHandler.post { postPayResult(payResult) }
    }

    /**
     * Example: a URL with a query of %7B%22dataString%22%3A%22abc%22%7D decodes to
     * {"dataString":"abc"} and pays with abc. Only the text between the first and second "?" is
     * used. A URL with no query, or an empty query, reports an error with shouldDismiss true. Bad
     * JSON or a missing key is caught and reported with shouldDismiss false.
     */
    fun handleH5PayUrl(url: String, listener: PayOrderDialog.PayOrderListener) {
        val split = url.split("?")
            .toTypedArray()
        if (split.size > 1) {
            try {
                val str = split[1]
                if (TextUtils.isEmpty(str)) {
                    listener.onError(alipayType, "调用失败", true)
                    return
                }
                val decode: String = URLDecoder.decode(str, "UTF-8")
                val dataString: String = JSONObject(decode).getString("dataString")
                // payV2 must not run on the main thread. Its result goes to payResult, not to the
                // listener.
                val thread: Thread = object : Thread() {
                    override fun run() {
                        super.run()
                        startAlipayPay(dataString)
                    }
                }
                thread.start()
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onError(alipayType, e.message, false)
            }
        } else {
            listener.onError(alipayType, "调用失败", true)
        }
    }
}
