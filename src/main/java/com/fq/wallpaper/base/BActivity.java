/*
 * Base class for data-binding screens. onCreate may turn on edge-to-edge, then inflates the
 * layout, styles the system bars, and calls getArg, initViews, initListeners and initData in that
 * fixed order, so later steps can rely on mBinding and the arguments being ready. When
 * isShowToolbar is true, the subclass layout goes into the fl_content container of a shared
 * activity_base layout that holds the toolbar, back button and title; otherwise it becomes the
 * whole content view. The class also keeps one reusable loading dialog and launches MainActivity
 * when the last activity on the stack is backed out of.
 */
package com.fq.wallpaper.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ActivityStack;
import com.fq.common.util.EdgeToEdgeUtils;
import com.fq.dialog.LoadingDialog;
import com.fq.wallpaper.R;
import com.fq.wallpaper.module.main.MainActivity;
import com.fq.wallpaper.module.widget.activity.WidgetConfigureActivity;

public abstract class BActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Set by setLayoutView during onCreate, and null before that.
     */
    protected B mBinding;

    /**
     * Holds at most one dialog. It is set to null on hide, so the next show builds a new one.
     */
    private LoadingDialog loadingDialog;

    private Toolbar mToolbar;
    private TextView mTvTitle;

    private ImageButton mIbBack;

    /**
     * Read in onCreate and in the inset helpers, so a subclass must change it before onCreate
     * runs, for example in a field initializer.
     */
    protected boolean mEnableEdgeToEdge = true;

    public void applyNavigationBarPadding(View target) {
        if (mEnableEdgeToEdge && target != null) {
            EdgeToEdgeUtils.applyTopInsetPadding(target);
        }
    }

    public void applyStatusBarPadding(View target) {
        if (mEnableEdgeToEdge && target != null) {
            EdgeToEdgeUtils.applyLeftInsetPadding(target);
        }
    }

    public void applySystemBarsPadding(View target) {
        if (mEnableEdgeToEdge && target != null) {
            EdgeToEdgeUtils.setInsetPadding(target, true, true, false, false);
        }
    }

    @ColorInt
    public int getColorById(@ColorRes int res) {
        return ContextCompat.getColor(this, res);
    }

    /**
     * set layout view
     */
    public abstract int getLayoutId();

    /**
     * 页面标题
     */
    public abstract String getPageTitle();

    /**
     * @return zero means no menu should be inflated
     */
    @MenuRes
    public int getMenuLayoutId() {
        // A subclass returns a menu resource here to have it inflated in onCreateOptionsMenu.
        return 0;
    }

    @ColorRes
    public int getStatusBarColor() {
        // 0 keeps the default color. Any other value is treated as a color resource and applied in
        // initImmersionBar.
        return 0;
    }

    /**
     * 隐藏loading窗口
     */
    public void hideLoadingDialog() {
        // Does nothing when no dialog exists, so onDestroy can call it without a check.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    public void initImmersionBar() {
        if (mEnableEdgeToEdge) {
            EdgeToEdgeUtils.setStatusBarLightIcons(this, isStatusBarDarkFont());
            EdgeToEdgeUtils.setNavigationBarLightIcons(this, true);

            // The status bar color is applied only when a subclass returns a nonzero resource.
            if (getStatusBarColor() != 0) {
                EdgeToEdgeUtils.setStatusBarColor(this, getColorById(getStatusBarColor()));
            }

            // 这里设置toolbar的边到边填充
            if (isShowToolbar() && mToolbar != null) {
                EdgeToEdgeUtils.applyLeftInsetPadding(mToolbar);
            }
        }
    }

    /**
     * 是否显示toolbar
     * 默认true
     */
    public boolean isShowToolbar() {
        return true;
    }

    /**
     * 是否是亮色，字体、图标变暗
     * 默认true
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * 设置监听
     */
    public abstract void initListeners();

    /**
     * 设置数据
     */
    public abstract void initData();

    /**
     * 初始化界面view
     */
    public abstract void initViews();

    /**
     * 获取传入参数
     */
    public abstract void getArg();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, MainActivity is launched when this is the only activity
        // on the stack and is neither WidgetConfigureActivity nor MainActivity. The check compares
        // exact classes, so subclasses of those two still trigger the launch.
        if (ActivityStack.Companion.getInstance().getActivityCount() <= 1 && !this.getClass().equals(WidgetConfigureActivity.class)
                && !this.getClass().equals(MainActivity.class)) {
            MainActivity.launch(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mEnableEdgeToEdge) {
            // Edge-to-edge is enabled before any content view is set.
            EdgeToEdgeUtils.enableEdgeToEdge(this);
        }
        // setLayoutView must come first: it sets mBinding and mToolbar, which initImmersionBar and
        // the subclass hooks use.
        setLayoutView();
        initImmersionBar();
        getArg();
        initViews();
        initListeners();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuLayoutId() != 0) {
            // Returning true after inflating makes the menu shown. Otherwise the framework default
            // decides.
            getMenuInflater().inflate(getMenuLayoutId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still showing so it does not outlive the activity.
        hideLoadingDialog();
    }

    /**
     * Hook for subclasses to handle their own menu items. The default defers to the framework
     * handling.
     */
    public boolean onMenuSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The home button goes through onBackPressed, so it gets the same fallback to
            // MainActivity as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return onMenuSelected(item);
        }
    }

    /**
     * Must run after activity_base has become the content view, because it looks up the toolbar,
     * back button and title by id in that layout.
     */
    public final void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mIbBack = findViewById(R.id.back_btn);
        mTvTitle = findViewById(R.id.textView);
        // Setup Toolbar
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's own title, because the title is shown in the custom TextView.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        setTitle(getPageTitle());
        setBackBtnClickListener(this::onBackClicked);
    }

    public final void onBackClicked(View view) {
        onBackPressed();
    }

    public void setBackBtnClickListener(View.OnClickListener listener) {
        // mIbBack is null when the toolbar layout is not used, so this setter and setBackIcon do
        // nothing in that case.
        if (mIbBack == null) {
            return;
        }
        mIbBack.setOnClickListener(listener);
    }

    public void setBackIcon(@DrawableRes int icon) {
        if (mIbBack == null) {
            return;
        }
        mIbBack.setImageResource(icon);
    }

    public void setLayoutView() {
        if (isShowToolbar()) {
            setContentView(R.layout.activity_base);
            initToolbar();
            // Passing true attaches the subclass layout's root inside fl_content, below the shared
            // toolbar.
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), findViewById(R.id.fl_content), true);
        } else {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        }
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, so the previous text stays.
        if (mTvTitle == null || TextUtils.isEmpty(title)) {
            return;
        }
        mTvTitle.setText(title);
    }

    public void setToolbarBg(@ColorRes int color) {
        if (mToolbar == null) {
            return;
        }
        mToolbar.setBackgroundColor(getColorById(color));
    }

    public void showLoadingDialog(boolean canCancel) {
        showLoadingDialog(canCancel, getString(R.string.please_wait));
    }

    /**
     * show dialog.
     *
     * @param canCancel true means can cancel, false is not
     */
    public void showLoadingDialog(boolean canCancel, String message) {
        // Reuses the existing dialog, so repeated calls only update the cancelable flag and the
        // message and never open a second dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setCancelable(canCancel);
        loadingDialog.setMessage(message);
    }

}
