/*
 * Pairs a TabLayout with a ViewPager2 from the fragment_my_wallpaper_tab layout, holding both as
 * final fields. The constructor stores the two views a subclass passes in. The static factories
 * create instances by inflating the layout or by binding a view already inflated from it. They
 * pass DataBindingUtil's default component unless a caller picks one through the deprecated
 * variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MyWallpaperTabBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;


    /**
     * The lowercase viewpager parameter fills the viewPager field; both fields are final, so they
     * refer to the same views for the binding's whole life.
     */
    public MyWallpaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    @NonNull
    public static MyWallpaperTabBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyWallpaperTabBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // With a non-null root and attachToRoot false, root still shapes the inflated view's
        // layout params, but the view is not added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyWallpaperTabBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyWallpaperTabBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyWallpaperTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_wallpaper_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyWallpaperTabBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyWallpaperTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_wallpaper_tab, null, false, component);
    }

    @Deprecated
    public static MyWallpaperTabBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Returns the binding typed as this class; a view inflated from another layout would fail
        // the cast.
        return (MyWallpaperTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_wallpaper_tab);
    }
}
