/*
 * Gives typed access to the progress bar and the title of the dialog_poll_pay_status layout.
 * Construction stores the two views that a subclass passes in. The static factories inflate the
 * layout or bind an existing view: inflate, inflateWithRoot and bind supply the default component
 * and delegate to the deprecated variants, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class PollPayStatusBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;


    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields it can
     * track; pb and tvTitle are kept as given.
     */
    public PollPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = pb;
        this.titleView = tvTitle;
    }

    @NonNull
    public static PollPayStatusBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PollPayStatusBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies its layout params.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PollPayStatusBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PollPayStatusBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PollPayStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_poll_pay_status, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PollPayStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PollPayStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_poll_pay_status, null, false, component);
    }

    @Deprecated
    public static PollPayStatusBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from dialog_poll_pay_status; the cast
        // assumes that layout.
        return (PollPayStatusBinding) ViewDataBinding.bind(component, view, R.layout.dialog_poll_pay_status);
    }
}
