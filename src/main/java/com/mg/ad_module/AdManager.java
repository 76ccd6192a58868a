/*
 * Coordinates ad display around one Activity and one swappable AdPlatform. The static initAd sets
 * the GDT SDK's global privacy and conversion switches, then initializes and starts it; the
 * per-instance methods forward show, close and position-id requests to whichever platform is
 * currently set.
 */
package com.mg.ad_module;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.Map;

import log.Logger;

public class AdManager {
    public static String ADName = "GDT";
    public static final int TENGXUN = 1; //腾讯广告联盟
    public static final int ADMOB = 2; //admob
    public static final int HUAWEI = 7; //华为联盟
    public static final int TT = 3; //穿山甲
    public static final int TT_FULL = 5; //穿山甲
    public static final int TOPON = 6; //TOPON
    public static final int SPLASH_TYPE_RANDOM = 0; //开屏轮询策略
    public static final int ADMOB_INTERSTITIAL = 20; //admob插页广告

    private Activity mActivity;
    private AdPlatform adPlatform;

    public AdManager(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public AdManager(Activity mActivity, AdPlatform adPlatform) {
        this.mActivity = mActivity;
        this.adPlatform = adPlatform;
    }

    /**
     * Both GlobalSetting maps are applied before initWithoutStart so the SDK starts with those
     * flags turned off; a start failure is only logged and success needs no handling here.
     */
    public static void initAd(Application application) {

        // 关闭部分SDK获取信息
        Map<String, Boolean> readPrivacyInfo = new HashMap<>();
        readPrivacyInfo.put("mac_address", false);
        readPrivacyInfo.put("android_id", false);
        readPrivacyInfo.put("device_id", false);
        GlobalSetting.setAgreeReadPrivacyInfo(readPrivacyInfo);

        //关闭部分SDK服务
        Map<String, Boolean> optimizeInfo = new HashMap<>();
        optimizeInfo.put("soate", false);
        GlobalSetting.setConvOptimizeInfo(optimizeInfo);

        //初始化GDT
        GDTAdSdk.initWithoutStart(application, "1200716336");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                Logger.log("gdt onStartFailed: " + e.toString());
            }

            @Override
            public void onStartSuccess() {

            }
        });


    }

    public AdPlatform getAdPlatform() {
        return adPlatform;
    }

    /**
     * Returns null rather than throwing when no platform has been assigned yet.
     */
    public String getPosId() {
        if (adPlatform == null) return null;
        return adPlatform.getPosId();
    }

    public void onClose() {
        if (adPlatform != null) {
            adPlatform.close();
        }
    }

    /**
     * Without an Activity this instance could never show anything, so the assignment is skipped
     * and the previous platform stays in place.
     */
    public void setAdPlatform(AdPlatform adPlatform) {
        if (mActivity == null) return;
        this.adPlatform = adPlatform;
    }


    public void showAd(AdShowCallBack adShowCallBack) {
        // Convenience overload for platforms that need no view or container, passing null for
        // both.
        showAd(null, null, adShowCallBack);
    }

    /**
     * Silently does nothing when the Activity or platform is missing; otherwise it releases the
     * platform's previous ad first so a repeated call starts from a fresh load.
     */
    public void showAd(View view, ViewGroup mAdContainer, AdShowCallBack adShowCallBack) {
        if (mActivity == null) return;
        if (adPlatform == null) return;
        adPlatform.close();

        adPlatform.showAd(mActivity, view, mAdContainer, adShowCallBack);
    }
}
