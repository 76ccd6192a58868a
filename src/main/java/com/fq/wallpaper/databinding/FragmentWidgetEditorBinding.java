/*
 * Exposes the views of the widget editor layout as typed fields and offers static factories that
 * either inflate that layout or bind a view already inflated from it. Every inflate and bind
 * overload hands the same layout ID to the data binding library. The library builds the concrete
 * subclass, which fills the seven view fields through the constructor. The fields are final, so
 * each is set exactly once, before any factory returns.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * DataBinding for Widget Editor Fragment
 */
public abstract class FragmentWidgetEditorBinding extends ViewDataBinding {

    // 这些字段持有在布局中具有ID的所有视图
    @NonNull
    public final android.widget.Button resetButton;
    /**
     * These fields are final and assigned only in the constructor. Which inflated view lands in
     * which field is decided entirely by the index order the subclass uses.
     */
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.FrameLayout flWidget;
    @NonNull
    public final android.widget.LinearLayout editorContainer;
    @NonNull
    public final android.widget.TextView saveText;
    @NonNull
    public final View bottomView;
    @NonNull
    public final View topView;

    /**
     * The widgetFrame argument is stored in flWidget. The subclass must pass its casts in exactly
     * this parameter order. resetButton and saveButton share a type, so swapping them would
     * silently swap the two buttons rather than fail.
     */
    public FragmentWidgetEditorBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, android.widget.Button resetButton, android.widget.Button saveButton,
                                          android.widget.FrameLayout widgetFrame, android.widget.LinearLayout editorContainer,
                                          android.widget.TextView saveText, View bottomView, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.flWidget = widgetFrame;
        this.editorContainer = editorContainer;
        this.saveText = saveText;
        this.bottomView = bottomView;
        this.topView = topView;
    }

    @NonNull
    public static FragmentWidgetEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWidgetEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentWidgetEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_editor, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWidgetEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWidgetEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_editor, null, false, component);
    }

    public static FragmentWidgetEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWidgetEditorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWidgetEditorBinding) bind(component, view, R.layout.fragment_widget_editor);
    }

    @NonNull
    public static FragmentWidgetEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
