/*
 * Abstract binding for the theme wallpaper layout, whose only named view is an ImageFilterView
 * exposed as ivWallpaper. Its static inflate and bind methods resolve the layout resource and
 * return the binding that ViewDataBinding builds. The overloads without a component argument
 * substitute DataBindingUtil's default component before delegating.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentThemeWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivWallpaper;

    public FragmentThemeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView ivWallpaper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set once here, so a binding keeps referring to the views of the
        // tree it was created for.
        this.ivWallpaper = ivWallpaper;
    }

    @NonNull
    public static FragmentThemeWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThemeWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentThemeWallpaperBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_theme_wallpaper, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThemeWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThemeWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentThemeWallpaperBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_theme_wallpaper, null, false, component);
    }
    public static FragmentThemeWallpaperBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one. For the cast to hold, the
        // view must come from fragment_theme_wallpaper.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThemeWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentThemeWallpaperBinding)ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_theme_wallpaper);
    }
}
