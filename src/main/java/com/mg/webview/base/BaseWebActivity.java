/*
 * Activity that hosts one WebView page with a progress bar and an error layout, switching between
 * content, error and loading states. onCreate inflates getLayoutId and binds the views. initData
 * dereferences webView, so it can only work after initViews; it installs the page, progress and
 * download clients and the WebSettings. loadPage then loads url. loadFailed and progressComplete
 * are shared by the clients and showState to keep the displayed state consistent. getExtraHeaders,
 * onSetupWebView, onUrlIntercepted and onFirstLoadComplete are empty hooks for subclasses.
 */
package com.mg.webview.base;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mg.webview.R;

import log.Logger;
import util.NetUtil;

import java.util.Map;

public class BaseWebActivity extends BaseActivity {

    /**
     * Passed straight to loadUrl by loadPage, so it must be set before that call.
     */
    public String url = null;
    /**
     * Codes compared in showState; any other value leaves every view as it is.
     */
    public static int STATE_CONTENT = 1;
    public static int STATE_ERROR = 0;
    public static int STATE_LOADING = 2;

    public WebView webView;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    public TextView titleView;
    /**
     * Set at a 100 report and cleared by any lower report, so onFirstLoadComplete fires once each
     * time progress climbs back to 100, not on repeated 100 reports.
     */
    public boolean progressComplete;
    public boolean interceptUrls;
    /**
     * Lets subclasses stop the back key from walking page history in onKeyDown.
     */
    public boolean goBackEnabled = true;
    /**
     * Set by onReceivedError and cleared on each onPageStarted; while true, progress callbacks
     * cannot replace the error state with loading or content.
     */
    public boolean loadFailed;

    @Override
    public int getLayoutId(){
        return R.layout.base_web_activity_layout;
    }

    /**
     * When true, titles from onReceivedTitle are written into titleView.
     */
    public boolean titleUpdatable;


    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView)findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webview);
        errorLayout = (RelativeLayout) findViewById(R.id.net_error_layout);
        progressBar = (ProgressBar) findViewById(R.id.my_progress);
    }

    /**
     * Returning a non-null map makes loadPage use the loadUrl overload that takes headers.
     */
    public Map getExtraHeaders(){
        return null;
    }

    public void onSetupWebView(){
    }

    public void onUrlIntercepted(String url){
    }

    public void onFirstLoadComplete(){}

    @SuppressLint("HandlerLeak")
    public void initData() {
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Clearing the flag when a page starts lets a retry leave the error state.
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
                Logger.log("===============URL:" + url);
                if (!TextUtils.isEmpty(url) && url.contains("intent://")) {
                    return true;
                }
                // NetUtil.handleUrl gets the URL next; a true result stops the WebView from
                // loading it.
                if (NetUtil.handleUrl(getApplicationContext(), url)) {
                    return true;
                }
                if (interceptUrls) {
                    BaseWebActivity.this.onUrlIntercepted(url);
                    return true;
                }
                // Falls back to the default decision, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.log("进度条:"+newProgress);
                // Example: reports 30, 70, 100 show the loading state with the bar at 30 and then
                // 70; at 100 the bar hides, network images are allowed, onFirstLoadComplete fires
                // once and content shows unless an error arrived.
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
                    // Resetting here lets the next page that reaches 100 trigger
                    // onFirstLoadComplete again.
                    progressComplete = false;
                    progressBar.setProgress(newProgress);
                    if (!loadFailed) {
                        showState(STATE_LOADING);
                    }
                }
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleUpdatable && titleView != null) {
                    titleView.setText(title);
                }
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



        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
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
        // Cache, database and geolocation storage live in private app directories obtained through
        // getDir.
        settings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // The hook runs before the zoom, text zoom, overview and encoding settings below, so those
        // lines override any subclass change to the same settings.
        onSetupWebView();
        //web调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //web设置
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Fixing text zoom at 100 percent keeps the system font scale from resizing page text.
        settings.setTextZoom(100);
        settings.setDisplayZoomControls(false);

        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");

        // The sync manager is created with this activity before sync is requested.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    public void loadPage(){
        // With no network, a toast and the error state replace the load.
        if (NetUtil.isNetworkAvailable(getApplicationContext())) {
            Map headers = getExtraHeaders();
            if (headers != null) {
                webView.loadUrl(url, headers);
            } else {
                webView.loadUrl(url);
            }
            // The loading state shows at once, before any progress callback arrives.
            showState(STATE_LOADING);
        } else {
            showToast(getString(R.string.net_error));
            showState(STATE_ERROR);
        }
    }

    /**
     * Each state sets the visibility of the three views; loading keeps the page visible beneath
     * the progress bar.
     */
    private void showState(int state) {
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
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (errorLayout.getVisibility() == View.VISIBLE) {
                errorLayout.setVisibility(View.GONE);
            }
            if (View.VISIBLE != progressBar.getVisibility()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews so findViewById finds the views, and
        // setupToolbar gets the bound toolbar.
        setContentView(getLayoutId());
        initViews();
        setupToolbar(toolbar);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before the activity's own teardown.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through page history while there is any; otherwise default
        // handling applies.
        if (goBackEnabled && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
