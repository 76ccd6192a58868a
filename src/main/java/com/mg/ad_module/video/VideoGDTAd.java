/*
 * Loads and shows a rewarded video ad through the SDK's RewardVideoAD and passes its events on to
 * an optional AdShowCallBack. showAd resets the reward flag, builds a new ad object with an
 * anonymous listener and starts loading; the ad is displayed only when onVideoCached fires.
 * mIsReward is state shared between callbacks: onReward sets it, and onADClose reads it to tell a
 * rewarded close from an early exit. close only drops the ad reference.
 */
package com.mg.ad_module.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.common.util.JsonUtils;
import com.mg.ad_module.AdPlatform;
import com.mg.ad_module.AdShowCallBack;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import log.Logger;

/**
 * gdt激励广告
 */

public class VideoGDTAd implements AdPlatform {

    /**
     * Kept in a field so the listener can call showAD on it once the video is cached; after
     * close() sets it to null, a later onVideoCached shows nothing.
     */
    private RewardVideoAD mRewardVideoAd;
    /**
     * Set only by onReward and cleared at the start of each showAd, so a reward from an earlier ad
     * cannot mark a later close as rewarded.
     */
    private boolean mIsReward;

    @Override
    @NonNull
    public String getPosId() {
        // Placement id passed to the RewardVideoAD constructor in showAd.
        return "103551";
    }

    @Override
    public void showAd(@NonNull Activity context, @Nullable View view, @Nullable ViewGroup container, @Nullable AdShowCallBack adShowCallBack) {
        mIsReward = false;
        //创建激励广告
        mRewardVideoAd = new RewardVideoAD(context, getPosId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                //广告加载成功

            }

            @Override
            public void onVideoCached() {
                //广告视频物料加载成功
                if (mRewardVideoAd != null) {
                    // Showing waits for cached material instead of onADLoad, so playback starts
                    // with the video ready; onLoadSuccess is reported after showAD has been
                    // called.
                    mRewardVideoAd.showAD(context);
                }
                if (adShowCallBack != null) {
                    adShowCallBack.onLoadSuccess();
                }
            }

            @Override
            public void onADShow() {
                //广告展示

            }

            @Override
            public void onADExpose() {
                //广告曝光

            }

            @Override
            public void onReward(Map<String, Object> map) {
                //广告奖励的回调
                mIsReward = true;
            }

            @Override
            public void onADClick() {
                //广告点击

            }

            @Override
            public void onVideoComplete() {
                //视频播放完毕的回调
                if (adShowCallBack == null) {
                    return;
                }
                adShowCallBack.onComplete();
            }

            @Override
            public void onADClose() {
                //广告关闭的回调
                if (adShowCallBack == null) {
                    return;
                }
                if (!mIsReward) { //在回调onADClose时，如果没收到onReward回调，可认为是提前跳过广告
                    adShowCallBack.onExitMidWay();
                }

                // onClose runs on every close with a callback, after onExitMidWay when needed;
                // e.g. closing before onReward gives onExitMidWay() then onClose(false), while
                // closing after it gives only onClose(true).
                adShowCallBack.onClose(mIsReward);
            }

            @Override
            public void onError(AdError adError) {
                //广告加载错误
                Logger.log(adError.getErrorCode() + " " + adError.getErrorMsg());
                if (adShowCallBack == null) {
                    return;
                }
                // The whole error object is serialized to JSON for the callback, while the log
                // line above keeps just its code and message.
                adShowCallBack.onLoadFailure(JsonUtils.toJson(adError));
            }
        });
        // Loading is asynchronous: success continues in onVideoCached, failure in onError.
        mRewardVideoAd.loadAD();
    }

    @Override
    public void close() {
        mRewardVideoAd = null;
    }
}
