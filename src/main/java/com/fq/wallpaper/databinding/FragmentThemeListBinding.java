/*
 * Abstract binding for the theme list layout. It exposes the layout's RecyclerView and
 * SwipeRefreshLayout as fields and offers static factories that either inflate that layout or bind
 * a view that is already inflated. The three-argument inflate, the one-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component and call the deprecated overloads.
 * Those overloads do the work through ViewDataBinding and cast the result to this type.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentThemeListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public FragmentThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // The views arrive already found by a subclass. This constructor stores them only after
        // the base class has recorded the component, the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentThemeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThemeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentThemeListBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_theme_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThemeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThemeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached, and the
        // caller must add it to a container.
        return (FragmentThemeListBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_theme_list, null, false, component);
    }
    public static FragmentThemeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThemeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from fragment_theme_list.
        return (FragmentThemeListBinding)ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_theme_list);
    }
}
