package com.fq.wallpaper.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for data-binding screens without the shared toolbar: the layout becomes the whole
 * content view, and the set-up hooks of BActivity are optional. clearSavedFragments runs before
 * the saved state is restored, so a subclass can drop the fragment state it does not want back.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends BActivity<B> {

    /** This activity, for code that needs an Activity where `this` is an inner class. */
    protected Activity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        clearSavedFragments(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Called with the saved state before it is restored; does nothing here.
     */
    public void clearSavedFragments(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean isShowToolbar() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void getArg() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }
}
