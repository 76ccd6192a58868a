/*
 * Runs the cold-start sequence and then opens MainActivity. initViews loads config and, when no
 * GPU name is stored, probes the GPU with a hidden GL view. Each config response triggers the
 * privacy check, which either shows the agreement dialog or goes straight to auto-login; accepting
 * the dialog reaches the same login through the OAID callback. The user LiveData then logs the
 * user in or out and chooses between a splash ad and moving on. Both paths end in the notification
 * permission request, whose result starts MainActivity.
 */
package com.fq.wallpaper.module.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fq.common.util.DateUtil;
import com.fq.common.util.DeviceUtils;
import com.fq.common.util.EdgeToEdgeUtils;
import com.fq.common.util.SpUtils;
import com.fq.dialog.AgreementDialog;
import com.app.http.BaseHttpObserver;
import com.app.http.BaseResp;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.base.BaseAty;
import app.databinding.ActivitySplashBinding;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.main.MainActivity;
import com.fq.wallpaper.module.web.WebActivity;
import com.fq.wallpaper.util.GpuInfoRenderer;
import app.wallpaper.util.StatusBarUtils;
import com.fq.wallpaper.vo.ConfigInitVO;
import com.fq.wallpaper.vo.UserInfoVO;
import com.mg.ad_module.AdManager;
import com.mg.ad_module.AdShowCallBack;
import com.mg.ad_module.splash.SplashGDTAd;

import log.Logger;

public class SplashActivity extends BaseAty<ActivitySplashBinding, ConfigViewModel> {

    /**
     * Cleared when the agreement has not been accepted, and nothing here sets it back, so a
     * session that began with the agreement dialog shows no splash ad.
     */
    public boolean adEnabled = true; // 是否启用广告

    public boolean isClicked;  //标识  解决跳转两次界面

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public ConfigViewModel createViewModel() {
        return new ViewModelProvider(this).get(ConfigViewModel.class);
    }

    @Override
    public void handleArguments(Bundle args) {

    }

    private void proceedToNext() {

        // next acts as a two-party handshake: the first caller only sets it, the second moves on.
        // E.g. the ad closes while another screen is in front: onPause had cleared next, so this
        // call just sets it, and the following onResume sees it true and continues.
        Logger.info("======next=====:" + next + "\tmIsClick:" + isClicked);
        //广告显示结束或直接跳轉到主页面
        if (next) {
            isClicked = false;
            requestPermissionsAndProceed();
        } else {
            next = true;
        }

    }

    // 检测隐私政策是否同意
    public final void checkPrivacyAgreement() {
        boolean isAgree = SpUtils.getInstance(this).getBoolean("isAgreeAgreement", false);
        int version = SpUtils.getInstance(this).getInt("privacy_version", 0);
        // E.g. a stored agreement with privacy_version 1: the user is logged out, the flag is
        // reset, and the dialog is shown again to collect consent for the newer policy.
        if (isAgree && version < 2) {
            UserManager.logout();
            SpUtils.getInstance(this).putBoolean("isAgreeAgreement", false);
            isAgree = false;
        }
        if (!isAgree) adEnabled = false;
        if (!isAgree) showAgreementDialog();
        else onAgreementAccepted();

    }


    private void handleIntentSource() {
        // The launch source is read as an int, with 1 when the extra is absent, and reported
        // through the view model.
        int source = getIntent().getIntExtra("INTENT_FROM", 1);
        viewModel.reportLaunch(source);
    }

    public final void showAdOrNext() {
        if (shouldShowSplashAd()) fetchSplashAd();
        else requestPermissionsAndProceed();
    }

    @Override
    public void initImmersionBar() {
        EdgeToEdgeUtils.setStatusBarLightIcons(this, false);
        EdgeToEdgeUtils.setNavigationBarLightIcons(this, false);
    }

    @Override
    public void initData() {

    }

    public final void onAgreementAccepted() {
        viewModel.autoLogin();
        handleIntentSource();
    }

    // 监听登录状态
    public final Observer<UserInfoVO> userObserver = this::onUserInfoChanged;

