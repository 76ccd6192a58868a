/*
 * Customer service page with its own static launcher. Long-pressing the service text copies a
 * string resource to the clipboard and confirms with a toast. Argument parsing, view setup and
 * data loading are empty.
 */
package com.fq.wallpaper.module.userinfo;

import app.core.AppUtils;
import com.fq.common.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BActivity;

import app.databinding.CustomerServiceActivityBinding;

public class CustomerServiceActivity extends BActivity<CustomerServiceActivityBinding> {

    /**
     * Starts the page with no extras, which matches the empty getArg.
     */
    public static void startCustomerService(Context mContext) {
        Intent intent = new Intent(mContext, CustomerServiceActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        mBinding.tvCustomerService.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AppUtils.copyToClipboard(CustomerServiceActivity.this, getString(R.string.customer_service_qq));
                ToastUtils.show(getString(R.string.copy_qq_success));
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void getArg() {

    }

    @Override
    public String getPageTitle() {
        return getString(R.string.contact_customer_service);
    }
}
