/*
 * Exposes the list layout's single RecyclerView as a typed field and provides static factories
 * that inflate that layout or bind an existing view. All overloads pass the same layout ID to the
 * library, which builds the concrete subclass that sets the field.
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
 * DataBinding for ListView Layout
 */
public abstract class ListviewLayoutBinding extends ViewDataBinding {

    // 这些字段持有在布局中具有ID的所有视图
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * In the subclass, the RecyclerView passed here is the layout's root.
     */
    public ListviewLayoutBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ListviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listview_layout, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ListviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listview_layout, null, false, component);
    }

    public static ListviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListviewLayoutBinding) bind(component, view, R.layout.listview_layout);
    }

    @NonNull
    public static ListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