    public final void onUserInfoChanged(UserInfoVO user) {
        // A null user means auto-login produced no account, so local state is logged out. In
        // either case the ad decision runs only after the login state is updated, because
        // shouldShowSplashAd reads the VIP flag.
        if (user == null)
            UserManager.logout();
        else
            UserManager.login(user);
        // 根据登录状态决定是否展示开屏广告
        showAdOrNext();
    }

    public final void onOaidChanged(String oaid) {
        // Reached from the OAID LiveData once the user agrees; each emission runs auto-login and
        // the launch report again.
        onAgreementAccepted();

    }

    public final void onPermissionResult(boolean isGranted) {
        // 无论权限请求结果如何，都跳转到主界面
        startMainActivity();
    }

    /**
     * Returns false when ads are disabled, the user is VIP, or the brand check matches. It also
     * returns false when the stored date string equals today's, which onLoadSuccess writes, so a
     * loaded splash ad appears at most once per day.
     */
    public final boolean shouldShowSplashAd() {
        // 检查是否启用广告
        if (!adEnabled) return false;

        if (UserManager.isVip()) return false;
        if (DeviceUtils.isBrandVariantBC()) return false;
        String lastShowDate = SpUtils.getInstance(MyApplication.getInstance()).getString("SHOW_SPLASH_AD_DATE_PRE");
        String currentDate = DateUtil.getTodayDate();
        //判断今天是否显示过闪屏
        if (currentDate.equals(lastShowDate)) return false;
        return true;
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    public final void requestPermissionsAndProceed() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
        // versions skip the prompt and go on as if granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        else
            onPermissionResult(true);

    }

