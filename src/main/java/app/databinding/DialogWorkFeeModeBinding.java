/*
 * Declares the typed views of the dialog_work_fee_mode layout (a title, a divider view and a
 * RecyclerView) and static factories that inflate it or bind an existing view. All factories end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast to this
 * class. The one-argument forms supply DataBindingUtil's default component.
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

public abstract class DialogWorkFeeModeBinding extends ViewDataBinding{
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vLine;

    /**
     * A subclass hands over the three views in this order, and the constructor copies them into
     * final fields.
     */
    public DialogWorkFeeModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvTitle
        , android.view.View vLine
    ) {
        // The parent stores the component, root and local field count before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static DialogWorkFeeModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWorkFeeModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, because the parent is null and attach is false.
        return (DialogWorkFeeModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_work_fee_mode, null, false, bindingComponent);
    }

    public static DialogWorkFeeModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWorkFeeModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from dialog_work_fee_mode, since the result is cast to this type.
        return (DialogWorkFeeModeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_work_fee_mode);
    }

    @NonNull
    public static DialogWorkFeeModeBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, using root as the parent and attaching only when
        // attachToRoot is true.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWorkFeeModeBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogWorkFeeModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_work_fee_mode, root, attachToRoot, bindingComponent);
    }

}
