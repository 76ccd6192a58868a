/*
 * About screen that shows the app version and links to the legal pages, the ICP info page and an
 * update check. backButton is looked up in initViews and used in initListeners, so initViews must
 * run first. Long-pressing the slogan shows the device id in a toast. When canShowAds returns
 * false, long-pressing the company name instead opens a dialog listing device identifiers. The
 * update check observes the view model's update info and then either shows an UpdateHelper or a
 * no-update toast.
 */
package com.fq.wallpaper.module.userinfo;

import com.fq.common.util.ClickUtils;
import com.fq.common.util.SpUtils;
import app.core.AppUtils;
import com.fq.common.util.ToastUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.CommonDialog2;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BaseAty;
import com.fq.wallpaper.module.web.WebActivity;
import com.fq.wallpaper.vo.UpdateVO;
import com.umeng.message.PushAgent;

import app.databinding.ActivityAboutUsBinding;

import com.fq.wallpaper.update.UpdateHelper;
import com.fq.wallpaper.update.UpdateViewModel;

import app.http.BaseObserver;

public class AboutUsActivity extends BaseAty<ActivityAboutUsBinding, UpdateViewModel> {

    public ImageButton backButton;
    /**
     * Created on the first newer-version result and reused by later checks.
     */
    public UpdateHelper updateDialog;

    public CommonDialog2 deviceInfoDialog;

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        backButton.setOnClickListener(v -> finish());

        getBinding().sloganImage.setOnLongClickListener(AboutUsActivity::copyDeviceId);

        // The device-info dialog can only be reached when canShowAds returns false.
        if (!MyApplication.getInstance().canShowAds()) {
            getBinding().companyNameText.setOnLongClickListener(this::onDeviceInfoLongClick);
        }
        getBinding().softText.setOnClickListener(this::onPrivacyClick);
        getBinding().proxyText.setOnClickListener(this::onUserAgreementClick);
        getBinding().checkUpdateText.setOnClickListener(this::onUpdateClick);
        getBinding().icpInfoText.setOnClickListener(this::onIcpInfoClick);
    }

    @Override
    public void initViews() {
        backButton = getBinding().titleInclude.findViewById(R.id.back_btn);

        TextView titleTv = getBinding().titleInclude.findViewById(R.id.textView);
        titleTv.setText(getString(R.string.setting_about_us));
        String versionName = AppUtils.getVersionName();
        getBinding().versionText.setText("V" + versionName);
    }


    /**
     * Returning false marks the long press as not consumed.
     */
    public static boolean copyDeviceId(View v) {
        String deviceId = AppUtils.getDeviceId();
        ToastUtils.show(deviceId);
        return false;
    }

    private boolean onDeviceInfoLongClick(View v) {
        showDeviceInfo();
        return false;
    }

    private void onPrivacyClick(View v) {
        // ClickUtils.isFastClick drops rapid repeat taps on the same view, so one press opens one
        // page; the same guard is used by the other click handlers.
        if (ClickUtils.isFastClick(v)) return;
        WebActivity.startUserAgreement(getApplicationContext());
    }

    private void onUserAgreementClick(View v) {
        if (ClickUtils.isFastClick(v)) return;
        WebActivity.startPrivacyPolicy(getApplicationContext());
    }

    private void onUpdateClick(View v) {
        if (ClickUtils.isFastClick(v)) return;
        checkUpdate();
    }

    private void onIcpInfoClick(View v) {
        if (ClickUtils.isFastClick(v)) return;
        ICPInfoActivity.start(this);
    }

    /**
     * Each tap adds another observer owned by this activity, and LiveData removes it when the
     * activity is destroyed.
     */
    public final void checkUpdate() {
        viewModel.checkUpdate()
                .observe(this, new BaseObserver<UpdateVO>() {

                    @Override
                    public void onDataSuccess(UpdateVO data, String message) {
                        super.onDataSuccess(data, message);
                        String version = AppUtils.getVersionName();
                        // Only a result of exactly 1 shows the update dialog; any other value
                        // falls through to the no-update toast.
                        int compareResult = AppUtils.compareVersion(data.getVersionCode(), version);
                        if (compareResult == 1) {
                            if (updateDialog == null) {
                                // Built with the application context, so the presenter does not
                                // hold this activity.
                                updateDialog = new UpdateHelper(MyApplication.getInstance());
                            }
                            updateDialog.showUpdate(data);
                        } else {
                            showToast(getString(R.string.update_noupdate_str));
                        }
                    }

                    @Override
                    public void onDataEmpty() {
                        super.onDataEmpty();
                        // An empty response is also reported as no update, but with a different
                        // string resource from the up-to-date case.
                        showToast(getString(R.string.update_noupdate));
                    }

                    @Override
                    public void onError(@Nullable String error) {
                        super.onError(error);
                        showToast(error);
                    }
                });
    }

    public final void showDeviceInfo() {
        // Gathers identifiers from AppUtils, the stored OAID preference and the push agent's
        // registration id into one newline-separated message.
        String uuid = AppUtils.getUuid();
        String uniqueId = AppUtils.getUniqueId(getApplicationContext());
        String oaid = SpUtils.getInstance(getApplicationContext()).getString("OAID_PRE");
        String androidId = AppUtils.getAndroidId(getApplicationContext());
        String serial = AppUtils.getSerial();
        String imei = AppUtils.getImei();
        String deviceToken = PushAgent.getInstance(getApplicationContext()).getRegistrationId();
        String text = "唯一标识：" + uuid + "\n" +
                "uniqueId：" + uniqueId + "\n" +
                "oaid：" + oaid + "\n" +
                "androidId：" + androidId + "\n" +
                "serial：" + serial + "\n" +
                "imei：" + imei + "\n" +
                "deviceToken：" + deviceToken + "\n";
        deviceInfoDialog = new CommonDialog2(this);
        deviceInfoDialog.withTitle("设备唯一标识信息");
        deviceInfoDialog.withMessage(text);
        deviceInfoDialog.withIconVisible(true);
        deviceInfoDialog.show();
        // The message is made selectable so the values can be copied, and a touch outside the
        // dialog closes it.
        deviceInfoDialog.setContentSelectable(true);
        deviceInfoDialog.setCanceledOnTouchOutside(true);

    }

    public final void dismissDeviceInfo() {
        // Dismisses only if the dialog is still showing, and always drops the reference.
        if (deviceInfoDialog == null) return;
        if (deviceInfoDialog.isShowing()) {
            deviceInfoDialog.dismiss();
        }
        deviceInfoDialog = null;
    }

    @Override
    public void onDestroy() {
        dismissDeviceInfo();
        super.onDestroy();
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    @Override
    public UpdateViewModel createViewModel() {
        return new ViewModelProvider(this).get(UpdateViewModel.class);
    }

    @Override
    public ActivityAboutUsBinding createBinding() {
        return ActivityAboutUsBinding.inflate(LayoutInflater.from(this));
    }
}