    @Override
    public void initViews() {
        // When this activity is not the root of its task, it closes at once instead of running the
        // startup sequence a second time over an existing task.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        //缓存状态栏高度
        int statusBarHeight = SpUtils.getInstance(this).getInt("STATUS_BAR_HEIGHT_PRE", -1);
        // A negative value, the -1 default, means no height has been stored yet.
        if (statusBarHeight < 0)
            SpUtils.getInstance(this).putInt("STATUS_BAR_HEIGHT_PRE", StatusBarUtils.getStatusBarHeight(this));

        viewModel.loadConfig();
        // 尚未记录GPU信息时，用1x1的GLSurfaceView读取
        if (TextUtils.isEmpty(SpUtils.getInstance(MyApplication.getInstance()).getString("GPU_NAME_PRE"))) {
            GLSurfaceView mSurfaceView = new GLSurfaceView(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(1, 1);
            getBinding().splashMain.addView(mSurfaceView, 0, lp);
            // The config chooser must be set before setRenderer; 8-bit RGBA with no depth or
            // stencil buffer is enough to obtain a GL context, and the 1x1 size keeps the view
            // practically invisible.
            mSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
            mSurfaceView.setRenderer(new GpuInfoRenderer());
        }
    }

    // 开屏广告相关
    public final Handler handler = new Handler();

    public final void onSplashTimeout() {
        Logger.info("=====超过5秒======");
        requestPermissionsAndProceed();
    }

    public final void fetchSplashAd() {
        // 设置超时处理
        handler.postDelayed(this::onSplashTimeout, 7000L);
        Logger.info("=====fetchSplashAD======");
        adManager = new AdManager(this, new SplashGDTAd());
        adManager.showAd(getBinding().skipView, getBinding().splashContainer, new AdShowCallBack() {

            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void onADCountDownTime(long tick) {
                // The tick is in milliseconds and rounded to whole seconds, e.g. 4600 shows "跳过 5"
                // and 4400 shows "跳过 4".
                getBinding().skipView.setText("跳过 " + Math.round(tick / 1000f));
            }

            @Override
            public void onExitMidWay() {

            }

            @Override
            public void onLoadSuccess() {
                // Today's date is recorded only on a successful load, so a failed ad does not use
                // up the daily slot.
                SpUtils.getInstance(MyApplication.getInstance()).putString("SHOW_SPLASH_AD_DATE_PRE", DateUtil.getTodayDate());
                // 成功加载广告
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onLoadFailure(String errorMsg) {
                // 加载失败
                handler.removeCallbacksAndMessages(null);
                // No second forward step when the activity is already finishing, e.g. after the
                // timeout has already started MainActivity.
                if (isFinishing()) return;
                requestPermissionsAndProceed();
            }

            @Override
            public void onClose(Boolean afterReward) {
                handler.removeCallbacksAndMessages(null);
                Logger.info("=====fetchSplashAD===onNext===");
                if (isFinishing()) return;
                // Goes through proceedToNext rather than straight on, so a close that arrives
                // while paused, for example after the ad opened another screen, waits for
                // onResume.
                proceedToNext();
            }

            @Override
            public void onClick() {
                // 广告被点击
                isClicked = true;
            }

            @Override
            public void onComplete() {
                // 广告播放完成
            }
        });
    }

    @Override
    public void finish() {
        // Clearing next and closing the ad means a late proceedToNext call only re-arms the flag
        // instead of moving on after finishing.
        next = false;
        if (adManager != null) {
            adManager.onClose();
        }
        super.finish();
    }

    public void startMainActivity() {
        // The intent uses the application context; this activity finishes right after, so going
        // back from MainActivity does not return to the splash.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Set by onResume and by the first proceedToNext call; cleared by onPause and finish.
     */
    public boolean next = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // 确保在Activity销毁时移除AgreementDialog
        dismissAgreementDialog();
        // These observers were added with observeForever, which is not bound to the lifecycle, so
        // they must be removed here; otherwise the LiveData would keep calling into this destroyed
        // activity.
        viewModel.getConfigLiveData().removeObserver(configObserver);
        viewModel.getUserLiveData().removeObserver(userObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        next = false;
        Logger.info("onPause" + next);
    }

    @Override
    public void onResume() {
        super.onResume();
        // First a close that was parked while paused is completed; then next is armed, and if the
        // ad was clicked the second proceedToNext call moves on straight away.
        if (next) {
            proceedToNext();
        }
        next = true;
        if (isClicked) {
            proceedToNext();
        }
    }

    @Override
    public void initListeners() {
        viewModel.getConfigLiveData().observeForever(configObserver);
        viewModel.getUserLiveData().observeForever(userObserver);
    }

    /**
     * checkPrivacyAgreement runs after the base handling of every value posted to the config
     * LiveData, independent of whether onDataSuccess received non-null data.
     */
    public final BaseHttpObserver<ConfigInitVO> configObserver = new BaseHttpObserver<ConfigInitVO>() {
        @Override
        public void onDataSuccess(ConfigInitVO data, @Nullable String errHint) {
            super.onDataSuccess(data, errHint);
            if (data == null) return;
            UserManager.setConfigInfo(data);
        }

        @Override
        public void onChanged(@NonNull BaseResp<ConfigInitVO> t) {
            super.onChanged(t);
            // 检查隐私政策
            checkPrivacyAgreement();
        }
    };

    public final void observeOaid() {
        // Bound to this activity's lifecycle, so unlike the config and user observers it needs no
        // manual removal.
        DeviceUtils.getOaidLiveData(MyApplication.getInstance()).observe(this, this::onOaidChanged);
    }

    public AgreementDialog agreementDialog;
    public AdManager adManager;// 广告管理类

    public void showAgreementDialog() {

        agreementDialog = new AgreementDialog(new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                // App-wide initialisation waits for consent; the OAID result then continues
                // startup through onOaidChanged.
                MyApplication.getInstance().initAfterAgreement();
                observeOaid();
            }

            @Override
            public void onDisagree() {
                // 处理不同意的情况
                finish();
            }

            @Override
            public void onPrivacyPolicyClick() {
                WebActivity.startPrivacyPolicy(getApplicationContext());
            }

            @Override
            public void onUserAgreementClick() {
                WebActivity.startUserAgreement(getApplicationContext());
            }
        });
        agreementDialog.installKeyListener();
        agreementDialog.showSafely(agreementDialog.getClass().getName());
    }

    public void dismissAgreementDialog() {
        // Returns quietly when no dialog is held; the reference is dropped after dismissing, so a
        // repeated call does nothing.
        if (agreementDialog == null) return;
        agreementDialog.dismiss();
        agreementDialog = null;

    }
}
