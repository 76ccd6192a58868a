/*
 * Hosts a WebView page and acts as the native side of its JavaScript bridge: onSetupWebView
 * registers named bridge objects that are each built with this fragment, and the WebJsListener and
 * WebPageListener methods here react by opening screens, showing dialogs, starting downloads or
 * payments, or answering the page through callJs and callJsWithParams. markReady installs the
 * chrome client that drives the progress bar, the loading and content states, file picking and
 * title updates. A payment runs from onPayOrder through a pay dialog, and closing that dialog
 * starts status polling unless a result is already known. onDestroy tears the WebView down and
 * nulls it, after which the callJs methods do nothing.
 */
package com.fq.wallpaper.module.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fq.common.util.ActivityUtils;
import com.fq.common.util.AppConstants;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.ToastUtils;
import com.fq.dialog.LoadingDialog;
import com.fq.dialog.ShareDialog;
import com.fq.pay.data.OrderProcedureInfo;
import com.fq.pay.dialog.PayOrderDialog;
import com.fq.statistics.StatisticsViewModel;
import com.fq.wallpaper.R;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.activityad.ActivityAdManager;
import com.fq.wallpaper.module.login.LoginActivity;
import com.fq.wallpaper.module.main.MainActivity;
import com.fq.wallpaper.module.member.OpenMemberActivity;
import com.fq.wallpaper.module.member.OrderViewModel;
import com.fq.wallpaper.module.pet.PetActivity;
import com.fq.wallpaper.third.QQApi;
import com.fq.wallpaper.third.WXApi;
import com.fq.wallpaper.third.data.ShareLinkModel;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.util.UrlJumper;
import com.fq.wallpaper.vo.GoWebVO;
import com.fq.wallpaper.vo.MenuVO;
import com.fq.wallpaper.vo.PaySourceVO;
import com.fq.wallpaper.vo.WebShareVO;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.ad_module.AdManager;
import com.mg.ad_module.AdShowCallBack;
import com.mg.ad_module.video.VideoGDTAd;
import com.mg.webview.base.BaseWebFragment;

import java.util.HashMap;
import java.util.Map;

import download.DownloadUtils;

import app.webbridge.TaskInterface;
import jsbridge.GetBaseInfoInterface;
import app.webbridge.GetDeviceParamsInterface;
import jsbridge.GetUserInfoInterface;
import jsbridge.GoAppPageInterface;
import jsbridge.GoLoginInterface;
import jsbridge.GoMemberAgreementInterface;
import app.webbridge.GoPayInterface;
import jsbridge.GoVipPageInterface;
import app.webbridge.LotteryCompleteInterface;
import app.webbridge.OpenPetInterface;
import app.webbridge.RefreshUserInfoInterface;
import jsbridge.ShowShareSheetInterface;
import app.webbridge.SyncBackGroundColorInterface;
import app.webbridge.WatchAdInterface;
import app.webbridge.WebCheckInInterface;
import app.webbridge.WebCloseInterface;
import jsbridge.WebJsListener;
import jsbridge.WebPageListener;

import log.Logger;

/** 显示页面的公共处理类 */
public class WebFragment extends BaseWebFragment implements WebJsListener, WebPageListener {

    public final String TAG = WebFragment.class.getSimpleName();

    /**
     * Wall-clock milliseconds at construction, stored as a decimal string.
     */
    public final String createdAt = System.currentTimeMillis() + "";

    public String payInfo;
    public ProgressDialog progressDialog;
    public PayOrderDialog payOrderDialog;
    public OrderProcedureInfo orderInfo;
    public AdManager adManager;

    public LoadingDialog loadingDialog;
    public OrderViewModel orderViewModel;
    public WebViewModel webViewModel;
    /**
     * Mirrors the last value seen in setUserVisibleHint.
     */
    public boolean isUserVisible;

