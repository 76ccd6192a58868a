/*
 * Wraps the fragment_theme_app layout, whose single referenced view is a RecyclerView stored as
 * appList. The static factories inflate that layout or bind an existing view. The plain ones
 * supply the default component and forward to the deprecated ones, which call ViewDataBinding and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class ThemeAppBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView appList;


    /**
     * rvApp is stored unchanged; the local field count goes to ViewDataBinding, which sizes its
     * tracking of observable fields from it.
     */
    public ThemeAppBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appList = rvApp;
    }

    @NonNull
    public static ThemeAppBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeAppBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Passes root and attachToRoot through unchanged, so the same parent rules apply as for
        // LayoutInflater.inflate.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThemeAppBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemeAppBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ThemeAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_app, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThemeAppBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ThemeAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_app, null, false, component);
    }

    @Deprecated
    public static ThemeAppBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Works on a view inflated elsewhere, such as one a fragment already holds, instead of
        // creating a new tree.
        return (ThemeAppBinding) ViewDataBinding.bind(component, view, R.layout.fragment_theme_app);
    }
}
