/*
 * Shows one ContentWebFragment for the url extra. The toolbar title is the name extra or, when no
 * name is given, the titles the page reports through onJsResult. Static starters build the intent
 * for fixed pages: titled ones pass a name, and fullscreen ones set a fullscreen extra that hides
 * the toolbar. Back presses go to the fragment first, so the WebView can step back through its
 * history.
 */
package com.fq.wallpaper.module.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.fq.common.util.AppConfig;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BActivity;
import com.fq.wallpaper.databinding.BaseFragmentLayoutBinding;
import com.fq.wallpaper.third.QQApi;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.Tencent;
import log.Logger;

/**
 * Webview Activity
 */
public class WebActivity extends BActivity<BaseFragmentLayoutBinding> implements JsResultListener {

    public String url;
    public ContentWebFragment contentFragment;
    public boolean hideTitle;
    public String title;

    @Override
    public void getArg() {
        title = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_layout;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // With no name, hideTitle is passed as the fragment's isShowTitle, so the page's own title
        // becomes the activity title.
        if (TextUtils.isEmpty(title)) {
            hideTitle = true;
        } else {
            setTitle(title);
        }
        // Reuses the fragment the FragmentManager restored after recreation instead of adding a
        // second one to contentFrame.
        this.contentFragment = (ContentWebFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (this.contentFragment == null) {
            this.contentFragment = ContentWebFragment.newInstance(this.url, false, hideTitle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.contentFrame, this.contentFragment);
            ft.commit();
        }


    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onJsResult(String title) {
        // Titles from the page are ignored while finishing, and setTitle failures are only
        // printed.
        if (!isFinishing()) {
            try {
                setTitle(title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isShowToolbar() {
        // The toolbar shows unless the fullscreen extra, set only by startFullscreen, is true.
        return !getIntent().getBooleanExtra("fullscreen", false);
    }

    public static void startUserAgreement(Context context) {
        String type = "用户协议";
        // Each titled starter joins the fixed pages host with an AppConfig path and passes a fixed
        // Chinese page name as the name extra.
        String url = "https://pages.example/" + AppConfig.URL_AGREEMENT_USER;
        startWithTitle(context, type, url);
    }

    public static void startCopyright(Context context) {
        String type = "版权声明";
        String url = "https://pages.example/" + AppConfig.URL_AGREEMENT_6;
        startWithTitle(context, type, url);
    }

    public static void startReport(Context context,String reportId) {
        String type = "侵权举报";
        // The report id is appended straight after the path, with no separator added.
        String url = "https://pages.example/" + AppConfig.URL_REPORT + reportId;
        startWithTitle(context, type, url);
    }

    public static void startPrivacyPolicy(Context context) {
        String type = "隐私政策";
        String url = "https://pages.example/" + AppConfig.URL_AGREEMENT_PRIVACY;
        startWithTitle(context, type, url);
    }

    public static void startUserUploadAgreement(Context context) {
        String type = "用户上传协议";
        String url = "https://pages.example/" + AppConfig.URL_AGREEMENT_4;
        startWithTitle(context, type, url);
    }

    public static void startAboutPage(Context context) {
        String url = "https://pages.example/" + AppConfig.URL_MY_INVITE;
        startFullscreen(context, url);
    }

    public static void startFullscreenPage(Context context) {
        String url = "https://pages.example/" + AppConfig.URL_INVITE_RECORD;
        startFullscreen(context, url);
    }

    public static void startWebPage(Context context) {
        // This URL is used as it is, without the host prefix, and the null name makes the page's
        // own title show.
        String url = AppConfig.URL_ICP_RECORD;
        startWithTitle(context, null, url);
    }

    public static void startFullscreenDefault(Context context) {
        String url = "https://pages.example/" + AppConfig.URL_SIGNIN_INDEX;
        startFullscreen(context, url);
    }

    public static void startFullscreen(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("fullscreen", true);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String name, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("onActivityResult " + requestCode + " resultCode=" + resultCode);
        // 将QQ分享结果交给当前分享监听
        if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QQApi.getInstance().getCurShareListener());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment consumes Back only when its WebView can go back; otherwise the default
        // onKeyDown runs.
        if (contentFragment != null && contentFragment.handleBackKey(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
