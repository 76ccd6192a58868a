/*
 * Hosts the four-tab home screen: a non-swipeable ViewPager whose page indexes equal the
 * TabPosition values, a bottom row of CircularRevealButton tabs, an open-membership banner and an
 * activity float button. The starting tab comes from the OPEN_EXTRA_KEY extra in onCreate and
 * onNewIntent. Every tab change goes through selectTab, which records currentTab and recomputes
 * banner visibility. On creation, on login and on network recovery after a failed load, it loads
 * home-dialog data through MainViewModel, queues the resulting dialogs in ActivityAdManager and
 * starts showing them. List scrolling slides the banner away and brings it back, unless the user
 * is a VIP or has closed it; that choice is kept in SpUtils.
 */
package com.fq.wallpaper.module.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Priority;
import com.fq.common.util.ClickUtils;
import com.fq.common.util.DeviceUtils;
import com.fq.common.util.EdgeToEdgeUtils;
import com.fq.common.util.ScreenUtils;
import com.fq.common.util.SpUtils;
import com.fq.common.util.ToastUtils;
import com.app.http.BaseHttpObserver;
import com.fq.statistics.StatisticsViewModel;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.adapter.ViewPagerAdapter;
import com.fq.wallpaper.base.BaseActivity;
import com.fq.wallpaper.databinding.MainLayoutBinding;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.activityad.ActivityAdManager;
import com.fq.wallpaper.module.member.OpenMemberActivity;
import com.fq.wallpaper.module.userinfo.UserInfoFragment;
import com.fq.wallpaper.module.wallpager.WallPaperFragment;
import com.fq.wallpaper.module.wallpager.WallPaperListFragment;
import com.fq.wallpaper.module.widget.fragment.WidgetFragment;
import com.fq.wallpaper.update.UpdateHelper;
import com.fq.wallpaper.update.UpdateViewModel;
import com.fq.wallpaper.util.SessionManager;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.view.CircularRevealButton;
import com.fq.wallpaper.vo.ActivityDialogVO;
import com.fq.wallpaper.vo.ShowHomeDialogVO;
import com.fq.wallpaper.vo.UpdateVO;
import com.google.android.material.snackbar.Snackbar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import homedialog.ActivityDialogItem;
import homedialog.CheckInDialogAction;
import homedialog.CouponExpireDialogItem;
import homedialog.UpdateDialogItem;
import homedialog.VipExpireDialogItem;
import app.image.GlideHelper;
import login.LoginDialogHelper;

public class MainActivity extends BaseActivity<MainLayoutBinding> implements WallPaperListFragment.ScrollListener {

    /**
     * With RESULT_OK, this request code and code 2000 both send the user to the launcher home
     * screen in onActivityResult.
     */
    public final static int REQUEST_CODE_HOME = 1000;

    public MainViewModel mainViewModel;
    public WallPaperFragment secondWallPaperFragment;
    public UpdateViewModel updateViewModel;
    public UpdateHelper updateDialog;
    @TabPosition
    public final int defaultTab = TabPosition.wallpaper;

    /**
     * Bundle key for the support fragment state; clearSavedFragments writes null under it so the
     * saved fragment state is dropped.
     */
    public static final String FRAGMENTS_STATE_KEY = "android:support:fragments";

    public WallPaperFragment wallPaperFragment;
    public WidgetFragment widgetFragment;
    public UserInfoFragment userInfoFragment;
    /**
     * Time of the last back press that showed the exit Snackbar. It starts at 0, so the first
     * press on the wallpaper tab always prompts.
     */
    public long lastBackPressTime = 0L;

