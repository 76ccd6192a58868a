/*
 * Shows a web page inside a fragment and switches between the WebView, a progress bar and a retry
 * error layout as loading advances. onViewReady finds the three views. markStarted then installs
 * the page, progress and download callbacks and applies settings, so it needs the view created and
 * a context attached. loadPage then requests url, adding headers from getExtraHeaders when there
 * are any. Progress and error callbacks go through showState. Empty hooks such as onFirstLoad,
 * onUrlIntercepted, onTitleChanged, onStateShown and configureSettings let subclasses react.
 */
package fragment;

import android.content.ActivityNotFoundException;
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
import util.WebUtils;

import java.util.Map;

public class WebViewFragment extends BaseFragment {
    public String url = null;
    public WebView webView;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public boolean loaded;
    public boolean loadFailed;
    /**
     * When true, links that pass the intent and WebUtils checks go to onUrlIntercepted and are
     * never loaded.
     */
    public boolean interceptUrls;
    // View states passed to showState
    public static int STATE_SHOW = 1;
    public static int STATE_LOADING = 2;
    public static int STATE_ERROR = 0;

    @Override
    public void markStarted() {
        super.markStarted();
        // Uses webView from onViewReady and context from attach; if either is still null, this
        // call throws.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                loadFailed = false;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description,
                        failingUrl);
                loadFailed = true;
                showState(STATE_ERROR);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true stops the WebView from loading the URL. The checks run in order,
                // so intent links are dropped before WebUtils or interception sees them.
                if (!TextUtils.isEmpty(url) && url.contains("intent://")) {
                    return true;
                }
                if (WebUtils.handleUrl(context, url)) {
                    return true;
                }
                if (interceptUrls) {
                    onUrlIntercepted(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    // Turns network image loading back on at full progress, undoing any image
                    // block set through configureSettings.
                    webView.getSettings().setBlockNetworkImage(false);
                    // Every progress update below 100 resets loaded, so onFirstLoad runs once per
                    // finished load. Updates 10, 60, 100 call it once, and a later navigation that
                    // reports 30 then 100 calls it again.
                    if (!loaded) {
                        loaded = true;
                        WebViewFragment.this.onFirstLoad();
                    }
                    if (!loadFailed) {
                        showState(STATE_SHOW);
                    }
                } else {
                    progressBar.setProgress(newProgress);
                    loaded = false;
                    if (!loadFailed) {
                        showState(STATE_LOADING);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleChanged(title);
            }
        });
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // The download is not handled inside the app; its URL is handed to whichever
                // activity views it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.log("No activity to view " + url);
                }
            }
        });
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(context.getDir("appcache", 0).getPath());
        webSetting.setDatabasePath(context.getDir("databases", 0).getPath());
        webSetting.setGeolocationDatabasePath(context.getDir("geolocation", 0).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Remote debugging of page content follows the app's debuggable flag. This is a static
        // switch, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setTextZoom(100);
        webSetting.setDisplayZoomControls(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        // Runs after the defaults, so settings a subclass changes here win over them.
        configureSettings();
        // createInstance must come before getInstance, which returns the instance created here.
        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        // These lookups must run before markStarted or showState, since both use all three views.
        webView = (WebView) rootView.findViewById(R.id.webview);
        errorLayout = (RelativeLayout) rootView.findViewById(R.id.net_error_layout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.my_progress);
    }

    public Map getExtraHeaders() {
        return null;
    }

    public void onFirstLoad() {

    }

    public void loadPage() {
        // With no network nothing is requested. The error layout is shown, and tapping it calls
        // loadPage again.
        if (WebUtils.isNetworkAvailable(getActivity())) {
            Map header = getExtraHeaders();
            // The default getExtraHeaders returns null, so the plain loadUrl is used unless a
            // subclass supplies a map.
            if (header != null)
                webView.loadUrl(url, header);
            else
                webView.loadUrl(url);
            showState(STATE_LOADING);
        } else {
            showToast(getString(R.string.net_error));
            showState(STATE_ERROR);
        }
    }

    public void configureSettings() {

    }

    public void onUrlIntercepted(String url) {

    }

    public void onTitleChanged(String title) {

    }

    public void onStateShown() {

    }

    public void showState(int state) {
        Logger.log("=========显示" + state);
        // A state value other than the three constants only logs.
        if (state == STATE_SHOW) {
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (errorLayout.getVisibility() == View.VISIBLE) {
                errorLayout.setVisibility(View.GONE);
            }
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            // Called each time progress reaches 100, which can happen more than once per page.
            onStateShown();
        } else if (state == STATE_ERROR) {
            webView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // A new listener replaces the old one on each error, so a tap always retries the
            // current url.
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPage();
                }
            });
        } else if (state == STATE_LOADING) {
            if (View.GONE == progressBar.getVisibility())
                progressBar.setVisibility(View.VISIBLE);
            if (View.GONE == webView.getVisibility())
                webView.setVisibility(View.VISIBLE);
            if (errorLayout.getVisibility() == View.VISIBLE)
                errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.base_web_fragment_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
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
