/*
 * Holds one lazily created shared instance that keeps at most one slider dialog and one word
 * dialog open at a time. init stores the context and key in static AppContextHolder fields. Each
 * show method dismisses any dialog of the same kind, builds and shows a new one, then sets its
 * resultsListener. destory closes both dialogs.
 */
package com.calnelor.vfcode;

import android.content.Context;

import com.calnelor.vfcode.dialog.VFIResultsListener;

import app.captcha.BlockCaptchaDialog;
import app.captcha.WordCaptchaDialog;

import ec.AppContextHolder;
import ec.DebugConfig;

import callback.BlockDefaultListener;
import callback.WordDefaultListener;

public class VFBase {

    private static VFBase vfBase;
    private BlockCaptchaDialog blockDialog;
    private WordCaptchaDialog wordCaptchaDialog;

    private VFBase() {
    }

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static VFBase getInstance() {
        if (vfBase == null) {
            vfBase = new VFBase();
        }
        return vfBase;
    }

    /**
     * Writes a static flag, so it holds for all callers, not just this instance.
     */
    public static void setLogEnable(boolean logEnable) {
        DebugConfig.logEnabled = logEnable;
    }

    /**
     * Calls both dismiss methods, so both references end up null.
     */
    public void destory() {
        dismissWordCaptchaDialog();
        dismissVFBlockDialog();
    }

    /**
     * 关闭滑块验证的弹框
     */
    public void dismissVFBlockDialog() {
        if (blockDialog != null) {
            blockDialog.dismiss();
            blockDialog = null;
        }
    }

    /**
     * 关闭拼字拉拽。
     */
    public void dismissWordCaptchaDialog() {
        if (wordCaptchaDialog != null) {
            wordCaptchaDialog.dismiss();
            wordCaptchaDialog = null;
        }
    }

    /**
     * 必要的参数初始化。
     *
     * @param context
     * @param appKey  key
     */
    public void init(Context context, String appKey) {
        AppContextHolder.context = context;
        AppContextHolder.appKey = appKey;
    }


    /**
     * 显示拖动的弹框。
     *
     * @param activity
     */
    private void realShowVFBlockDialog(Context activity) {
        // Dismissing first means a second call replaces the open dialog instead of stacking
        // another.
        dismissVFBlockDialog();
        blockDialog = new BlockCaptchaDialog(activity);
        blockDialog.show();
    }


    /**
     * 显示滑块验证。
     *
     * @param activity
     */
    public void showVFBlockDialog(Context activity) {
        realShowVFBlockDialog(activity);
        // The listener is assigned after show(), so the dialog starts with whatever listener it
        // set up itself; this overload falls back to BlockDefaultListener.
        blockDialog.resultsListener = new BlockDefaultListener();
    }

    /**
     * 显示拼字拉拽。
     *
     * @param context
     */
    public void realShowWordCaptchaDialog(Context context) {
        dismissWordCaptchaDialog();
        wordCaptchaDialog = new WordCaptchaDialog(context);
        wordCaptchaDialog.show();
    }

    /**
     * 显示拼字拉拽。
     *
     * @param context
     */
    public void showWordCaptchaDialog(Context context) {
        realShowWordCaptchaDialog(context);
        // Same order as the slider case; without a caller listener WordDefaultListener is used.
        wordCaptchaDialog.resultsListener = new WordDefaultListener();
    }


    /**
     * 显示拖动的弹窗。
     *
     * @param activity
     */
    public void showVFBlockDialog(Context activity, VFIResultsListener l) {
        realShowVFBlockDialog(activity);
        // The caller's listener replaces the default one once the dialog is already visible.
        blockDialog.resultsListener = l;
    }

    /**
     * 显示拼字拉拽。
     *
     * @param context
     * @param resultsListener 回调
     */
    public void showWordCaptchaDialog(Context context, VFIResultsListener resultsListener) {
        realShowWordCaptchaDialog(context);
        wordCaptchaDialog.resultsListener = resultsListener;
    }
}