    /**
     * Main-thread handler for the delayed tab clicks and the banner runnable; onDestroy removes
     * everything still pending on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 首页数据请求标志 ---> 只请求一次
    public boolean homeDialogsObserved = false;
    // banner开通会员点击关闭
    public boolean closedMainVipView = false;

    /**
     * tab should be OPEN_WALLPAPER_KEY, OPEN_STATIC_WALLPAPER_KEY, OPEN_WIDGET_KEY or
     * OPEN_MINE_KEY, as read by handleOpenIntent. NEW_TASK is added because starting an activity
     * from a non-Activity context needs it.
     */
    public static void launchWithTab(Context context, String tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("OPEN_EXTRA_KEY", tab);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 开通会员view向下滑出的距离
    public int bottomBarOffset = 0;
    /**
     * Tab last passed to selectTab; updateBottomBarVisibility reads it so the banner can show only
     * on the two wallpaper tabs.
     */
    public int currentTab = TabPosition.wallpaper;

    @Override
    public int getLayoutId() {
        return R.layout.main_layout;
    }

    /**
     * Called once from onCreate. The LiveEventBus and network observers are tied to this
     * activity's lifecycle.
     */
    private void bindListeners() {
        mBinding.dynamicWallpaperBtn.setOnClickListener(this::onWallPaperTabClick);
        mBinding.staticWallpaperBtn.setOnClickListener(this::onStaticTabClick);
        mBinding.myselfBtn.setOnClickListener(this::onMineTabClick);
        mBinding.widgetBtn.setOnClickListener(this::onWidgetTabClick);
        mBinding.ivAd.setOnClickListener(this::onActivityFloatClick);

        mBinding.ivCloseOpenVip.setOnClickListener(this::onCloseVipClick);
        mBinding.ivGoVip.setOnClickListener(this::onMemberClick);

        LiveEventBus.get("LOGIN_STATUS_CHANGED", Boolean.class).observe(this, this::onLoginStatusChanged);
        LiveEventBus.get("VIP_CHANGED", Boolean.class).observe(this, this::onVipChanged);
        // 当网络故障时 点击重试 -> 再次拉取弹窗数据
        MyApplication.getInstance().getNetworkStateLiveData().observe(this, this::onNetworkStateChanged);
    }

    /**
     * 更新
     */
    public final void checkUpdate() {
        updateViewModel.checkUpdate().observe(this, new BaseHttpObserver<UpdateVO>() {
            @Override
            public void onDataSuccess(UpdateVO data, String msg) {
                super.onDataSuccess(data, msg);
                // 如果存在update data大于当前版本号
                if (DeviceUtils.compareVersion(data.getVersionCode(), DeviceUtils.getVersionName()) == 1) {
                    // Reached only when compareVersion returns exactly 1. The dialog is created
                    // lazily and then reused, including by the home-dialog queue in
                    // showHomeDialogs.
                    if (updateDialog == null) {
                        updateDialog = new UpdateHelper(MainActivity.this);
                    }
                    updateDialog.showUpdate(data);
                }
            }
        });
    }

    /**
     * 根据 intent 中的 OPEN_EXTRA_KEY 切换 tab
     */
    public void handleOpenIntent(Intent intent, boolean isFirst) {
        // A missing or empty OPEN_EXTRA_KEY falls back to the dynamic wallpaper tab, and an
        // unknown value matches none of the four checks, leaving the tab unchanged. The first
        // call, from onCreate, posts the click 500 ms later on mainHandler; calls from onNewIntent
        // click at once. performClick runs the same listener path as a user tap.
        if (intent != null) {
            String flag = intent.getStringExtra("OPEN_EXTRA_KEY");
            if(TextUtils.isEmpty(flag)){
                // 默认动态壁纸
                flag = "OPEN_WALLPAPER_KEY";
            }
            if ("OPEN_WALLPAPER_KEY".equals(flag)) {
                if(isFirst){
                    // 首次进入时延迟点击
                    this.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.dynamicWallpaperBtn.performClick();
                        }
                    },500);
                }else {
                    mBinding.dynamicWallpaperBtn.performClick();
                }
            }
            if ("OPEN_STATIC_WALLPAPER_KEY".equals(flag)) {
                if(isFirst){
                    this.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.staticWallpaperBtn.performClick();
                        }
                    },500);
                }else {
                    mBinding.staticWallpaperBtn.performClick();
                }
            }
            if ("OPEN_WIDGET_KEY".equals(flag)) {
                if (isFirst) {
                    this.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.widgetBtn.performClick();
                        }
                    },500);
                }else {
                    mBinding.widgetBtn.performClick();
                }
            }
            if ("OPEN_MINE_KEY".equals(flag)) {
                if(isFirst){
                    this.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.myselfBtn.performClick();
                        }
                    },500);
                }else {
                    mBinding.myselfBtn.performClick();
                }
            }
        }
    }

    public final void animateBottomBar(boolean show) {
        // 0 is the banner's resting place; hiding moves it down by bottomBarOffset pixels, which
        // onCreate sets to 70 dp.
        mBinding.clOpenVip.animate().translationY(show ? 0 : this.bottomBarOffset);
    }

    public final void onWallPaperTabClick(View view) {
        selectTab(TabPosition.wallpaper);
    }

    public final void onStaticTabClick(View view) {
        selectTab(TabPosition.staticWallpaper);
    }

    public final void onMineTabClick(View view) {
        selectTab(TabPosition.mine);
    }

    public final void onWidgetTabClick(View view) {
        selectTab(TabPosition.widget);
    }

    public final void onActivityFloatClick(View view) {
        if (ClickUtils.isRepeatClickView(view)) {
            return;
        }
        // updateActivityFloatButton stores the ActivityDialogVO as the view tag. A null tag means
        // there is no activity, so the tap does nothing.
        ActivityDialogVO activityVO = (ActivityDialogVO) mBinding.ivAd.getTag();
        if (activityVO != null) {
            ActivityAdManager.getInstance().handleJump(mActivity, activityVO);
            StatisticsViewModel.reportPopup(UserManager.getUserId(), activityVO.getId(), "bullet_click");
        }
    }

    public final void onCloseVipClick(View view) {
        if (ClickUtils.isRepeatClickView(view)) {
            return;
        }
        // Kept both in memory and in SpUtils, so onCreate reads the same key and the banner stays
        // closed on later launches.
        this.closedMainVipView = true;
        SpUtils.getInstance(MyApplication.getInstance()).putBoolean("CLOSED_MAIN_VIP_VIEW_PRE", true);
        this.updateBottomBarVisibility();
    }

    /**
     * 列表滑动
     */
    @Override
    public void onScrollRequest(boolean needHide) {
        // There is nothing to animate here, since updateBottomBarVisibility keeps the banner GONE
        // in both of these cases.
        if (this.closedMainVipView || UserManager.isVip()) {
            return;
        }
        // 滑动之后 直接给隐藏取消定时器
        if (needHide) {
            // Removing the pending show first stops a reshow queued by an earlier stop from
            // bringing the banner back during the new scroll.
            this.mainHandler.removeCallbacks(this.showBottomBarRunnable);
            this.animateBottomBar(false);
        } else {
            // 给2s的等待时间
            this.mainHandler.postDelayed(this.showBottomBarRunnable, 2 * 1000L);
        }
    }

    public final void onMemberClick(View view) {
        if (ClickUtils.isRepeatClickView(view)) {
            return;
        }
        OpenMemberActivity.start(this, null);
    }

    public final void onLoginStatusChanged(Boolean loginStatus) {
        // Login triggers a home-dialog load, which is skipped if one is still in flight; logout
        // goes to LoginDialogHelper. In both cases banner visibility is recomputed.
        if (loginStatus) {
            this.observeHomeDialogs();
        } else {
            LoginDialogHelper.onLogout(this);
        }
        this.updateBottomBarVisibility();
    }

    public final void onVipChanged(Boolean isVip) {
        this.updateBottomBarVisibility();
    }

    /**
     * Runs showBottomBar. onScrollRequest posts it with a 2000 ms delay and removes it when
     * scrolling hides the banner.
     */
    public Runnable showBottomBarRunnable = () -> showBottomBar();


    public final void onNetworkStateChanged(Boolean connected) {
        // Reloads only when the network state LiveData emits true and mainViewModel reports that
        // the previous load hit a network error.
        if (connected && this.mainViewModel.getNetError()) {
            observeHomeDialogs();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // 禁止viewpager左右滑动
        mBinding.viewPager.setNoScroll(true);
        // With four pages, a limit of 4 keeps every tab's fragment alive while switching.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // viewpager初始化
        this.setupViewPager(mBinding.viewPager);
        applyNavigationBarPadding(mBinding.container);
    }

    @Override
    public void initImmersionBar() {
        EdgeToEdgeUtils.setStatusBarLightIcons(this, true);
        EdgeToEdgeUtils.setNavigationBarLightIcons(this, true);
    }

    public final void showBottomBar() {
        this.animateBottomBar(true);
    }

    /**
     * 直接执行系统的返回
     */
    public final void onExitClick(View view) {
        // Used as the Snackbar action. It calls the base back handling directly, skipping this
        // class's tab and double-press checks.
        super.onBackPressed();
    }

    public final void showHomeDialogs(ShowHomeDialogVO homeDialogVO) {
        // Resets ActivityAdManager first, then enqueues up to five items in this order: update,
        // VIP expiry, coupon expiry, check-in and activity dialog. showNextDialog starts the
        // chain.
        ActivityAdManager.getInstance().reset();

        if (homeDialogVO.getUpdate() != null) {
            if (updateDialog == null) {
                updateDialog = new UpdateHelper(mActivity);
            }
            UpdateDialogItem item = new UpdateDialogItem(homeDialogVO.getUpdate(), updateDialog);
            ActivityAdManager.getInstance().enqueue(item);
        }
        // 会员到期/即将到期的处理
        if (homeDialogVO.getShowVipWillExpireDialog() || homeDialogVO.getShowVipExpiredDialog()) {
            VipExpireDialogItem memberToBeExpiredDialog = new VipExpireDialogItem(homeDialogVO.getVipRelatedCoupon(), mActivity);
            ActivityAdManager.getInstance().enqueue(memberToBeExpiredDialog);
        }
        // 券即将到期
        if (homeDialogVO.getShowCouponWillExpireDialog() && homeDialogVO.getWillExpireCoupon() != null) {
            CouponExpireDialogItem willExpireDialog = new CouponExpireDialogItem(homeDialogVO.getWillExpireCoupon(), mActivity);
            ActivityAdManager.getInstance().enqueue(willExpireDialog);
        }
        // 签到
        if (homeDialogVO.getIntegralConfig() != null) {
            CheckInDialogAction checkInDialogAction = new CheckInDialogAction(homeDialogVO.getIntegralConfig());
            ActivityAdManager.getInstance().enqueue(checkInDialogAction);
        }

        // The popup needs both the flag and the data, but the float button below gets
        // getActivityDialog whatever the flag says. So the button can appear without the popup.
        if (homeDialogVO.getShowActivityDialog() && homeDialogVO.getActivityDialog() != null) {
            // 用户活动弹窗
            ActivityDialogItem activityDialogItem = new ActivityDialogItem(homeDialogVO.getActivityDialog(), mActivity);
            ActivityAdManager.getInstance().enqueue(activityDialogItem);
        }

        // 弹窗展示
        ActivityAdManager.getInstance().showNextDialog();
        // 活动浮窗
        this.updateActivityFloatButton(homeDialogVO.getActivityDialog());

        // Clearing the flag lets a later login or network recovery call observeHomeDialogs again.
        // Until this line runs, such calls return early.
        homeDialogsObserved = false;
    }

    public final void updateActivityFloatButton(ActivityDialogVO activityVO) {
        if (activityVO != null) {
            mBinding.ivAd.setTag(activityVO);
            mBinding.ivAd.setOnClickListener(this::onActivityFloatClick);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.ivAd.getLayoutParams();
            Float[] floatButtonSize = activityVO.getFloatButtonSize();
            // getFloatButtonSize holds width then height in dp. For example, {60, 80} becomes a
            // button 60 dp wide and 80 dp tall after dpToPxFloat.
            layoutParams.width = ScreenUtils.dpToPxFloat(this, floatButtonSize[0]);
            layoutParams.height = ScreenUtils.dpToPxFloat(this, floatButtonSize[1]);
            GlideHelper.with(this)
                    .load(StringUtils.getImageUrl(activityVO.getCoverPic()))
                    .priority(Priority.IMMEDIATE)
                    .into(mBinding.ivAd);
            // 显示
            mBinding.ivAd.setVisibility(View.VISIBLE);
        } else {
            // With no activity, the button is hidden and its tag and click listener are removed,
            // so a tap cannot jump to stale data.
            mBinding.ivAd.setVisibility(View.GONE);
            mBinding.ivAd.setTag(null);
            mBinding.ivAd.setOnClickListener(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, and any result that is not RESULT_OK, are ignored. Going home does
        // not finish this activity.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return;
            } else if (requestCode == REQUEST_CODE_HOME) {
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 当前页不在壁纸tab 点击返回直接返回到壁纸tab
        if (this.mBinding.viewPager.getCurrentItem() != TabPosition.wallpaper) {
            this.selectTab(TabPosition.wallpaper);
            return;
        }
        // Double-press exit. A press more than 1000 ms after the last prompt shows the Snackbar
        // and stamps the time. For example, a prompt at 5000 then a press at 5600 gives 600, which
        // finishes; a press at 6200 gives 1200 and prompts again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            Snackbar.make(mBinding.container, getString(R.string.press_twice_exit), Snackbar.LENGTH_SHORT).setAction(R.string.exit_directly, this::onExitClick).show();
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models must exist before checkUpdate and observeHomeDialogs run below.
        this.updateViewModel = new ViewModelProvider(this).get(UpdateViewModel.class);
        this.mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        this.handleOpenIntent(this.getIntent(), true);

        // Only the presence of CHECK_UPDATE_KEY matters; its value is never read.
        if (this.getIntent().hasExtra("CHECK_UPDATE_KEY")) {
            this.checkUpdate();
        }

        this.bindListeners();
        // 首页弹窗数据的获取
        this.observeHomeDialogs();

        // 设置 当前的 vip开通view 是否已经被 首页点击过了叉号
        this.closedMainVipView = SpUtils.getInstance(MyApplication.getInstance()).getBoolean("CLOSED_MAIN_VIP_VIEW_PRE", false);
        // currentTab still holds its initial wallpaper value here. So the banner shows unless it
        // was closed earlier or the user is a VIP.
        this.updateBottomBarVisibility();
        // 70 dp in pixels: the distance animateBottomBar moves the banner down to hide it.
        this.bottomBarOffset = ScreenUtils.dpToPxFloat(this, 70.0F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed tab clicks and banner reshows so none of them runs after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null);

        SessionManager.getInstance().clear();

        if (updateDialog != null) {
            updateDialog.release();
        }

        ActivityAdManager.getInstance().reset();
        ToastUtils.cancelToast();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The instance is reused here, so the tab switches at once (isFirst false).
        if (intent.hasExtra("CHECK_UPDATE_KEY")) {
            checkUpdate();
        }
        this.handleOpenIntent(intent, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to ActivityAdManager; onResume forwards the matching resume.
        ActivityAdManager.getInstance().onActivityPaused();
    }


    @Override
    public void onResume() {
        super.onResume();
        ActivityAdManager.getInstance().onActivityResumed();
    }

    /**
     * 不调用super，不保存Fragment的状态
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only a fixed position of 0, the wallpaper tab's index, is written. Nothing about the
        // current tab survives recreation.
        outState.putInt("position", 0);
    }

    /**
     * 清除保存的Fragment状态
     */
    @Override
    public void clearSavedFragments(@Nullable Bundle savedInstanceState) {
        super.clearSavedFragments(savedInstanceState);
        if (null != savedInstanceState) {
            // A null value under this key means no fragment state is left in the bundle to
            // restore.
            savedInstanceState.putParcelable(FRAGMENTS_STATE_KEY, null);
        }
    }

    /**
     * 动态壁纸、静态壁纸 显示
     */
    public final void updateBottomBarVisibility() {
        // Visible only when the banner was not closed, the user is not a VIP and currentTab is 0
        // or 1. For example, a VIP on tab 0 gets GONE, and a non-VIP on widget (2) also gets GONE.
        boolean dynamicOrStaticTab = false;
        // 会员view未被关闭，且不是会员
        if (!this.closedMainVipView && !UserManager.isVip()) {
            dynamicOrStaticTab = (this.currentTab == TabPosition.wallpaper) || (this.currentTab == TabPosition.staticWallpaper);
        }
        mBinding.clOpenVip.setVisibility(dynamicOrStaticTab ? View.VISIBLE : View.GONE);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TabPosition {
        int wallpaper = 0;
        int staticWallpaper = 1;
        int widget = 2;
        int mine = 3;
    }

    public final void setupViewPager(ViewPager viewPager) {
        // The add order fixes the page indexes and must match TabPosition: dynamic wallpaper at 0,
        // the instance created with "2" at 1, widget at 2, user info at 3.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        wallPaperFragment = WallPaperFragment.newInstance();
        secondWallPaperFragment = WallPaperFragment.newInstance("2");
        widgetFragment = new WidgetFragment();
        userInfoFragment = UserInfoFragment.newInstance();
        adapter.addFragment(wallPaperFragment);
        adapter.addFragment(secondWallPaperFragment);
        adapter.addFragment(widgetFragment);
        adapter.addFragment(userInfoFragment);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 首页弹窗数据
     */
    public final void observeHomeDialogs() {
        // homeDialogsObserved stays true from here until showHomeDialogs runs. So overlapping
        // triggers from onCreate, login and network recovery start only one load.
        if (homeDialogsObserved) {
            return;
        }
        homeDialogsObserved = true;
        this.mainViewModel.showDialog().observe(this, this::showHomeDialogs);
    }


    /**
     * 选择tab
     */
    public void selectTab(@TabPosition int index) {
        this.currentTab = index;
        mBinding.viewPager.setCurrentItem(index);
        // Children are matched by their position i, so each CircularRevealButton must sit in
        // bottomLayout at its tab's index. Children that are not buttons still advance i.
        for (int i = 0; i < mBinding.bottomLayout.getChildCount(); i++) {
            View view = mBinding.bottomLayout.getChildAt(i);
            if (view instanceof CircularRevealButton) {
                CircularRevealButton btn = (CircularRevealButton) view;
                btn.setonSelected(index == i);
            }
        }
        this.updateBottomBarVisibility();
    }

    public void selectHomeTab() {
        this.selectTab(TabPosition.wallpaper);
    }
}
