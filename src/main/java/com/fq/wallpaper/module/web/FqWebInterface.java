/*
 * Forwards JavaScript calls from a WebView page to a WebPageListener. Each method carries
 * JavascriptInterface so the page can call it, and each only posts the matching listener callback,
 * with its arguments unchanged, to a Handler on the main looper. The listener therefore runs on
 * the main thread, in the order the calls were posted, after the page call has already returned.
 */
package com.fq.wallpaper.module.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import jsbridge.WebPageListener;

/**
 * The "fqweb" object of WebFragment's pages: one method per page request that has no bridge of its
 * own. Pages call them from the WebView's JavaScript thread; each is handed to the host on the main
 * thread.
 */
public class FqWebInterface {
    public final WebPageListener listener;
    /**
     * Bound to the main looper so that posted callbacks may touch views. JavaScript interface
     * methods themselves run on a WebView thread, not on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FqWebInterface(WebPageListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void setTouchEnabled(boolean touchEnabled) {
        mainHandler.post(() -> listener.onTouchEnabled(touchEnabled));
    }

    @JavascriptInterface
    public void apkDownload(String apkUrl) {
        mainHandler.post(() -> listener.onApkDownload(apkUrl));
    }

    @JavascriptInterface
    public void videoWatch(String data) {
        mainHandler.post(() -> listener.onVideoWatch(data));
    }

    @JavascriptInterface
    public void videoPlay(String data) {
        mainHandler.post(() -> listener.onVideoPlay(data));
    }

    @JavascriptInterface
    public void imageInfo(String info) {
        mainHandler.post(() -> listener.onImageInfo(info));
    }

    @JavascriptInterface
    public void imageSave(String data) {
        mainHandler.post(() -> listener.onImageSave(data));
    }

    @JavascriptInterface
    public void imagePreview(String data) {
        mainHandler.post(() -> listener.onImagePreview(data));
    }

    /**
     * The six arguments reach onMenu in the same order.
     */
    @JavascriptInterface
    public void menu(int menuStyle, String title, String subTitle, String url, String imgUrl, String menuTitle) {
        mainHandler.post(() -> listener.onMenu(menuStyle, title, subTitle, url, imgUrl, menuTitle));
    }

    @JavascriptInterface
    public void webOpen(String webOpenInfo) {
        mainHandler.post(() -> listener.onWebOpen(webOpenInfo));
    }

    @JavascriptInterface
    public void downloadUrl(String url) {
        mainHandler.post(() -> listener.onDownloadUrl(url));
    }

    @JavascriptInterface
    public void openApp(String appId) {
        mainHandler.post(() -> listener.onOpenApp(appId));
    }

    @JavascriptInterface
    public void memberResult(String jsonInfo) {
        mainHandler.post(() -> listener.onMemberResult(jsonInfo));
    }

    @JavascriptInterface
    public void payRetry() {
        mainHandler.post(listener::onPayRetry);
    }

    @JavascriptInterface
    public void appHide() {
        mainHandler.post(listener::onAppHide);
    }

    /**
     * finish and close post different listener methods, onFinish and close; neither ends anything
     * in this class itself.
     */
    @JavascriptInterface
    public void finish() {
        mainHandler.post(listener::onFinish);
    }

    @JavascriptInterface
    public void close() {
        mainHandler.post(listener::close);
    }
}
