/*
 * Declares the typed view fields of the activity_base layout and static factories that inflate it
 * or bind an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_base and casts the result. The object built for that
 * layout must therefore be a subclass of this type. The short overloads fill in DataBindingUtil's
 * default component; the deprecated overloads that take a component do the actual work.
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

public abstract class ActivityBaseBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the four views handed up by a concrete subclass; the fields are final and marked
     * non-null.
     */
    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root view is returned detached and the caller
        // must add it to a container itself.
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, bindingComponent);
    }

    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_base inflation; the returned binding is cast to
        // this type.
        return (ActivityBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_base);
    }

    @NonNull
    public static ActivityBaseBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflate, but uses root as the parent and attaches to it when attachToRoot is
        // true.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

}
