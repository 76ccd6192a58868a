/*
 * Loads and shows a GDT splash ad into a caller-supplied container. showAd creates the SplashAD
 * and only fetches it; the listener shows it once it has loaded, and forwards load, tick, click
 * and dismissal events to the callback. The last tick value is kept so dismissal can report
 * whether the ad was closed early.
 */
package com.mg.ad_module.splash;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mg.ad_module.AdPlatform;
import com.mg.ad_module.AdShowCallBack;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashGDTAd implements AdPlatform {
    private SplashAD mSplashAD;
    private ViewGroup mAdViewGroup;
    /**
     * Latest countdown value received from onADTick; reset on each showAd so ticks from a previous
     * ad never affect the close flag.
     */
    private long currentCountDown = 0;

    @Override
    public void close() {
        // Once the reference is cleared, a late onADLoaded skips showing the ad but still reports
        // load success.
        mSplashAD = null;
    }

    @Override
    public void showAd(Activity activity, View view, ViewGroup mAdViewGroup, AdShowCallBack adShowCallBack) {
        this.mAdViewGroup = mAdViewGroup;
        currentCountDown = 0;
        mSplashAD = new SplashAD(activity, getPosId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                if (null != adShowCallBack) {
                    // The flag is true when more than 500 remained at the last tick: a last tick
                    // of 3000 gives onClose(true), 200 gives false, and dismissal before any tick
                    // leaves 0, which also gives false.
                    adShowCallBack.onClose(currentCountDown > 500);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e("", "onNoAD:" + adError.getErrorMsg());
                if (null != adShowCallBack) {
                    adShowCallBack.onLoadFailure(adError.getErrorMsg());
                }
            }

            @Override
            public void onADLoaded(long l) {
                if (mSplashAD != null) {
                    // Download confirmations are routed to a dialog built from the listener's
                    // activity, its string argument and the confirm callback.
                    mSplashAD.setDownloadConfirmListener((activity1, iDownloadConfirmListener, s, downloadConfirmCallBack) -> new DownloadApkConfirmDialogWebView(activity1, s, downloadConfirmCallBack).show());
                    mSplashAD.showAd(mAdViewGroup);
                }
                if (null != adShowCallBack) {
                    adShowCallBack.onLoadSuccess();
                }
            }

            @Override
            public void onADTick(long l) {
                currentCountDown = l;
                if (null != adShowCallBack) {
                    adShowCallBack.onADCountDownTime(l);
                }
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                if (null != adShowCallBack) {
                    adShowCallBack.onClick();
                }
            }


            @Override
            public void onADPresent() {

            }
        }, 5000);
        // Fetching without showing lets onADLoaded decide when to display, into the container
        // saved above.
        mSplashAD.fetchAdOnly();
    }

    @NonNull
    @Override
    public String getPosId() {
        return "9063371993920784";
    }

}
