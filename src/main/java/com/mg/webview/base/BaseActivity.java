/*
 * Base class for activities: each subclass declares a layout id and a view setup step, and
 * inherits a toolbar helper and a toast helper.
 */
package com.mg.webview.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * 所有Activity的基类：子类给出布局与视图初始化，在此实现一些通用功能
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * 把Toolbar设为ActionBar，点击返回键关闭页面
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon behaves like the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void showToast(String text) {
        // A null text is shown as an empty toast instead of being passed on.
        Toast.makeText(this, text == null ? "" : text, Toast.LENGTH_SHORT).show();
    }
}
