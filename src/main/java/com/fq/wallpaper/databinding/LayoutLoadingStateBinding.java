/*
 * Exposes the loading-state layout's retry button, error image and message text as typed fields.
 * Static factories inflate that layout or bind an existing view. Every overload passes the same
 * layout ID to the library, which builds the concrete subclass that fills the three fields.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * DataBinding for Loading State Layout
 */
public abstract class LayoutLoadingStateBinding extends ViewDataBinding {

    // 这些字段持有在布局中具有ID的所有视图
    @NonNull
    public final android.widget.Button retryButton;
    /**
     * Final fields, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView errorImage;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Parameter order is retryButton, errorImage, messageText, and the subclass's casts must
     * follow it.
     */
    public LayoutLoadingStateBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, android.widget.Button retryButton,
                                        android.widget.ImageView errorImage, android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.errorImage = errorImage;
        this.messageText = messageText;
    }

    @NonNull
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutLoadingStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_state, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLoadingStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_state, null, false, component);
    }

    public static LayoutLoadingStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLoadingStateBinding) bind(component, view, R.layout.layout_loading_state);
    }

    @NonNull
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
