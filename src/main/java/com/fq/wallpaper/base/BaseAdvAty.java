/*
 * Base activity that adds video ads and download-status handling on top of BaseAty. It registers
 * itself with the DownloadManager singleton as an EventListener in onCreate and unregisters in
 * onDestroy, so logEvent only reacts to download states while the activity exists. showVideoAd
 * opens the shared loading dialog and lazily builds one AdManager backed by VideoGDTAd. The ad
 * callbacks close that dialog again and pass the close result on to the caller's IBaseAd.
 */
package com.fq.wallpaper.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.DownloadManager;

import com.fq.common.util.ToastUtils;
import com.fq.wallpaper.R;
import com.mg.ad_module.AdManager;
import com.mg.ad_module.AdShowCallBack;
import com.mg.ad_module.IBaseAd;
import com.mg.ad_module.video.VideoGDTAd;

import tracking.EventListener;

import log.Logger;

/**
 * 支持广告, 设置壁纸
 */
public abstract class BaseAdvAty<T extends ViewDataBinding, vm extends BaseViewModel> extends BaseAty<T, vm> implements EventListener {
    /**
     * Created on the first showVideoAd call and reused by every later call.
     */
    public AdManager adManager;

    @Override
    public void logEvent(String url, int state, boolean isSave, String filepath) {
        Logger.log("下载状态:" + url + "\tstate:" + state);
        // Every state is logged. State 3 only closes the loading dialog, and state 4 shows the
        // failure toast and then closes it. Any other state leaves the dialog as it is.
        if (state == 3) {
            hideLoadingDialog();
        } else if (state == 4) {
            ToastUtils.showShortToast("设置失败,请稍后重试");
            hideLoadingDialog();
        }
    }

    @Override
    public void logTiming(String url, long total, long downSize, int speed, boolean isTimeOut) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy so this activity stops receiving download events
        // once it is destroyed.
        DownloadManager.getInstance(this).addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadManager.getInstance(this).removeListener(this);
    }


    /**
     * 显示广告
     */
    public void showVideoAd(IBaseAd iBaseAd, String mShowAdPos) {
        // The dialog opens before the ad loads, so every callback below that ends loading must
        // hide it again.
        showLoadingDialogWithMessage(getString(R.string.load_ading_tips));
        if (adManager == null) {
            adManager = new AdManager(this, new VideoGDTAd());
        }
        adManager.showAd(new AdShowCallBack() {
            @Override
            public void onLoadSuccess() {
                // Ad callbacks may arrive after the activity is destroyed; the dialog is then left
                // alone.
                if (isDestroyed()) {
                    return;
                }
                hideLoadingDialog();
            }

            @Override
            public void onLoadFailure(String msg) {
                if (isDestroyed()) {
                    return;
                }
                hideLoadingDialog();
                ToastUtils.showShortToast(getString(R.string.load_ad_error_str) + ":" + msg);
            }

            @Override
            public void onADCountDownTime(long millisUntilFinished) {
            }

            @Override
            public void onClose(Boolean isComplete) {
                // The caller is notified only while the activity is alive, and the completion flag
                // is passed through unchanged. When iBaseAd is null, only the dialog is closed.
                if (!isDestroyed()) {
                    hideLoadingDialog();
                    if (iBaseAd != null) {
                        iBaseAd.onClose(isComplete);
                    }
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onExitMidWay() {
            }

        });
    }


}
