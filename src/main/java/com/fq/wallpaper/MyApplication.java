/*
 * Application for the main app and its other processes. onCreate does light setup; the rest runs
 * in initAfterAgreement, which onCreate calls only when the stored "isAgreeAgreement" flag is
 * true, and whose second half runs only in the main process. Runtime reporting works through
 * shared state: startTimer sets the lastUptime baseline and schedules a report every ten minutes,
 * reportRunTime sends the seconds since that baseline and moves it forward, and the screen monitor
 * reports then stops on screen-off and restarts on screen-on. The network callback feeds
 * networkState, and the database getters all build on getAppDatabase.
 */
package com.fq.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fq.common.util.CollectionUtil;
import com.fq.common.util.DeviceUtils;
import app.core.ReceiverUtils;
import com.fq.common.util.ScreenUtils;
import com.fq.common.util.SpUtils;
import com.fq.common.util.ToastUtils;
import com.app.http.HostInterceptor;
import com.fq.statistics.StatisticsViewModel;
import com.fq.wallpaper.data.db.AppDatabase;
import com.fq.wallpaper.lifecycle.ApplicationLifecycleObserver;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.receiver.CheckServiceReceive;
import com.fq.wallpaper.service.WidgetUpdateService;
import com.fq.wallpaper.service.ScreenStateMonitor;
import com.fq.wallpaper.util.ServiceUtil;
import com.mg.ad_module.AdManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Timer;
import java.util.TimerTask;

import activity.ActivityLifecycleListener;

import download.DownloadConfig;

import video.VideoDatabase;
import video.VideoRepository;

import app.db.dao.WallpaperRepository;

import base.AppContext;

import log.Logger;

public class MyApplication extends AppContext {

    /**
     * Holds no value until the first network callback, so getValue returns null before then; the
     * callback threads write it through postValue.
     */
    public final MutableLiveData<Boolean> networkState = new MutableLiveData<>();
    /** The pet shown on the desktop, or null: PetWindowService posts it. */
    public final MutableLiveData<com.welratec.pet.vo.FigureVO> figureLiveData = new MutableLiveData<>();
    public final ApplicationLifecycleObserver lifecycleObserver = new ApplicationLifecycleObserver();
    /**
     * Created once in registerCheckServiceReceiver and kept after unregistering, so the same
     * object is registered and unregistered.
     */
    public CheckServiceReceive checkServiceReceiver;
    /**
     * Set only in the main process, and only after initAfterAgreement runs; null otherwise.
     */
    public ScreenStateMonitor screenMonitor;

    /**
     * Starts false and is sent with each interval report from reportRunTime; the start report in
     * onCreate passes true instead.
     */
    public boolean isVip = false;

    //最后一次上报时间
    public long lastUptime;
    /**
     * Null while no schedule is running; startTimer cancels any previous one first, so these
     * methods keep at most one live Timer.
     */
    public Timer timer;

    /**
     * 获取应用实例
     *
     * @return 应用实例
     */
    public static MyApplication getInstance() {
        // The cast throws ClassCastException if the shared application context is not this class.
        return (MyApplication) getAppContext();
    }

    @Override
    public String getBaseUrl() {
        // A backend chosen in the settings (key "key_base_url" of SpUtils' prefs) replaces the
        // app's own server, and HostInterceptor sends the other hosts there too.
        String baseUrl = SpUtils.getInstance(this).getString(HostInterceptor.KEY_BASE_URL);
        // A null or empty saved value falls back to the built-in host below.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            return baseUrl;
        }
        return "https://bizhi.wallpaper.example/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerLifecycleCallbacks();
        ScreenUtils.init(this);
        DeviceUtils.updateChannel(this);
        // Until the flag is true, none of the initAfterAgreement setup runs from here.
        if (SpUtils.getInstance(this).getBoolean("isAgreeAgreement", false)) {
            initAfterAgreement();
        }

        // Only the main process sends the start report (elapsed 0, type "1") and starts the
        // runtime timer; other processes skip both.
        if (DeviceUtils.isMainProcess(this)) {
            StatisticsViewModel.reportAppRuntime(UserManager.getUserId(), 0, "1", true);
            startTimer();
        }

