/*
 * Exposes the widget list layout's RecyclerView and SwipeRefreshLayout as typed fields and
 * provides static factories that inflate that layout or bind an existing view. All overloads end
 * in the library with the same layout ID. The concrete subclass fills both fields through the
 * constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;

/**
 * DataBinding for Widget List Fragment
 */
public abstract class FragmentWidgetListBinding extends ViewDataBinding {

    // 这些字段持有在布局中具有ID的所有视图
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass passes slot 0, the layout's root, here.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass must pass its casts in this order: recyclerView first, then swipeRefresh.
     */
    public FragmentWidgetListBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentWidgetListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_list, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWidgetListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_list, null, false, component);
    }

    public static FragmentWidgetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWidgetListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWidgetListBinding) bind(component, view, R.layout.fragment_widget_list);
    }

    @NonNull
    public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
