/*
 * Fragment that hosts one WebView page with a progress bar and an error layout, switching between
 * content, error and loading states. initView binds the views during onCreateView, but the clients
 * and WebSettings are installed only when markReady is called. markReady therefore has to follow
 * view creation, while the fragment is attached, and come before loadPage so progress and error
 * callbacks drive showState. Titles go to onTitleReceived and each content display calls
 * onContentShown. onDestroyView detaches and destroys the WebView.
 */
package com.mg.webview.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mg.webview.R;

import log.Logger;
import util.NetUtil;

import java.util.Map;

public class BaseWebFragment extends BaseFragment {
    /**
     * Passed straight to loadUrl by loadPage, so it must be set before that call.
     */
    public String url = null;
    public static int STATE_CONTENT = 1;
    public static int STATE_ERROR = 0;
    public static int STATE_LOADING = 2;

    public WebView webView;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public boolean progressComplete;
    public boolean interceptUrls;
    /**
     * Set by onReceivedError and cleared on each onPageStarted; while true, progress callbacks
     * cannot replace the error state.
     */
    public boolean loadFailed;

    @Override
    public void markReady() {
        // Ready flags are set first, then the WebView is configured; webView and context are
        // dereferenced below, so initView must have run and the fragment must be attached.
        super.markReady();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadFailed = false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFailed = true;
                showState(STATE_ERROR);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.contains("intent://")) {
                    return true;
                }
                // Uses the context stored at attach.
                if (NetUtil.handleUrl(context, url)) {
                    return true;
                }
                if (interceptUrls) {
                    BaseWebFragment.this.onUrlIntercepted(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Example: reports 40 then 100 show loading with the bar at 40, then hide the bar,
                // allow network images, fire onFirstLoadComplete once and show content unless an
                // error arrived.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                    webView.getSettings().setBlockNetworkImage(false);
                    if (!progressComplete) {
                        progressComplete = true;
                        onFirstLoadComplete();
                    }
                    if (!loadFailed) {
                        showState(STATE_CONTENT);
                    }
                } else {
                    progressBar.setProgress(newProgress);
                    // Resetting here lets the next page that reaches 100 trigger
                    // onFirstLoadComplete again.
                    progressComplete = false;
                    if (!loadFailed) {
                        showState(STATE_LOADING);
                    }
                }
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is handed to the hook instead of being set on a view.
                onTitleReceived(title);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads go to whatever app handles ACTION_VIEW for the URL; when none exists
                // the exception is only logged.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.log("no activity for download: " + e.getMessage());
                }

            }
        });

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        // set cache
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Storage directories come from the attached context through getDir.
        settings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //web设置
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setTextZoom(100);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Here the hook runs after every setting, so subclass changes to any of them stay in
        // effect.
        onSetupWebView();

        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; onCreateView returns this rootView.
        rootView = inflater.inflate(R.layout.base_web_fragment_layout, container, false);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // Lookups run on the rootView that createView just inflated.
        webView = (WebView) contentView.findViewById(R.id.webview);
        errorLayout = (RelativeLayout) contentView.findViewById(R.id.net_error_layout);
        progressBar = (ProgressBar) contentView.findViewById(R.id.my_progress);
    }

    public Map getExtraHeaders(){
        return null;
    }

    public void onSetupWebView(){
    }

    public void onUrlIntercepted(String url){
    }

    public void onTitleReceived(String title){

    }

    public void onFirstLoadComplete(){}

    public void onContentShown(){

    }

    public void loadPage(){
        // With no network, a toast and the error state replace the load.
        if (NetUtil.isNetworkAvailable(getActivity())) {
            Map headers = getExtraHeaders();
            if (headers != null) {
                webView.loadUrl(url, headers);
            } else {
                webView.loadUrl(url);
            }
            showState(STATE_LOADING);
        } else {
            showToast(getString(R.string.net_error));
            showState(STATE_ERROR);
        }
    }

    public void showState(int state) {
        Logger.log("=========显示"+state);
        if (state == STATE_CONTENT) {
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (errorLayout.getVisibility() == View.VISIBLE) {
                errorLayout.setVisibility(View.GONE);
            }
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            // Runs on every content display, including repeated 100 progress reports.
            onContentShown();
        } else if (state == STATE_ERROR) { //show the error prompt...
            webView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Each error display installs a listener on errorLayout, so tapping it calls loadPage
            // again as a retry.
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPage();
                }
            });
        } else if (state == STATE_LOADING) {
            if (View.VISIBLE != progressBar.getVisibility()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (errorLayout.getVisibility() == View.VISIBLE) {
                errorLayout.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy, and the field is cleared so
            // the fragment keeps no reference past its view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

}
