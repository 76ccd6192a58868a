package com.mg.ad_module.list;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;

/**
 * gdt原生自渲染广告: loads batches of native ads for the wallpaper lists; each loaded batch, or the
 * "no ad" error, goes to the listener given at construction.
 */
public class OriginGDTAd {
    private final Activity activity;
    private final NativeADUnifiedListener listener;
    private NativeUnifiedAD nativeUnifiedAD;

    public OriginGDTAd(Activity activity, NativeADUnifiedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public String getPosId() {
        return "4033455853720981";
    }

    /**
     * The SDK object is made on the first call and reused; each call asks for count ads.
     */
    public void loadAd(int count) {
        if (nativeUnifiedAD == null) {
            nativeUnifiedAD = new NativeUnifiedAD(activity, getPosId(), listener);
        }
        nativeUnifiedAD.loadData(count);
    }
}
