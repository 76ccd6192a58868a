/*
 * Base binding for the font-color editing layout, exposing its RecyclerView and its name TextView
 * as final fields. Every static factory here ends in ViewDataBinding's inflateInternal or bind
 * with layout_edit_font_color. The no-component variants pass DataBindingUtil's default component.
 * The concrete instance comes from the module's mapper as LayoutEditFontColorBindingImpl.
 */
package com.fq.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.widget.R;

public abstract class LayoutEditFontColorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFontColor;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes 0 for _localFieldCount because the layout observes no fields. It also
     * passes the two views it has already pulled out of its mapped bindings array.
     */
    public LayoutEditFontColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView rvFontColor, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFontColor = rvFontColor;
        this.tvName = tvName;
    }


    @NonNull
    public static LayoutEditFontColorBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditFontColorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<LayoutEditFontColorBinding>inflateInternal(inflater, R.layout.layout_edit_font_color, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutEditFontColorBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false gives a view that has no parent yet and must be attached
        // by the caller.
        return ViewDataBinding.<LayoutEditFontColorBinding>inflateInternal(inflater, R.layout.layout_edit_font_color, null, false, component);
    }

    public static LayoutEditFontColorBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditFontColorBinding inflateDefaultDetached(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditFontColorBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout and carries the
        // "layout/layout_edit_font_color_0" tag. Otherwise the mapper throws, either for a missing
        // tag or for a mismatched one.
        return (LayoutEditFontColorBinding) ViewDataBinding.bind(component, view, R.layout.layout_edit_font_color);
    }
}
