/*
 * Gives typed access to twelve views of the pay_cpon_dialog resource: a Button, an ImageView, two
 * constraint Guidelines, six TextViews, a plain View and the ConstraintLayout root. The
 * constructor stores each view, already located by the subclass, in a final non-null field. The
 * inflate and bind overloads all reach ViewDataBinding with R.layout.pay_cpon_dialog and fill in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class PayCponDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;

    /**
     * clRoot receives the layout's root view, taken from slot 0 by the subclass.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView closeBtn;

    /**
     * A Guideline draws nothing and only positions constrained views, so moving it through this
     * field shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideLineLeft;

    @NonNull
    public final Guideline guideLineRight;

    @NonNull
    public final TextView hasCoinTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView priceTipsView;

    @NonNull
    public final TextView tipsView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is filled from the view with id v_top, not from an id named after the field.
     */
    @NonNull
    public final View topView;

    /**
     * Parameters come in alphabetical field order. The six TextView parameters share one type, so
     * a swapped argument compiles and silently binds the wrong view.
     */
    public PayCponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btn, ConstraintLayout clRoot, ImageView closeBtn, Guideline guideLineLeft,
            Guideline guideLineRight, TextView hasCoinTextView, TextView priceTextView,
            TextView priceTipsView, TextView tipsView, TextView tvContent, TextView tvTitle,
            View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.clRoot = clRoot;
        this.closeBtn = closeBtn;
        this.guideLineLeft = guideLineLeft;
        this.guideLineRight = guideLineRight;
        this.hasCoinTextView = hasCoinTextView;
        this.priceTextView = priceTextView;
        this.priceTipsView = priceTipsView;
        this.tipsView = tipsView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.topView = topView;
    }

    @NonNull
    public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; the binding for the inflated
        // tree is returned either way.
        return ViewDataBinding.<PayCponDialogBinding>inflateInternal(inflater, R.layout.pay_cpon_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so the dialog root is detached and has no parent layout
        // params.
        return ViewDataBinding.<PayCponDialogBinding>inflateInternal(inflater, R.layout.pay_cpon_dialog, null, false, component);
    }

    public static PayCponDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayCponDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from pay_cpon_dialog, whose layout id selects the binding
        // class.
        return (PayCponDialogBinding)bind(component, view, R.layout.pay_cpon_dialog);
    }
}
