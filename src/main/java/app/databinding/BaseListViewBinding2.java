/*
 * Declares the typed views of a list screen (a FrameLayout root, a RecyclerView and a
 * SwipeRefreshLayout) and static factories for the base_new_listview_layout resource. Each factory
 * passes that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result to this class. The layout's name differs from the class name, so a search for the class
 * does not find the resource.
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

public abstract class BaseListViewBinding2 extends ViewDataBinding{
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    /**
     * A concrete subclass passes the three views in this order; the fields are final and non-null.
     */
    public BaseListViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flRoot
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static BaseListViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root to a container.
        return (BaseListViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.base_new_listview_layout, null, false, bindingComponent);
    }

    public static BaseListViewBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListViewBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from base_new_listview_layout for the cast to hold.
        return (BaseListViewBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.base_new_listview_layout);
    }

    @NonNull
    public static BaseListViewBinding2 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root serves as the parent, and attachToRoot decides whether
        // the view is added to it.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListViewBinding2 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BaseListViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.base_new_listview_layout, root, attachToRoot, bindingComponent);
    }

}
