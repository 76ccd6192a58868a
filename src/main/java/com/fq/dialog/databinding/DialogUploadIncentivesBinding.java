/*
 * Data-binding holder for the dialog_upload_incentives layout. It exposes the close image and
 * three text views as final fields once a layout is inflated or bound. Each inflate overload ends
 * in ViewDataBinding.inflateInternal, and each bind overload ends in the base bind, all with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public abstract class DialogUploadIncentivesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    /**
     * Views arrive already resolved from the inflated hierarchy and are only stored here. The
     * local field count goes to ViewDataBinding, which sizes its observable-field tracking from
     * it.
     */
    public DialogUploadIncentivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, TextView tvBottom, TextView tvTitle, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvBottom = tvBottom;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    @NonNull
    public static DialogUploadIncentivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent and attachToParent behave as in LayoutInflater.inflate; a null parent means the
        // root's layout params are not resolved against any container.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUploadIncentivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Passing the layout id lets the base class inflate the view tree and build the matching
        // binding in one step.
        return ViewDataBinding.<DialogUploadIncentivesBinding>inflateInternal(inflater, R.layout.dialog_upload_incentives, parent, attachToParent, component);
    }

    @NonNull
    public static DialogUploadIncentivesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached; the caller attaches it later, for example
        // as a dialog's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUploadIncentivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogUploadIncentivesBinding>inflateInternal(inflater, R.layout.dialog_upload_incentives, null, false, component);
    }

    /**
     * The view is expected to be the root of a dialog_upload_incentives hierarchy, because the
     * layout id is what selects this binding type.
     */
    public static DialogUploadIncentivesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUploadIncentivesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogUploadIncentivesBinding)bind(component, view, R.layout.dialog_upload_incentives);
    }
}