    public ProgressBar progressBar2;
    /**
     * Set to true by createView once the layout and progress bar exist.
     */
    public boolean layoutInflated;
    public boolean webLoaded;
    /**
     * Makes onFirstLoadComplete run only once each time progress reaches 100; it is reset whenever
     * a progress value below 100 arrives.
     */
    public boolean pageFinished;

    public static final int REQUEST_CODE_FILE_CHOOSER = 1;

    /**
     * Held from onShowFileChooser until onActivityResult delivers the picked files, then cleared
     * so the next chooser request starts fresh.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * When non-null, onCreateOptionsMenu adds one always-visible action item with its menu title.
     */
    public MenuVO menuVO;

    /** Set by loadContent once the page has been asked to load; subclasses load again only while it is false. */
    public boolean isShown;
    public boolean isSkip;
    public boolean isReady;

    /**
     * The flag is set before loadPage runs, so it is already true while the load is in progress.
     */
    public void loadContent() {
        isShown = true;
        loadPage();
    }

    /**
     * Rebuilds the menu data from scratch and invalidates the options menu, so onCreateOptionsMenu
     * runs again and shows the new title; onMenu passes its subTitle in as the content.
     */
    public void setMenu(int type, String title, String url, String content, String imageUrl, String menuTitle) {
        menuVO = new MenuVO();
        menuVO.setType(type);
        menuVO.setTitle(title);
        menuVO.setUrl(url);
        menuVO.setContent(content);
        menuVO.setImageurl(imageUrl);
        menuVO.setMenuTitle(menuTitle);
        activity.invalidateOptionsMenu();
    }

