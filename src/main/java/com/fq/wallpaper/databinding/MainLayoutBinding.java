/*
 * Gives typed access to fourteen views of the main_layout resource: a NoScrollViewPager, four
 * CircularRevealButton instances, four ImageViews, a TextView, a LinearLayout, a ConstraintLayout,
 * a plain View and the root RelativeLayout. Each field is final and non-null, set once by the
 * constructor from views that the subclass has already located and cast. Callers obtain instances
 * by inflating the layout or by wrapping an existing view. Every factory overload passes
 * R.layout.main_layout to ViewDataBinding and uses DataBindingUtil's default component when none
 * is given.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.CircularRevealButton;
import com.fq.wallpaper.view.NoScrollViewPager;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout clOpenVip;

    /**
     * container receives the layout's root view rather than a view with an id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CircularRevealButton dynamicWallpaperBtn;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivCloseOpenVip;

    @NonNull
    public final ImageView ivGoVip;

    @NonNull
    public final ImageView ivOpenVip;

    /**
     * Despite the iv prefix this field is a TextView, so it has text methods and cannot be cast to
     * ImageView.
     */
    @NonNull
    public final TextView ivOpenVipTips;

    @NonNull
    public final CircularRevealButton myselfBtn;

    @NonNull
    public final CircularRevealButton staticWallpaperBtn;

    @NonNull
    public final View viewLine;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final CircularRevealButton widgetBtn;

    /**
     * Parameters follow alphabetical field order, not the order of views in the layout. Several
     * share the ImageView or CircularRevealButton type, so a swapped argument still compiles and
     * silently binds the wrong view.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomLayout, ConstraintLayout clOpenVip, RelativeLayout container,
            CircularRevealButton dynamicWallpaperBtn, ImageView ivAd, ImageView ivCloseOpenVip,
            ImageView ivGoVip, ImageView ivOpenVip, TextView ivOpenVipTips,
            CircularRevealButton myselfBtn, CircularRevealButton staticWallpaperBtn, View viewLine,
            NoScrollViewPager viewPager, CircularRevealButton widgetBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.clOpenVip = clOpenVip;
        this.container = container;
        this.dynamicWallpaperBtn = dynamicWallpaperBtn;
        this.ivAd = ivAd;
        this.ivCloseOpenVip = ivCloseOpenVip;
        this.ivGoVip = ivGoVip;
        this.ivOpenVip = ivOpenVip;
        this.ivOpenVipTips = ivOpenVipTips;
        this.myselfBtn = myselfBtn;
        this.staticWallpaperBtn = staticWallpaperBtn;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
        this.widgetBtn = widgetBtn;
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; the binding for the inflated
        // main_layout tree is returned either way.
        return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, R.layout.main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, R.layout.main_layout, null, false, component);
    }

    public static MainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from main_layout, since that layout id selects the
        // binding class.
        return (MainLayoutBinding)bind(component, view, R.layout.main_layout);
    }
}
