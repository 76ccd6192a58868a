/*
 * Hosts a web page in a WebView and turns the page's bridge callbacks into native work. Video and
 * image info start downloads through DownloadUtils, and title and open-URL requests go to the host
 * activity or to a new WebActivity. The fragment registers with DownloadManager in
 * onActivityCreated and unregisters in onDestroy. Status and progress for the URLs it tracks are
 * sent back to the page as updateDownload calls posted onto the WebView. Loading starts in
 * markReady, which runs at creation when the isFirst argument is true and otherwise on a later
 * onPageShown.
 */
package com.fq.wallpaper.module.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.download.DownloadManager;
import com.fq.common.util.JsonUtils;
import com.fq.wallpaper.util.DownloadUtils;
import com.fq.wallpaper.util.ImageFileUtils;
import com.fq.wallpaper.vo.VideoVO;
import tracking.EventListener;
import log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContentWebFragment extends WebFragment implements EventListener {

    public boolean showTitle;
    public JsResultListener titleListener;
    public String pageTitle;
    /**
     * URL of the video reported by onVideoInfo; logEvent and logTiming forward callbacks for this
     * URL to the page even though it is not in downloadingUrls.
     */
    public String videoUrl;
    public VideoVO videoVO;
    /**
     * Image URLs registered by onImageInfo, each held once; an entry is dropped when logEvent
     * reports state 3 or 4 for it, and after that its progress is no longer forwarded unless it is
     * also videoUrl.
     */
    public final List<String> downloadingUrls = new ArrayList<>();
    public boolean isFirstLoad;

    /**
     * Only isTransparent is set, so onActivityCreated reads isFirst as its default true and loads
     * at once, while isSkip and isShowTitle read as false.
     */
    public static ContentWebFragment newTransparentInstance(String url, boolean isTransparent) {
        ContentWebFragment fragment = new ContentWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isTransparent", isTransparent);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ContentWebFragment newInstance(String url, boolean isSkip, boolean isShowTitle) {
        return newInstanceWithOptions(url, isSkip, isShowTitle, true,false);
    }

    public static ContentWebFragment newInstanceWithOptions(String url, boolean isSkip, boolean isShowTitle,
                                                            boolean isFirst,boolean isFromHomepage) {
        ContentWebFragment fragment = new ContentWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isSkip", isSkip);
        bundle.putBoolean("isShowTitle", isShowTitle);
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        bundle.putBoolean("isFirst", isFirst);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every touch on the WebView sets the parent's intercept permission to the inverse of this
     * flag, so while it is false the parent view cannot take the gesture from the page.
     */
    public boolean touchEnabled2 = true;

    @Override
    public void onMemberState(boolean isMember) {
        super.onMemberState(isMember);
        touchEnabled2 = isMember;
    }

    @Override
    public void logEvent(String url, int state, boolean showNotification, String filepath) {
        // The video URL and the tracked image URLs each get the raw state forwarded with percent
        // 0.
        if (!TextUtils.isEmpty(videoUrl) && videoUrl.equals(url)) {
            postDownloadUpdate(state, 0, url);
        }

        if (downloadingUrls != null && downloadingUrls.contains(url)) {
            postDownloadUpdate(state, 0, url);

            // States 4 and 3 end tracking, and state 3 also copies the file at filepath into the
            // gallery; any other state leaves the URL tracked.
            if (state == 4) {
                downloadingUrls.remove(url);
            } else if (state == 3) {
                downloadingUrls.remove(url);
                ImageFileUtils.saveImageToGallery(context, filepath);
            }
        }
    }

    @Override
    public void logTiming(String url, long total, final long progress, int
            preProgress, boolean isFull) {

        if (TextUtils.isEmpty(videoUrl) || !videoUrl.equals(url)) {
            if (downloadingUrls == null || !downloadingUrls.contains(url)) {
                return;
            }
        }

        // Computed in long arithmetic, and 0 when total is 0 so there is no division by zero;
        // progress 512 of total 2048 gives 51200 / 2048 = 25, sent with status 1.
        int percent = total == 0 ? 0 : (int) (progress * 100 / total);
        postDownloadUpdate(1, percent, url);
    }

    @Override
    public void onVideoInfo(final String info) {
        super.onVideoInfo(info);

        if (TextUtils.isEmpty(info)) {
            return;
        }

        // If parsing yields null, nothing is downloaded and videoUrl keeps its previous value.
        videoVO = JsonUtils.fromJson2(info, VideoVO.class);
        if (videoVO == null) return;

        videoUrl = videoVO.getVideoUrl();
        onVideoLoaded(videoVO);
        // videoUrl is set before the download starts, so the first DownloadManager callbacks for
        // it already match in logEvent and logTiming.
        DownloadUtils.downloadAndSave(context, videoUrl);
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        // Deferred loading for fragments created with isFirst false: the page loads once the
        // layout is inflated and while the inherited isShown flag is still false.
        if (layoutInflated && !isShown) {
            markReady();
        }
    }

    @Override
    public void onImageInfo(String url) {
        super.onImageInfo(url);
        Logger.info("开始下载：" + url);
        // The URL is registered before the download starts so its first callbacks are recognised;
        // a repeated request downloads again but is tracked only once.
        if (downloadingUrls != null && !downloadingUrls.contains(url)) {
            downloadingUrls.add(url);
        }

        DownloadUtils.downloadWithPostfix(context, url);
    }

    @Override
    public void markReady() {
        super.markReady();
        loadContent();
        webView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        this.pageTitle = title;
        // The title is always stored, but it reaches the host only while the fragment is attached,
        // showTitle is set and the activity implements JsResultListener (see onAttach).
        if (!isAdded() || !showTitle)
            return;

        if (this.titleListener != null) {
            this.titleListener.onJsResult(title);
        }
    }

    @Override
    public void onOpenUrl(String url) {
        super.onOpenUrl(url);

        if (url == null || url.length() == 0) {
            return;
        }

        try {
            if (isAdded()) {
                // The new WebActivity gets no name extra, so it shows the page's titles; null or
                // empty URLs and detached fragments are ignored, and launch failures are only
                // printed.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onApkDownload(String url) {
        super.onApkDownload(url);
        DownloadUtils.downloadWithPostfix(context, url);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.url = getArguments().getString("url");
        isSkip = getArguments().getBoolean("isSkip");
        showTitle = getArguments().getBoolean("isShowTitle");
        isFirstLoad = getArguments().getBoolean("isFirst", true);
        // The isFromHomepage argument seeds the inherited isReady flag and defaults to false.
        isReady = getArguments().getBoolean("isFromHomepage", false);
        if (getArguments().getBoolean("isTransparent", false)) {
            setTransparentBackground();
        }
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the WebView still receives and handles the event.
                webView.requestDisallowInterceptTouchEvent(!touchEnabled2);
                return false;
            }
        });
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        DownloadManager.getInstance(context).addListener(this);
        if (isFirstLoad) {
            markReady();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof JsResultListener) {
            this.titleListener = (JsResultListener) activity;
        }
    }

    @Override
    public void onVideoPlay(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }

        videoVO = JsonUtils.fromJson2(info, VideoVO.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadManager.getInstance(context).removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is told to open its music here and to shut it in onStop.
        postMusicSwitch(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        postMusicSwitch(false);
    }

    public final void callDownloadUpdate(final int status, final int percent, final String url) {
        String call = "javascript:updateDownload(" + status + "," + percent + ",'" + escapeJsString(String.valueOf(url)) + "')";
        webView.loadUrl(call);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "/:.-_~?=&".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public void postDownloadUpdate(final int status, final int percent, final String url) {
        if (isAdded() && webView != null) {
            // Posting runs the JavaScript call on the WebView's thread, whatever thread the
            // download callback arrived on; nothing is sent once the fragment is detached or has
            // no WebView.
            webView.post(() -> callDownloadUpdate(status, percent, url));
        }
    }

    public void onVideoLoaded(VideoVO vo) {

    }

    public void postMusicSwitch(final boolean isOpen) {
        if (isAdded() && webView != null) {
            webView.post(() -> callMusicSwitch(isOpen));
        }
    }

    public final void callMusicSwitch(boolean isOpen) {
        if (webView != null) {
            webView.loadUrl("javascript:activity.gok.openOrShutMusic(\"" + (isOpen ? "open" : "shut") + "\")");
        }
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history to return to; otherwise this returns
        // false and WebActivity falls through to its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;
    }

    public void setTransparentBackground() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

}