    /**
     * Pending callbacks and messages on this handler are removed in onDestroy.
     */
    public Handler handler = new Handler();
    public boolean touchEnabled = true;
    @Override
    public void onTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
        bindTouchListener();
    }

    public final void openLogin() {
        LoginActivity.launch();
    }
    @Override
    public void onLogin() {
        openLogin();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchListener() {
        // Returning false lets the WebView handle the event. When touch is disabled, only
        // ACTION_MOVE is consumed, so taps and presses still reach the page but dragging and
        // scrolling are blocked.
        webView.setOnTouchListener((view, event) -> {
            if (touchEnabled) {
                return false;
            } else {
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
    }

    /**
     * Called from onResume, so the page is told each time the fragment comes back to the
     * foreground.
     */
    public final void notifyAppDidAppear() {
        callJs(WebCallBack.AppWebViewDidAppear);
    }

    /**
     * onPageShown is an empty hook that subclasses can override to react when the page becomes
     * visible.
     */
    public void onPageVisible() {
        Logger.print("===========显示了");
        onPageShown();
    }

    public void onPageHidden() {
        Logger.print("===========不显示了");
    }

    public void onPageShown() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Remote WebView debugging is switched on only when the app is built as debuggable. Media
        // may autoplay without a user gesture, and mixed HTTP content is allowed in compatibility
        // mode.
        super.onActivityCreated(savedInstanceState);
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The observer is bound to this fragment's lifecycle, so it stops receiving login events
        // once the fragment is destroyed.
        LiveEventBus.get("LOGIN_STATUS_CHANGED", Boolean.class).observe(this, this::onLoginStatusChanged);
    }


    public void onMemberState(boolean hasVip) {

    }

    @Override
    public void onApkDownload(String apkUrl) {

    }

    /**
     * Only a true value is acted on. markReady reinstalls the chrome client, and then the page
     * receives LoginCallback. Logging out (false) is ignored here.
     */
    public final void onLoginStatusChanged(Boolean isLogin) {
        if (isLogin) {
            markReady();
            callJs(WebCallBack.LoginCallback);
        }
    }

    @Override
    public void onSetupWebView() {
        // The base setup runs first, and then each bridge object is exposed to page scripts as a
        // global object under the given name; every object receives this fragment.
        super.onSetupWebView();
        webView.addJavascriptInterface(new FqWebInterface(this), "fqweb");
        webView.addJavascriptInterface(new GetBaseInfoInterface(this), "getBaseInfo");//获取基本信息
        webView.addJavascriptInterface(new GetUserInfoInterface(this), "getUserInfo");//获取用户信息
        webView.addJavascriptInterface(new GoLoginInterface(this), "goLogin");
        webView.addJavascriptInterface(new RefreshUserInfoInterface(this), "refreshUserInfo");//刷新用户信息
        webView.addJavascriptInterface(new GoVipPageInterface(this), "goVipPage");
        webView.addJavascriptInterface(new GoMemberAgreementInterface(this), "goMemberAgreement");//跳转到会员协议
        webView.addJavascriptInterface(new SyncBackGroundColorInterface(this), "syncBackgroundColor");//修改背景色
        webView.addJavascriptInterface(new WatchAdInterface(this), "watchAdVideo");//领取广告奖励
        webView.addJavascriptInterface(new OpenPetInterface(this), "openPet");//开启宠物
        webView.addJavascriptInterface(new GoPayInterface(this), "goPay");
        webView.addJavascriptInterface(new GetDeviceParamsInterface(this), "getDeviceParams");//设备参数
        webView.addJavascriptInterface(new WebCheckInInterface(this), "webCheckIn");//打开签到
        webView.addJavascriptInterface(new LotteryCompleteInterface(this), "lotteryComplete");

        webView.addJavascriptInterface(new WebCloseInterface(this), "webClose");
        webView.addJavascriptInterface(new GoAppPageInterface(this), "goAppPage");
        webView.addJavascriptInterface(new TaskInterface(this), "doSomethingTask");
        webView.addJavascriptInterface(new ShowShareSheetInterface(this), "showShareSheet");//多渠道分享

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasOptionsMenu is needed for onCreateOptionsMenu to be called. Both ViewModels are
        // scoped to this fragment, so they survive configuration changes and are shared only
        // within it.
        setHasOptionsMenu(true);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        webViewModel = new ViewModelProvider(this).get(WebViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds a single item with id 1 in group 0; item selection is left to the superclass.
        if (menuVO != null) {
            int groupId = 0;
            int order = Menu.NONE;
            menu.add(groupId, 1, order, menuVO.getMenuTitle()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.setGroupVisible(groupId, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses its own layout instead of the base one and keeps the progress bar that the chrome
        // client updates.
        rootView = inflater.inflate(R.layout.base_web_fragment_layout, container, false);
        progressBar2 = rootView.findViewById(R.id.my_progress);
        layoutInflated = true;
    }

    @Override
    public void markReady() {
        // Installs a new chrome client on every call, replacing any earlier one. Example: progress
        // 30 sets the bar to 30, clears pageFinished and shows the loading state; progress 100
        // then hides the bar, unblocks network images and calls onFirstLoadComplete; a second 100
        // with no lower value in between does not call it again.
        super.markReady();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    //加载完毕
                    progressBar2.setVisibility(View.INVISIBLE);
                    webView.getSettings().setBlockNetworkImage(false);
                    if (!pageFinished) {
                        pageFinished = true;
                        onFirstLoadComplete();
                    }
                    // When a load failure was recorded, the error state is kept instead of being
                    // replaced by content or loading.
                    if (!loadFailed) {
                        showState(STATE_CONTENT);
                    }
                } else {
                    progressBar2.setProgress(newProgress);
                    pageFinished = false;
                    if (!loadFailed) {
                        showState(STATE_LOADING);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 安卓使用file input所需要使用到的回調
                WebFragment.this.filePathCallback = filePathCallback;
                WebFragment.this.openFileChooser();
                // Returning true tells the WebView that the callback will be answered later, which
                // happens in onActivityResult.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleReceived(title);
            }
        });

    }

    @Override
    public void onVideoWatch(String data) {
        onVideoInfo(data);
    }

    public void onVideoInfo(String data) {

    }

    @Override
    public void onVideoPlay(String data) {
        playVideo(data);
    }

    public void playVideo(String data) {

    }

    public final void showRewardAd() {
        // The loading dialog is shown before the ad request, and the AdManager is created once and
        // then reused. Each callback checks isAdded before touching dialogs or strings, because
        // the fragment may have been detached by then. A load failure reports status false to the
        // page, a close reports its success flag, and a successful load only hides the dialog.
        showLoadingDialog(getString(R.string.load_ading_tips));
        if(adManager == null) {
            adManager = new AdManager(getActivity(), new VideoGDTAd());
        }
        adManager.showAd(new AdShowCallBack() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onLoadFailure(String errorMsg) {
                if (!WebFragment.this.isAdded()) return;
                hideLoadingDialog();
                ToastUtils.show(getString(R.string.load_ad_error_str));
                sendAdResult(false);
            }

            @Override
            public void onLoadSuccess() {
                if (!WebFragment.this.isAdded()) return;
                hideLoadingDialog();
            }

            @Override
            public void onExitMidWay() {

            }

            @Override
            public void onClose(Boolean success) {
                if (!WebFragment.this.isAdded()) return;
                hideLoadingDialog();
                if (!success) {
                    ToastUtils.show(getString(R.string.add_reward_integral_fail_tips));
                }
                sendAdResult(success);
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onADCountDownTime(long tick) {

            }
        });
    }

    @Override
    public void onAdRequest() {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() == null) return;
        showRewardAd();
    }

    /**
     * Sends the page a JSON object such as {"status":true} through WatchAdVideoCallback.
     */
    public final void sendAdResult(boolean success) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", success);
        String adResult = JsonUtils.toJson(map);
        callJsWithParams(WebCallBack.WatchAdVideoCallback, adResult);
    }


    @Override
    public void onBaseInfo() {
        callJs(WebCallBack.BaseInfoCallback);
    }

    @Override
    public void close() {
        closeWeb();
    }

    public void closeWeb() {
        // Both closeWeb and finishActivity end the whole host activity, not just this fragment.
        activity.finish();
    }

    @Override
    public void onMemberAgreement(boolean isMember) {
        onMemberState(isMember);
    }

    @Override
    public void openPet() {
        PetActivity.start(activity);
    }

    @Override
    public void syncBackgroundColor(String color) {
        // Applied only when the host is OpenMemberActivity; in any other host the color request is
        // ignored.
        if (getActivity() instanceof OpenMemberActivity) {
            ((OpenMemberActivity) getActivity()).applyBackgroundColor(color);
        }
    }

    @Override
    public void onLotteryComplete() {
        // Posts an empty string as a signal; observers of LOTTERY_COMPLETE get no payload.
        LiveEventBus.get("LOTTERY_COMPLETE", String.class).post("");
    }

    @Override
    public void onFinish() {
        finishActivity();
    }

    public void finishActivity() {
        activity.finish();
    }

    @Override
    public void onAppHide() {

    }

    @Override
    public void onCloseWeb() {
        closeWeb();
    }

    @Override
    public void onUserInfo() {
        callJs(WebCallBack.UserInfoCallback);
    }

    @Override
    public void onVipPage() {
        OpenMemberActivity.start(activity, null);
    }

    @Override
    public void onDeviceCheck() {
        ActivityAdManager.getInstance().setCheckInState(true);
    }

    /**
     * Does nothing after onDestroy has nulled the WebView, or when the callback yields an empty
     * script. The evaluation result is only logged.
     */
    public void callJs(WebCallBack callBack) {
        if (webView != null) {
            String params = callBack.getParams();
            if (!StringUtils.isEmpty(params)) {
                Logger.e(TAG, "当前传递给web 的数据为:" + params);
                webView.evaluateJavascript(params, value -> onEvaluateResult(value));
            }
        }
    }

    /**
     * Same as callJs, except that the extra argument is passed to getParams to build the script.
     */
    public void callJsWithParams(WebCallBack callBack, String param) {
        if (webView != null) {
            String params = callBack.getParams(param);
            if (!StringUtils.isEmpty(params)) {
                Logger.e(TAG, "当前传递给web 的数据为:" + params);
                webView.evaluateJavascript(params, value -> onEvaluateParamsResult(value));
            }
        }
    }

    public final void onEvaluateResult(String value) {
        Logger.e(TAG, "onReceiveValue:" + value);
    }

    public final void onEvaluateParamsResult(String value) {
        Logger.e(TAG, "onReceiveValue:" + value);
    }

    /**
     * A substring test on the current page address; after a successful payment a match finishes
     * the activity.
     */
    public final boolean isVipUrl() {
        return url.contains("https://web.example/app/vipnew/index.html");
    }

    public ShareDialog shareDialog;

    @Override
    public void onShare(@NonNull String data) {
        shareWeb(data);
    }

    /**
     * Unparsable JSON returns quietly. The share link is observed with the view lifecycle owner,
     * so the observer is dropped when the view is destroyed, and every emitted link model reopens
     * or refreshes the share dialog.
     */
    public final void shareWeb(String json) {
        WebShareVO webShareVO = JsonUtils.fromJson(json, WebShareVO.class);
        if (webShareVO == null) {
            return;
        }
        webViewModel.getShareLink(activity, webShareVO).observe(getViewLifecycleOwner(), this::showShareDialog);
    }

    /**
     * The dialog is created once and reused, but its listener is replaced on each call so every
     * share button uses the latest link model; the four buttons cover two targets in each of the
     * two share APIs.
     */
    private void showShareDialog(ShareLinkModel shareModel) {

        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        shareDialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void wechat() {
                WXApi.getInstance().share(requireActivity(), shareModel, false);
            }

            @Override
            public void pyq() {
                WXApi.getInstance().share(requireActivity(), shareModel, true);
            }

            @Override
            public void qq() {
                QQApi.getInstance().shareToQQ(requireActivity(), shareModel);
            }

            @Override
            public void qqZone() {
                QQApi.getInstance().shareToQzone(requireActivity(), shareModel);
            }
        });

        // Skips show when the dialog is already open.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    private void dismissShareDialog() {
        if (null != shareDialog && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onImageInfo(String info) {

    }

    @Override
    public void onImageSave(String data) {

    }

    @Override
    public void onMenu(int menuStyle, String title, String subTitle, String url, String imgUrl, String menuTitle) {
        setMenu(menuStyle, title, url, subTitle, imgUrl, menuTitle);
    }

    /**
     * Needs parsable JSON with a non-empty url; otherwise nothing opens.
     */
    public final void openWebPage(String json) {
        GoWebVO goWebVO = JsonUtils.fromJson(json, GoWebVO.class);
        if (goWebVO == null || TextUtils.isEmpty(goWebVO.getUrl())) {
            return;
        }
        WebActivity.startWithTitle(activity, goWebVO.getTitle(), goWebVO.getUrl());
    }

    @Override
    public void onWebOpen(String webOpenInfo) {
        openWebPage(webOpenInfo);
    }

    @Override
    public void onImagePreview(String data) {

    }

    @Override
    public void onDownloadUrl(String url) {
        Logger.print("暂停下载");
        // An empty or null address is ignored; otherwise the download directory is ensured before
        // the download starts.
        if (!TextUtils.isEmpty(url)) {
            DownloadUtils.ensureDownloadDir(context);
            DownloadUtils.downloadNow(context, url);
        }

    }

    @Override
    public void onOpenApp(@NonNull String appId) {
        UrlJumper.openApp(getActivity(), appId);
    }

    @Override
    public void onAppPage(@NonNull String id) {
        openAppPage(id);
    }

    /**
     * Maps page ids to app actions. "3" and "4" open the wallpaper tab and "9" opens the widget
     * tab. "5" and "6" offer to install the related app when it is missing and then finish the
     * task either way. "10" finishes the task only when an app market is installed and shows a
     * toast otherwise. Any other id is ignored. Example: id "5" with the primary app already
     * installed only calls finishTask("5").
     */
    public final void openAppPage(String id) {
        switch (id) {
            case "3":
            case "4":
                MainActivity.launchWithTab(activity, "OPEN_WALLPAPER_KEY");
                break;
            case "5":
                if (!UrlJumper.isPrimaryAppInstalled(activity)) {
                    UrlJumper.installApp(activity, AppConstants.PRIMARY_APP_LINK);
                }
                webViewModel.finishTask(id);
                break;
            case "6":
                if (!UrlJumper.isSecondaryAppInstalled(activity)) {
                    UrlJumper.installApp(activity, AppConstants.SECONDARY_APP_LINK);
                }
                webViewModel.finishTask(id);
                break;
            case "9":
                MainActivity.launchWithTab(activity, "OPEN_WIDGET_KEY");
                break;
            case "10":
                if (UrlJumper.isAppMarketInstalled(activity)) {
                    webViewModel.finishTask(id);
                    break;
                }
                ToastUtils.show("您的手机没有安装应用市场");
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super records it, so isUserVisible and the visible or hidden
        // hooks follow the stored value.
        if (getUserVisibleHint()) {
            isUserVisible = true;
            onPageVisible();
        } else {
            isUserVisible = false;
            onPageHidden();
        }
    }

    /**
     * The dialog is created lazily and shown only once; a later call with the dialog still open
     * only changes its text. A null or empty message falls back to the please-wait string.
     */
    public void showLoadingDialog(@Nullable String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        msg = TextUtils.isEmpty(msg) ? getString(R.string.please_wait) : msg;
        loadingDialog.setMessage(msg);
    }

    public void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The reference is cleared even when no dialog existed, so a later call is a no-op.
        progressDialog = null;
    }

    public final void dismissPayDialog() {
        if (payOrderDialog != null) {
            // The dialog is dismissed and forgotten only while the host activity is alive;
            // otherwise the reference is kept.
            if (ActivityUtils.Companion.isActivityAlive(getActivity())) {
                payOrderDialog.dismissLater();
                payOrderDialog = null;
            }
        }
    }

    @Override
    public void onDeviceParams() {
        callJs(WebCallBack.GetDeviceParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the page is told the app reappeared, the WebView's own timers and media
        // resume, and any pay dialog still held is dismissed.
        notifyAppDidAppear();
        webView.onResume();
        Logger.e(TAG, "onResume=================url:" + url);
        dismissPayDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    public final void openFileChooser() {
        // Asks for any openable image content through a system chooser; the answer returns with
        // request code 1.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "Image Chooser");
        startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The callback must be answered exactly once and then cleared. Cancelling, or a null
        // intent, delivers null, meaning no file was chosen.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == filePathCallback) return;
            Uri[] results = null;
            // 检查选择图片的结果
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Example: three clip items and no data string give an array of three URIs;
                    // when a data string is present it replaces the clip results with a single
                    // URI.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                    if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loads an empty page, detaches both clients, disables JavaScript and clears cache and
        // history before removing and destroying the view. It then nulls the field, so later
        // callJs calls do nothing.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView.clearFormData();
            webView = null;
        }
        //noinspection deprecation
        CookieSyncManager.createInstance(context);
        // Removes all cookies held by the app's cookie manager, not only those of this page.
        CookieManager.getInstance().removeAllCookie();// 移除
        CookieSyncManager.getInstance().sync();
        // Clears pending handler work and closes any progress, pay or share dialog that is still
        // open.
        handler.removeCallbacksAndMessages(null);
        dismissProgressDialog();
        dismissPayDialog();
        dismissShareDialog();
    }

    @Override
    public void onMemberResult(@NonNull String jsonInfo) {
        // Forwarded only when the JSON is non-empty and the host is OpenMemberActivity.
        if (!TextUtils.isEmpty(jsonInfo)) {
            if (getActivity() != null && getActivity() instanceof OpenMemberActivity) {
                ((OpenMemberActivity) getActivity()).handleMemberResult(jsonInfo);
            }
        }
    }

    @Override
    public void onPayOrder(String payInfo) {
        // orderInfo is stored before the pay URL is checked, so a creation event is reported even
        // when the order has no pay URL and no dialog opens. hasPayResult is reset for each new
        // order, and any earlier pay dialog is closed before the new one is built.
        if (context == null || StringUtils.isEmpty(payInfo)) return;
        orderInfo = JsonUtils.fromJson(payInfo, OrderProcedureInfo.class);
        if (orderInfo == null) return;
        // 支付統計
        reportPayStatistics("create");
        String url = orderInfo.getPay();
        if (StringUtils.isEmpty(url)) return;
        orderViewModel.hasPayResult = false;
        dismissPayDialog();
        payOrderDialog = new PayOrderDialog(context, url, orderInfo.getPayBy(), "https://app.example/",
                new PayOrderDialog.PayOrderListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(@NonNull String type, @Nullable String msg, boolean showToast) {
                        if (showToast) {
                            if (!TextUtils.isEmpty(msg)) {
                                // Only an error that has a message and asks for a toast marks the
                                // result as known, which stops the dismiss listener from starting
                                // status polling.
                                orderViewModel.hasPayResult = true;
                                ToastUtils.show(msg);
                            }
                        }
                    }
                });
        payOrderDialog.setOnDismissListener(this::onPayDialogDismiss);
        payOrderDialog.show();
    }

    public final void onPayDialogDismiss(DialogInterface dialog) {
        // With no known result, closing the pay dialog starts polling for the order's status.
        if (orderViewModel.hasPayResult) return;
        showPollPayStatus();
    }

    public final void showPollPayStatus() {
        // Every outcome refreshes the user data first. Success also notifies the page through
        // PayCallback and finishes the activity on the member page; cancel and timeout only show a
        // toast asking the user to check later.
        PollPayStatusDialog dialog = new PollPayStatusDialog(orderInfo);
        dialog.showDialog(PollPayStatusDialog.class.getSimpleName());
        dialog.setPayStatusListener(new PollPayStatusDialog.PayStatusListener() {
            @Override
            public void onSuccess() {
                onPayRetry();
                callJs(WebCallBack.PayCallback);
                if (isVipUrl()) {
                    // 支付成功在我的頁面開通會員 支付成功，關閉支付頁面
                    if (getActivity() != null) getActivity().finish();
                }
                ToastUtils.show(getString(R.string.pay_success_str));
            }

            @Override
            public void onCancel() {
                onPayRetry();
                ToastUtils.show("已取消查询支付结果，请稍后查看权益是否已生效");
            }

            @Override
            public void onTimeout() {
                onPayRetry();
                ToastUtils.show("暂未查到支付结果，请稍后查看权益是否已生效");
            }
        });
    }

    @Override
    public void onPayRetry() {
        UserManager.refreshUserData();
    }

    /**
     * Content and source fields come from the serializable INTENT_FROM extra of the host
     * activity's intent and stay null when it is absent. Nothing is reported without an order.
     */
    public final void reportPayStatistics(String status) {
        String contentType = null;
        String contentId = null;
        String contentName = null;
        String source = null;
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            PaySourceVO paySourceVO = (PaySourceVO) intent.getSerializableExtra("INTENT_FROM");
            if (paySourceVO != null) {
                contentId = paySourceVO.getId();
                contentName = paySourceVO.getName();
                contentType = paySourceVO.getType();
                source = paySourceVO.getIntentFrom();
            }
        }
        if (orderInfo == null) return;
        // 支付統計
        StatisticsViewModel.reportMemberPurchase(UserManager.getUserId(),
                contentId,
                contentType,
                source,
                contentName,
                orderInfo.getAmount(),
                status,
                orderInfo.getOrderNo(),
                orderInfo.getType());
    }

}
