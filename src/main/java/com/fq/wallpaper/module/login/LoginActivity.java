/*
 * Hosts the login screen, which has no toolbar and a back button, and passes an optional source
 * string to LoginViewModel. The base class callbacks split the setup: getArg reads the extra,
 * initViews creates the view model, and initListeners observes the login result. A successful
 * login shows the award dialog, and a failed one closes the screen. QQ login results coming back
 * through onActivityResult are forwarded to the Tencent SDK.
 */
package com.fq.wallpaper.module.login;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fq.dialog.AwardDialog;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BActivity;
import com.fq.wallpaper.databinding.LoginLayoutBinding;
import com.fq.wallpaper.third.QQApi;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.Tencent;

public class LoginActivity extends BActivity<LoginLayoutBinding> {
    private LoginViewModel mViewModel;
    private String mIntentFrom; // 登录页来源参数

    /**
     * Starts from the application context, which is why NEW_TASK is set. A null or empty from adds
     * no extra, so getArg reads null and initViews skips setSource.
     */
    public static void launch(String from) {
        Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
        if (!TextUtils.isEmpty(from)) {
            intent.putExtra("INTENT_FROM", from);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    public static void launch() {
        launch(null);
    }

    @Override
    public void getArg() {
        mIntentFrom = getIntent().getStringExtra("INTENT_FROM");
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        mBinding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });
        // mViewModel is assigned only in initViews, so the base class must call initViews before
        // initListeners. True keeps the screen open under the award dialog; false finishes it.
        mViewModel.getLoginSuccessLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                showAwardDialog();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        if (!TextUtils.isEmpty(mIntentFrom)) {
            mViewModel.setSource(mIntentFrom);
        }
    }

    @Override
    public boolean isShowToolbar() {
        return false;
    }


    private void showAwardDialog() {
        AwardDialog dialog = new AwardDialog(this);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // QQ 登录的请求码
        if (requestCode == Constants.REQUEST_LOGIN) {
            // Only this request code goes to the Tencent SDK with QQApi's login listener; super
            // runs for every code.
            Tencent.onActivityResultData(requestCode, resultCode, data, QQApi.getInstance().getLoginListener());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