        Logger.log("进程 " + DeviceUtils.getProcessName() + " 启动了");
    }

    /**
     * 注册生命周期回调
     */
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        //监听进入后台和返回前台
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * 初始化应用配置
     */
    public void initAfterAgreement() {
        UserManager.init();
        // MMKV must be initialized before any MMKV instance is opened; the returned root directory
        // is only logged.
        String rootMmkvPath         = MMKV.initialize(this);
        Logger.log("MMKV根目录：" + rootMmkvPath);

        setPageCollectionMode();

        initNotification();

        setRxJavaConfig();

        // Everything after this point runs only in the main process, so crash reporting, the
        // receiver, ads, the screen monitor and the network callback are set up once per app
        // rather than once per process.
        if (DeviceUtils.isMainProcess(this)) {
            initCrashReport();

            registerCheckServiceReceiver();

            initAd();

            screenMonitor = new ScreenStateMonitor(getApplicationContext(), false);
            screenMonitor.setListener(new ScreenStateMonitor.ScreenStateListener() {
                @Override
                public void onScreenOn() {
                    if (DeviceUtils.isMainProcess(MyApplication.this)) {
                        // Screen-off already reported the time up to then; startTimer restarts the
                        // baseline here, so the screen-off interval is not counted as runtime.
                        startTimer();
                    }
                }

                @Override
                public void onUserPresent() {
                }

                @Override
                public void onScreenOff() {
                    if (DeviceUtils.isMainProcess(MyApplication.this)) {
                        // The report must come before stopTimer: it uses the current baseline, and
                        // the timer is then cancelled so no interval report fires while the screen
                        // is off.
                        reportRunTime();
                        stopTimer();
                    }
                }
            });

            //初始化网络变化监听器
            registerNetworkCallback();

            //启动后台线程更新小部件
            runBackgroundUpdate();
        }
    }

    /**
     * 初始化崩溃报告
     */
    public void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = DeviceUtils.getProcessName();
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash uploads happen from the process whose name equals the package name, which is the
        // main process, or when the process name cannot be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 注册CheckServiceReceiver
     */
    public void registerCheckServiceReceiver() {
        IntentFilter intentFilter = new IntentFilter(CheckServiceReceive.checkServiceAction);
        // Reusing the existing receiver keeps a later unregisterReceiver aimed at the object that
        // was registered.
        if (null == checkServiceReceiver) {
            checkServiceReceiver = new CheckServiceReceive();
        }
        ReceiverUtils.registerReceiver(this, checkServiceReceiver, intentFilter, false);
    }

    /**
     * 获取Room数据库
     *
     * @return AppDatabase实例
     */
    public AppDatabase getAppDatabase() {
        // Each call goes through AppDatabase.getDatabase, and the three getters below all pass
        // that result to their own getInstance.
        return AppDatabase.getDatabase(this, getAppExecutors());
    }

    /**
     * 获取视频数据库
     *
     * @return VideoDatabase实例
     */
    public VideoDatabase getVideoDatabase() {
        return VideoDatabase.getInstance(getAppDatabase());
    }

    /**
     * 获取视频仓库
     *
     * @return VideoRepository实例
     */
    public VideoRepository getVideoRepository() {
        return VideoRepository.getInstance(getAppDatabase());
    }

    /**
     * 获取本地数据仓库（宠物列表、宠物详情、视频列表）
     *
     * @return WallpaperRepository实例
     */
    public WallpaperRepository getUserRepository() {
        return WallpaperRepository.getInstance(getAppDatabase());
    }

    /**
     * 获取网络状态的LiveData
     *
     * @return 网络状态LiveData
     */
    public LiveData<Boolean> getNetworkStateLiveData() {
        return networkState;
    }

    /**
     * 注册网络回调
     */
    public final void registerNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .build();

        // An empty NetworkRequest matches any network. The callbacks run off the main thread,
        // which is why they use postValue rather than setValue.
        connectivityManager.requestNetwork(networkRequest, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                Logger.log("网络已连接：" + network);
                networkState.postValue(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                Logger.log("网络已断开：" + network);
                networkState.postValue(false);
            }
        });
    }

    public final void reportRunTime() {
        long currentUptime = SystemClock.uptimeMillis();
        // Integer division drops the leftover milliseconds: with lastUptime 1,000,000 and now
        // 1,600,500 the report says 600 seconds, and the 500 ms are lost because the baseline
        // moves to now. uptimeMillis does not advance during deep sleep.
        long deltaSeconds = (currentUptime - lastUptime) / 1000;

        Logger.log("APP运行了" + " " + deltaSeconds + " " + "秒");
        // Type "2" marks an interval report, as opposed to the "1" start report.
        StatisticsViewModel.reportAppRuntime(UserManager.getUserId(), deltaSeconds, "2", isVip);
        lastUptime = currentUptime;
    }

    /**
     * 设置 RxJava 相关配置
     */
    public void setRxJavaConfig() {
        // With this handler, errors RxJava cannot deliver are logged instead of going to the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> {
            Logger.log("=====setRxJavaConfig========:" + throwable.getMessage());
            throwable.printStackTrace();
        });
    }

    public void startTimer() {
        // Cancelling first keeps repeated calls, such as screen-on after screen-on, from leaving
        // older timers running.
        stopTimer();
        lastUptime = SystemClock.uptimeMillis();
        timer = new Timer();
        // The first run comes after 600,000 ms and then every 600,000 ms; with fixed-rate
        // scheduling, runs that fall behind are made up back to back.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the report itself is posted to the main thread.
                new Handler(Looper.getMainLooper()).post(MyApplication.this::reportRunTime);
            }
        }, 10 * 60 * 1000, 10 * 60 * 1000);
    }

    public final void stopTimer() {
        // cancel stops future runs only; a reportRunTime already posted to the main thread still
        // executes.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Repeats the main-process start report and timer start from onCreate; each call sends another
     * start report and resets the baseline.
     */
    public final void initStatistics() {
        if (!DeviceUtils.isMainProcess(this)) {
            return;
        }
        StatisticsViewModel.reportAppRuntime(UserManager.getUserId(), 0, "1", true);
        startTimer();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only unregisters; the receiver object is kept, so registerCheckServiceReceiver can
        // register it again.
        unregisterCheckServiceReceiver();
    }

    @Override
    public void onLoginExpired() {
        super.onLoginExpired();
        ToastUtils.show(getString(R.string.login_expire_error_str));
        UserManager.clearLoginState();
    }

    public void updateWidget(boolean manual){
        Intent intent = new Intent(MyApplication.this, WidgetUpdateService.class);
        if(manual) {
            intent.putExtra("immediatelyUpdateWidget", true);
        }
        ServiceUtil.startServiceCompat(this, intent, true);
    }

    /**
     * 设置页面收集模式
     */
    public final void setPageCollectionMode() {
        getAppExecutors().diskIO().execute(() -> MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO));
    }

    /**
     * 注销CheckServiceReceiver
     */
    public void unregisterCheckServiceReceiver() {
        if (null != checkServiceReceiver) {
            try {
                // unregisterReceiver throws if the receiver is not currently registered, for
                // example on a second low-memory call; the catch only logs that.
                unregisterReceiver(checkServiceReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initAd(){
        AdManager.initAd(this);
    }

    /**
     * 是否为正式包（不可调试的安装包）
     */
    public boolean isRelease() {
        // Reads the installed package's debuggable flag, not AppConfig.DEBUG: a clear
        // FLAG_DEBUGGABLE bit means a release build.
        return (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /**
     * 是否可以展示广告：会员与品牌渠道BC不展示，与开屏广告的判断一致
     */
    public boolean canShowAds() {
        // Ads are allowed only when the user is not a member and the build is not the BC brand
        // variant; either condition alone blocks them.
        return !UserManager.isVip() && !DeviceUtils.isBrandVariantBC();
    }

    public boolean isNotificationEnabled() {
        return true;
    }

    public boolean isWidgetEnabled() {
        return true;
    }

    public void initNotification() {
        // Configures downloads with no notification, any network type, no resume of partial
        // downloads, and "/tomato" as the save path.
        new DownloadConfig.Builder(getApplicationContext())
                //设置通知栏是否可见
                .setShowNotification(false)
                //在WiFi下下载还是两种网络条件下都执行下载
                .setOnlyWifi(false)
                //下载时，通知栏的标题
                .setTitle(getString(R.string.notify_download_ing_str))
                //设置是否断点续传
                .setResumable(false)
                //直接配置下载保存路径
                .setSavePath("/tomato")
                .build();
    }

    /**
     * 启动后台线程
     */
    public final void runBackgroundUpdate() {
        // 在后台线程检查并更新小部件
        getAppExecutors().diskIO().execute(MyApplication.this::updateWidgetIfVip);
    }

    public final void updateWidgetIfVip() {
        // Runs on the disk-IO executor through runBackgroundUpdate, because the query reads every
        // interact-wallpaper row; a non-empty result starts a manual widget update.
        if(CollectionUtil.isNotEmpty(getAppDatabase().getInteractWallpaperDao().getAll())) {
            updateWidget(true);
        }
    }
}
