/*
 * Generic base activity that creates a view binding, an optional view model and an edge-to-edge
 * window, then runs subclass hooks in a fixed order. onCreate enables edge-to-edge when
 * mUseNavPadding is set and makes the binding root the content view. It then creates the view
 * model, styles the system bar icons, and calls handleArguments, initViews, initListeners and
 * initData, so each hook can rely on the earlier ones. One LoadingDialog is shared through
 * mLoadingDialog: the show methods create it on demand, and hideLoadingDialog (also run in
 * onDestroy) dismisses it and drops it. MobclickAgent page statistics follow onResume and onPause
 * unless mStartAna is false.
 */
package com.fq.wallpaper.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.core.ActivityStack;
import com.fq.common.util.EdgeToEdgeUtils;
import com.fq.common.util.ToastUtils;
import com.fq.dialog.LoadingDialog;
import com.fq.wallpaper.module.main.MainActivity;
import com.fq.wallpaper.module.widget.activity.WidgetConfigureActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseAty<T extends ViewBinding, vm extends BaseViewModel> extends AppCompatActivity {

    public T binding;
    public vm viewModel;

    //状态栏的字体是否是黑色
    public boolean immersionDarkFont = true;

    /**
     * 是否加入友盟统计
     */
    public boolean mStartAna = true;

    /**
     * Turns off edge-to-edge, all inset padding helpers and bar icon styling together. It is read
     * inside onCreate, so a subclass must change it before super.onCreate runs.
     */
    public boolean mUseNavPadding = true;

    /**
     * Null whenever no dialog is held; hideLoadingDialog resets it, so the next show call builds a
     * fresh dialog.
     */
    public LoadingDialog mLoadingDialog;

    public void applyNavigationBarPadding(View view) {
        if (!mUseNavPadding || view == null) {
            return;
        }
        EdgeToEdgeUtils.applyTopInsetPadding(view);
    }

    public void applyStatusBarPadding(View view) {
        if (!mUseNavPadding || view == null) {
            return;
        }
        EdgeToEdgeUtils.applyLeftInsetPadding(view);
    }

    public void applySystemBarsPadding(View view) {
        if (!mUseNavPadding || view == null) {
            return;
        }
        EdgeToEdgeUtils.setInsetPadding(view, true, true, false, false);
    }

    public void hideLoadingDialog() {
        Dialog dialog = mLoadingDialog;
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        mLoadingDialog = null;
    }

    /**
     * The status bar icon style follows immersionDarkFont, while the navigation bar always
     * receives true.
     */
    public void initImmersionBar() {
        if (!mUseNavPadding) {
            return;
        }
        EdgeToEdgeUtils.setStatusBarLightIcons(this, immersionDarkFont);
        EdgeToEdgeUtils.setNavigationBarLightIcons(this, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling. If ActivityStack holds at most one activity and
        // this is neither MainActivity nor WidgetConfigureActivity, MainActivity is launched, so
        // leaving the last screen opens the main screen.
        if (ActivityStack.Companion.getInstance().getActivityCount() <= 1 && !getClass().equals(WidgetConfigureActivity.class) && !getClass().equals(MainActivity.class)) {
            MainActivity.launch(this);
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mUseNavPadding) {
            EdgeToEdgeUtils.enableEdgeToEdge(this);
        }
        // createBinding must not return null, because its root becomes the content view before any
        // hook runs.
        binding = createBinding();
        setContentView(binding.getRoot());
        // May be null, since the default createViewModel returns null; subclasses without a view
        // model must not use viewModel.
        viewModel = createViewModel();
        initImmersionBar();
        // getExtras returns null when the intent carries no extras, so handleArguments has to
        // accept null.
        handleArguments(getIntent().getExtras());
        initViews();
        initListeners();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open when the activity ends.
        hideLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mStartAna) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStartAna) {
            MobclickAgent.onResume(this);
        }
    }

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initViews();

    public abstract void handleArguments(Bundle bundle);

    public abstract T createBinding();

    /**
     * Return a ViewModel instance (null by default)
     */
    public vm createViewModel() {
        return null;
    }


    public void showLoadingDialog() {
        showLoadingDialogWithMessage(null);
    }

    public void showLoadingDialogWithMessage(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // While the dialog is already showing, a repeated call only replaces its message, so
        // dialogs never stack. showLoadingDialog passes a null message.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        mLoadingDialog.setMessage(message);
    }

    /**
     * toast message
     */

    public void showToast(String message) {
        ToastUtils.showShortToast(message);
    }

    public T getBinding() {
        return binding;
    }


}
