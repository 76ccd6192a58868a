/*
 * Starts Alipay and WeChat payments from a JSON order and exposes Alipay outcomes as LiveData. pay
 * reads payBy and routes to startAlipay or startWechatPay. Both return without doing anything when
 * no activity is on top, and show a toast when the payment app is not installed. Alipay runs on a
 * background executor, and its result is handed back to the main thread before it is stored in
 * cachedPayResult. WeChat only sends a PayReq, and nothing in this object records its outcome.
 * handleCallbackUrl pulls an order string out of a web callback URL and starts Alipay on a new
 * thread.
 */
package app.pay

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import base.AppContext
import app.core.ActivityStack
import com.fq.common.util.ToastUtils
import app.util2.InstalledAppChecker
import app.util2.fromJson2
import com.alipay.sdk.app.PayTask
import com.fq.pay.R
import com.fq.pay.data.PayOrderInfo
import com.fq.pay.data.PayResult
import com.fq.pay.data.WeChatPayInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLDecoder
import org.json.JSONObject
import pay.dialog.WebPayDialog

object PayManager {
    /**
     * Overwritten by every WeChat payment that is started, so it holds the app id of the most
     * recent one.
     */
    var appId = "YOUR_WECHAT_APP_ID"

    @JvmField
    val ALIPAY = "alipay" //支付宝
    @JvmField
    val WECHAT = "wechat" //微信

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the latest Alipay result, and a newly attached observer receives that stored value.
     */
    private val cachedPayResult = MutableLiveData<PayResult>()

    fun getPayResult(): MutableLiveData<PayResult> {
        return cachedPayResult
    }

    private fun payAlipayInBackground(orderInfo: String) {
        val pTask =
            PayTask(ActivityStack.getInstance().getTopActivity())
        // payV2 blocks until the user leaves Alipay, which is why every caller runs this off the
        // main thread.
        val alipayResult: Map<String, String> = pTask.payV2(orderInfo, true)
        val result = PayResult(alipayResult)
        // Setting MutableLiveData.value is allowed only on the main thread, hence the post.
        mainHandler.post { postPayResult(result) }
    }

    private fun runAlipayTask(orderInfo: String) {
        val pTask =
            PayTask(ActivityStack.getInstance().getTopActivity())
        val result = PayResult(pTask.payV2(orderInfo, true))
        mainHandler.post { postPayResult(result) }
    }

    fun pay(data: String) {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        if (topActivity == null) {
            return
        }

        // The same JSON is parsed twice: first as PayOrderInfo to read payBy, and for WeChat again
        // as WeChatPayInfo, whose pay field carries the signed parameters. Any other payBy value
        // does nothing.
        val info = data.fromJson2<PayOrderInfo>()
        val payBy = info.payBy

        //支付宝支付
        if (TextUtils.equals(payBy, ALIPAY)) {
            // For Alipay, pay must be a string order; any other type makes this cast throw.
            startAlipay(info.pay as String)
        } else if (TextUtils.equals(payBy, WECHAT)) {
            val payParams = data.fromJson2<WeChatPayInfo>().pay
            // 微信支付
            startWechatPay(
                payParams.appid,
                payParams.partnerid, payParams.prepayid, payParams.packageInfo,
                payParams.noncestr, payParams.timestamp, payParams.sign
            )
        }
    }

    fun startAlipay(orderInfo: String) {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        if (topActivity == null) {
            return
        }

        if (InstalledAppChecker.isAlipayInstalled(AppContext.getLibInstance())) {
            // If appExecutors or its executor is null, the payment is silently skipped and no
            // result is ever posted.
            AppContext.getLibInstance().appExecutors.networkIO().execute {
                payAlipayInBackground(orderInfo)
            }
        } else {
            ToastUtils.show(AppContext.getLibInstance().getString(R.string.alipay_not_install))
        }
    }

    fun startWechatPay(
        appId: String,
        partnerId: String,
        prepayId: String,
        pkg: String,
        nonceStr: String,
        timestamp: String,
        sign: String
    ) {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        if (topActivity == null) {
            return
        }

        if (InstalledAppChecker.isWeChatInstalled(AppContext.getLibInstance())) {
            // Stored before the API is created, so the shared appId matches the request being
            // sent.
            PayManager.appId = appId
            val api = WXAPIFactory.createWXAPI(AppContext.getLibInstance(), PayManager.appId)
            val request = PayReq()
            request.appId = appId
            request.partnerId = partnerId
            request.prepayId = prepayId
            request.packageValue = pkg
            request.nonceStr = nonceStr
            request.timeStamp = timestamp
            request.sign = sign
            api.sendReq(request)
        } else {
            ToastUtils.show(AppContext.getLibInstance().getString(R.string.wechat_not_install))
        }
    }

    /**
     * 接口回调处理
     */
    fun handleCallbackUrl(url: String, listener: WebPayDialog.WebPayListener) {
        // For example, "pay?%7B...%7D" splits into ["pay", "%7B...%7D"]. Only the text between the
        // first and second '?' is decoded as JSON, and its dataString becomes the Alipay order.
        val urls = url.split("?").toTypedArray()
        if (urls.size > 1) {
            try {
                val jsoninfo = urls[1]
                if (TextUtils.isEmpty(jsoninfo)) {
                    listener.onResult(
                        ALIPAY,
                        "调用失败",
                        true
                    )
                    return
                }
                val decoderjsoninfo = URLDecoder.decode(jsoninfo, "UTF-8")
                val jsonObject = JSONObject(decoderjsoninfo)
                val dataString = jsonObject.getString("dataString")
                // A fresh thread is used because payV2 blocks, and this method may be called on
                // the main thread.
                Thread {
                    runAlipayTask(dataString)
                }.start()
            } catch (e: Exception) {
                e.printStackTrace()
                // Decode or JSON errors, including a missing dataString, report the exception
                // message with false, whereas a missing or empty query reports with true.
                listener.onResult(ALIPAY, e.message, false)
            }
        } else {
            listener.onResult(
                ALIPAY,
                "调用失败",
                true
            )
        }
    }

    /**
     * 广播支付结果
     */
    private fun postPayResult(result: PayResult) {
        cachedPayResult.value = (result)
    }
}
