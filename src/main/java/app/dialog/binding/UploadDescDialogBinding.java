/*
 * Abstract holder for the close image, content text and title text of R.layout.dialog_upload_desc.
 * The static methods get a ViewDataBinding for that layout from the library and cast it to this
 * type. Calls without a component go through the deprecated overloads, passing DataBindingUtil's
 * default component. UploadDescDialogBindingImpl constructs it and passes the three views in the
 * constructor's order.
 */
package app.dialog.binding;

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

public abstract class UploadDescDialogBinding extends ViewDataBinding {

    /**
     * The parameters are close image, content text, title text. The subclass fills them from slots
     * 1, 3 and 2.
     */
    public UploadDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView ivClose
          , TextView tvContent
          , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public static UploadDescDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UploadDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: null root and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UploadDescDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library maps this layout to another binding
        // type.
        return (UploadDescDialogBinding)inflateInternal(inflater, R.layout.dialog_upload_desc, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UploadDescDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UploadDescDialogBinding)inflateInternal(inflater, R.layout.dialog_upload_desc, null, false, component);
    }

    /**
     * Binds an existing view tree, whose root should be the top view of dialog_upload_desc.
     */
    public static UploadDescDialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadDescDialogBinding bind(@NonNull View root, @Nullable Object component) {
        return (UploadDescDialogBinding)bind(component, root, R.layout.dialog_upload_desc);
    }
}
