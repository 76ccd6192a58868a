/*
 * Gives typed access to two views of the login_layout resource, an ImageButton and a
 * FragmentContainerView, each stored once in a final field by the constructor. Callers get an
 * instance by inflating the layout with an inflate overload or by wrapping an already inflated
 * view with bind. Every overload reaches ViewDataBinding with R.layout.login_layout, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fq.wallpaper.R;

public abstract class LoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FragmentContainerView navHostFragment;

    public LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, FragmentContainerView navHostFragment) {
        // The three leading arguments pass unchanged to ViewDataBinding; the view arguments arrive
        // already located and cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; the returned binding wraps
        // the inflated login_layout tree either way.
        return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the inflated root gets no parent layout params and stays detached.
        return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
    }

    public static LoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
    }
}
