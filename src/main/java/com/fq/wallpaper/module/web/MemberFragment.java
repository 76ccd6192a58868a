/*
 * Shows a membership web page on a transparent WebView with its progress bar collapsed, and loads
 * it straight from onActivityCreated. Before each load, markReady appends rsid and source_page
 * query parameters to the url. Their values come from the PaySourceVO that the host activity
 * received as its INTENT_FROM extra. Video and image bridge callbacks start downloads through
 * DownloadUtils. Page titles go to a host that implements JsResultListener, and resume and stop
 * toggle the page's music through JavaScript.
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

import androidx.annotation.Nullable;

import com.fq.common.util.JsonUtils;
import com.fq.wallpaper.util.DownloadUtils;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.vo.PaySourceVO;
import com.fq.wallpaper.vo.VideoVO;
import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberFragment extends WebFragment {
    public JsResultListener titleListener;
    public String pageTitle;
    public String videoUrl;
    public VideoVO videoVO;
    public final List<String> downloadingUrls = new ArrayList<>();

    public static MemberFragment newInstance(String url) {
        MemberFragment fragment = new MemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each touch bars the parent from intercepting while this is false (see onWebTouch2).
     */
    public boolean touchEnabled3 = true;

    @Override
    public void onMemberState(boolean isMember) {
        super.onMemberState(isMember);
        touchEnabled3 = isMember;
    }


    @Override
    public void onVideoInfo(final String info) {
        super.onVideoInfo(info);

        if (TextUtils.isEmpty(info)) {
            return;
        }

        videoVO = JsonUtils.fromJson2(info, VideoVO.class);
        if (videoVO == null) return;

        videoUrl = videoVO.getVideoUrl();
        onVideoLoaded(videoVO);
        DownloadUtils.downloadAndSave(context, videoUrl);
    }

    @Override
    public void onPageShown() {
        super.onPageShown();

        // Can run markReady again after onActivityCreated has already run it, if the inherited
        // flags allow.
        if (layoutInflated && !isShown)
            markReady();
    }

    @Override
    public void onImageInfo(String url) {
        super.onImageInfo(url);
        Logger.info("开始下载：" + url);
        if (downloadingUrls != null && !downloadingUrls.contains(url)) {
            downloadingUrls.add(url);
        }
        DownloadUtils.downloadWithPostfix(context, url);
    }

    /**
     * Filled lazily by either getter from the host activity's INTENT_FROM extra and then reused;
     * while there is no activity or no extra it stays null and the next call tries again.
     */
    public PaySourceVO paySource = null;

    @Override
    public void markReady() {
        super.markReady();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(getPaySourceId())) {
            params.put("rsid", getPaySourceId());
        }
        // For example, a source with id 12 and intentFrom "5" adds rsid=12 and source_page=32,
        // intentFrom "6" adds source_page=56, and any other value adds no source_page.
        if ("5".equals(getPaySourceIntentFrom())) {
            params.put("source_page", "32");
        } else if ("6".equals(getPaySourceIntentFrom())) {
            params.put("source_page", "56");
        }

        // The result replaces the url field, so a later markReady call starts from the already
        // extended URL.
        url = StringUtils.appendParams(url, params);
        loadContent();
        webView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        this.pageTitle = title;

        // Unlike the content fragment there is no showTitle check, so every title is forwarded
        // while the fragment is attached and the host listens.
        if (!isAdded())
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
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final String getPaySourceId() {
        if (paySource == null && null != getActivity()) {
            // The cast expects a PaySourceVO; any other Serializable stored under INTENT_FROM
            // throws ClassCastException here.
            paySource = (PaySourceVO) getActivity().getIntent().getSerializableExtra("INTENT_FROM");
        }
        if (null == paySource) {
            return null;
        } else {
            return paySource.getId();
        }
    }

    public final String getPaySourceIntentFrom() {
        if (paySource == null && null != getActivity()) {
            paySource = (PaySourceVO) getActivity().getIntent().getSerializableExtra("INTENT_FROM");
        }
        if (null == paySource) {
            return null;
        } else {
            return paySource.getIntentFrom();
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
        this.setTransparentBackground();
        // Zero height keeps the progress bar from taking up any space.
        progressBar2.getLayoutParams().height = 0;
        webView.setOnTouchListener((v, event) -> onWebTouch2(v, event));
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Loads unconditionally, because this fragment has no isFirst argument.
        markReady();

        initPageScripts();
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
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        postMusicSwitch(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        postMusicSwitch(false);
    }

    public void onVideoLoaded(VideoVO vo) {

    }

    public void postMusicSwitch(final boolean isOpen) {
        if (isAdded() && webView != null) {
            webView.post(() -> callMusicSwitch(isOpen));
        }
    }

    private void callMusicSwitch(boolean isOpen) {
        if (webView != null) {
            webView.loadUrl("javascript:activity.gok.openOrShutMusic(\"" + (isOpen ? "open" : "shut") + "\")");
        }
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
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

    public final boolean onWebTouch2(View v, MotionEvent event) {
        // Returning false leaves the event to the WebView.
        webView.requestDisallowInterceptTouchEvent(!touchEnabled3);
        return false;
    }

    private void initPageScripts() {
    }

}
