/*
 * Gives typed access to the complete button and to the phone and success text views of the
 * fragment_change_success layout. A subclass supplies those views to the constructor. The static
 * factories either inflate the layout or bind a view inflated from it, and the non-deprecated ones
 * only fill in DataBindingUtil's default component before forwarding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ChangeSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button completeButton;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView successView;


    /**
     * tvPhone and tvSuccess have the same type, so their order alone decides which field gets
     * which view, and nothing checks it.
     */
    public ChangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btComplete, TextView tvPhone, TextView tvSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = btComplete;
        this.phoneView = tvPhone;
        this.successView = tvSuccess;
    }

    @NonNull
    public static ChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {

        // Through inflateWithComponent this reaches inflateInternal with a null parent, which
        // yields a detached root that is not yet in any view hierarchy.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeSuccessBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeSuccessBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeSuccessBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChangeSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChangeSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChangeSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_success, null, false, component);
    }

    @Deprecated
    public static ChangeSuccessBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binding instead of inflating reuses the given view tree, which must come from
        // fragment_change_success for the cast to hold.
        return (ChangeSuccessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_change_success);
    }
}
