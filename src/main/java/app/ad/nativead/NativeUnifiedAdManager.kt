/*
 * Loads self-rendered native ads through NativeUnifiedAD, which is created on the first loadAd
 * call and then reused, with its results delivered to the supplied listener.
 */
package app.ad.nativead

import android.app.Activity
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD

class NativeUnifiedAdManager(private val activity: Activity?, private var listener: NativeADUnifiedListener?) {
    private val posId = "YOUR_UNIFIED_AD_POS_ID"
    private var unifiedAd: NativeUnifiedAD? = null

    fun loadAd(adPage: Int) {
        if (unifiedAd == null) {
            unifiedAd = NativeUnifiedAD(activity, posId, listener)
            unifiedAd!!.also {
                // The video duration limits of 5 and 61 are applied only when the object is
                // created, and later loadAd calls keep them.
                it.setMinVideoDuration(5)
                it.setMaxVideoDuration(61)
            }
        }
        unifiedAd!!.loadData(adPage)
    }
}
