/*
 * Abstract binding for the theme widget layout. It holds the layout's RecyclerView as rvWidget and
 * provides static factories to inflate fragment_theme_widget or to bind an existing view of it.
 * Overloads that lack a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding and cast the result.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentThemeWidgetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWidget;

    public FragmentThemeWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvWidget
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWidget = rvWidget;
    }

    @NonNull
    public static FragmentThemeWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThemeWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. Either way, the cast
        // relies on ViewDataBinding returning a binding for this layout.
        return (FragmentThemeWidgetBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_theme_widget, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThemeWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThemeWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Works like the overload above but with no parent, so the tree is returned unattached.
        return (FragmentThemeWidgetBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_theme_widget, null, false, component);
    }
    public static FragmentThemeWidgetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThemeWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_theme_widget tree.
        return (FragmentThemeWidgetBinding)ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_theme_widget);
    }
}
