/*
 * References the retry button, the error image and the message text of the layout_loading_state
 * layout. The constructor keeps the three views that a subclass passes in. The static factories
 * either inflate that layout or bind a view already built from it. inflate, inflateWithRoot and
 * bind use the default component, and the deprecated forms take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class LoadingStateBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView messageView;


    /**
     * Each view goes into its own field in argument order. Because the three parameters have
     * different types, passing them in the wrong order fails to compile instead of swapping
     * fields.
     */
    public LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btRetry, ImageView ivError, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = btRetry;
        this.errorImage = ivError;
        this.messageView = tvMsg;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingStateBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingStateBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingStateBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoadingStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_state, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoadingStateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, and the root's XML layout
        // params are dropped.
        return (LoadingStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_state, null, false, component);
    }

    @Deprecated
    public static LoadingStateBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only for views inflated from layout_loading_state.
        return (LoadingStateBinding) ViewDataBinding.bind(component, view, R.layout.layout_loading_state);
    }
}
