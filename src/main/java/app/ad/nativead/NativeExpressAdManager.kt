/*
 * Loads template native ads through NativeExpressAD, sized to full width and automatic height. The
 * SDK object is created on the first loadAd call and reused afterwards, and results reach the
 * caller only through the listener.
 */
package app.ad.nativead

import android.app.Activity
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD

/**
 * 模板广告
 */
class NativeExpressAdManager(private val activity: Activity?, private var listener: NativeExpressAD.NativeExpressADListener?) {
    private val posId = "YOUR_EXPRESS_AD_POS_ID"
    private val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
    private var expressAd: NativeExpressAD? = null

    fun loadAd(adPage: Int) {
        if (expressAd == null) {
            expressAd = NativeExpressAD(activity, adSize, posId, listener)
        }
        expressAd!!.loadAD(adPage)
    }

}
