/*
 * Shows the membership page as a web fragment and handles the host side of it. start() builds the
 * launching intent with the payment source, and initViews drops the title below the status bar and
 * loads the page into fl_container. onActivityResult passes QQ and Qzone share results to the
 * listener that QQApi currently holds, then does the usual base handling.
 */
package com.fq.wallpaper.module.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fq.common.util.EdgeToEdgeUtils;
import com.fq.statistics.StatisticsViewModel;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BaseAdvAty;
import com.fq.wallpaper.base.BaseViewModel;
import com.fq.wallpaper.databinding.ActivityOpenMemberBinding;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.web.MemberFragment;
import com.fq.wallpaper.third.QQApi;
import app.wallpaper.util.StatusBarUtils;
import com.fq.wallpaper.vo.PaySourceVO;
import com.mg.ad_module.IBaseAd;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import log.Logger;

public class OpenMemberActivity extends BaseAdvAty<ActivityOpenMemberBinding, BaseViewModel> implements IBaseAd {
    /**
     * The source travels under the "INTENT_FROM" extra; NEW_TASK is added only for non-Activity
     * contexts, because Android will not start an activity from such a context without it.
     */
    public static void start(Context context, PaySourceVO source) {
        Intent intent = new Intent(context, OpenMemberActivity.class);
        intent.putExtra("INTENT_FROM", source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityOpenMemberBinding createBinding() {
        return ActivityOpenMemberBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void handleArguments(Bundle args) {

    }

    public void applyBackgroundColor(String hexColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else; nothing here catches it.
        getBinding().clRoot.setBackgroundColor(Color.parseColor(hexColor));
    }

    /**
     * The VIP page reports a change of membership (fqweb.memberResult): the user's VIP state is
     * loaded again.
     */
    public void handleMemberResult(String jsonInfo) {
        UserManager.refreshUserData();
    }

    @Override
    public void initData() {

        // Counted as a "vip_show" page view for the current user id each time initData runs.
        StatisticsViewModel.reportPageView(UserManager.getUserId(), "vip_show");
    }

    @Override
    public void initImmersionBar() {
        EdgeToEdgeUtils.setStatusBarLightIcons(this, true);
        EdgeToEdgeUtils.setNavigationBarLightIcons(this, true);
    }

    @Override
    public void initListeners() {
        getBinding().ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initViews() {
        ViewGroup.LayoutParams params = getBinding().tvTitle.getLayoutParams();
        ((ConstraintLayout.LayoutParams) params).topMargin = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance());
        MemberFragment fragment = MemberFragment.newInstance("https://web.example/app/vipnew/index.html");
        // replace() swaps out any fragment already in fl_container rather than stacking another on
        // top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    public void onClose(Boolean afterReward) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("onActivityResult " + requestCode + " resultCode=" + resultCode);
        // 处理QQ分享回调
        if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
            IUiListener listener = QQApi.getInstance().getCurShareListener();
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
