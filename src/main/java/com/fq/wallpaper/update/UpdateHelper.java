/*
 * Shows the app-update dialog and runs the APK download it triggers. showUpdate must run first: it
 * stores the UpdateVO that every download callback reads, dismisses any dialog it showed before,
 * and records today's date under "showUpdate" plus the version code. Choosing update in the dialog
 * calls onUpdate, which registers this helper with DownloadManager and starts the download.
 * logTiming then forwards percent progress to the dialog, and logEvent either installs the APK or
 * shows an error toast. Both outcomes end in onDownloadFinished, which unregisters and, for
 * mandatory updates, finishes every activity in ActivityStack.
 */
package com.fq.wallpaper.update;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import app.core.ActivityStack;
import com.fq.common.util.AppConfig;
import com.fq.common.util.DateUtil;
import com.fq.common.util.SpUtils;
import com.fq.common.util.ToastUtils;
import com.fq.dialog.update.AppUpdateBean;
import com.fq.dialog.update.UpdateDialog;
import com.fq.wallpaper.R;
import com.fq.wallpaper.module.activityad.ActivityAdManager;
import com.fq.wallpaper.util.FileUtils;
import com.fq.wallpaper.vo.UpdateVO;

import java.io.File;

import app.download.DownloadManager;
import tracking.EventListener;

/**
 * 升级弹窗的展示及安装包下载
 */

public class UpdateHelper implements EventListener, UpdateDialog.UpdateDialogListener {
    public Context context;
    public UpdateVO updateVO;
    public final Handler handler = new Handler();
    public UpdateDialog updateDialog;

    public UpdateHelper(Context context) {
        this.context = context;
    }

    @Override
    public void logTiming(String key, long max, long progress, int timing, boolean downloadEnd) {
        // The download manager is shared and the download URL is the key, so events for other keys
        // are ignored.
        if (key.equals(updateVO.getDownloadUrl())) {
            int tmpProgress = 0;
            // A zero max leaves progress at 0. The multiply stays in long before the cast: 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            if (max != 0) {
                tmpProgress = (int) (progress * 100 / max);
            }
            if (updateDialog != null && updateDialog.isShownByMe()) {
                updateDialog.updateProgress(tmpProgress);
            }
        }
    }

    @Override
    public void logEvent(String key, int code, boolean wifi, String filePath) {
        if (key.equals(updateVO.getDownloadUrl())) {
            if (code == 3) { // 下载完成
                //安装提示弹窗
                if (updateDialog != null && updateDialog.isShownByMe()) {
                    updateDialog.dismiss();
                }
                // The install screen is launched before onDownloadFinished, which may then close
                // all activities for a mandatory update.
                FileUtils.installApk(context, new File(filePath));
                onDownloadFinished();
            } else if (code == 4) { // 下载失败
                ToastUtils.showBottomToast(context.getString(R.string.update_download_error_str));
                if (updateDialog != null && updateDialog.isShownByMe()) {
                    updateDialog.dismiss();
                }
                onDownloadFinished();
            }
        }
    }

    @Override
    public void onUpdate(@Nullable AppUpdateBean updateBean) {
        if (updateDialog == null || updateVO == null) {
            return;
        }
        startDownload();
        // Forced updates keep the dialog open, so its progress bar goes on updating through
        // logTiming.
        if (!updateVO.isForceUpdate()) {
            //非强制升级还可继续使用
            updateDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        if (updateDialog != null && updateVO != null) {
            updateDialog.dismiss();
            ActivityAdManager.getInstance().restartCountDown(); //广告延时
        }
    }

    public void release() {
        // unregisterListener looks up DownloadManager with context, so it must run before context
        // is set to null.
        unregisterListener();
        handler.removeCallbacksAndMessages(null);
        ToastUtils.cancelToast();
        context = null;
    }

    public void startDownload() {
        AppConfig.cachedImei = updateVO.getDownloadUrl();
        // Registering before the start lets this helper receive callbacks from the download's
        // first event.
        DownloadManager.getInstance(context).addListener(this);
        DownloadManager.startDownload(context, updateVO.getDownloadUrl());
    }

    public void onDownloadFinished() {
        unregisterListener();
        if (updateVO.getMandatory() == 1 && context != null) {
            ActivityStack.Companion.getInstance().finishAll();
        }
    }

    public void showUpdate(final UpdateVO updateVO) {
        if (context == null || updateVO == null) {
            return;
        }
        if (updateDialog != null) {
            if (updateDialog.isShownByMe()) {
                updateDialog.dismiss();
            }
        }
        this.updateVO = updateVO;
        updateDialog = new UpdateDialog(updateVO.convertToUpdate(), this);
        updateDialog.showSafely(updateDialog.getClass().getName());
        SpUtils.getInstance(context).putString("showUpdate".concat(updateVO.getVersionCode()), DateUtil.getTodayDate());
    }

    public void unregisterListener() {
        DownloadManager.getInstance(context).removeListener(this);
    }
}
