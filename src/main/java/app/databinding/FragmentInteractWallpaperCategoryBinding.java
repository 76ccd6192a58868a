/*
 * Declares the typed views of the fragment_interact_wallpaper_category layout, a TabLayout and a
 * ViewPager2, and static factories that inflate it or bind an existing view. Each factory passes
 * that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result
 * to this class. The one-argument forms supply DataBindingUtil's default component before
 * delegating to the deprecated overloads that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class FragmentInteractWallpaperCategoryBinding extends ViewDataBinding{
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * A concrete subclass passes the tab strip and the pager in this order; both fields are final
     * and non-null.
     */
    public FragmentInteractWallpaperCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentInteractWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInteractWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout params from a container are not applied, and the caller attaches
        // the returned view.
        return (FragmentInteractWallpaperCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interact_wallpaper_category, null, false, bindingComponent);
    }

    public static FragmentInteractWallpaperCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInteractWallpaperCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from fragment_interact_wallpaper_category; another
        // layout's binding would fail the cast.
        return (FragmentInteractWallpaperCategoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_interact_wallpaper_category);
    }

    @NonNull
    public static FragmentInteractWallpaperCategoryBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root is the parent, and the view is attached only when
        // attachToRoot is true.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInteractWallpaperCategoryBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This call and the bind call above are the only places the layout id is used, so they
        // determine which layout these fields describe.
        return (FragmentInteractWallpaperCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interact_wallpaper_category, root, attachToRoot, bindingComponent);
    }

}
