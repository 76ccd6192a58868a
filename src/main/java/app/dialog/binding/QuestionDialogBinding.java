/*
 * Abstract holder for the four views of R.layout.dialog_theme_common_question, which are kept in
 * public final fields. The static inflate and bind methods get a ViewDataBinding for that layout
 * from the library and cast it to this type. The overloads without a component argument forward to
 * the deprecated overloads, passing the default component. QuestionDialogBindingImpl, later in
 * this document, builds an instance and supplies the four views through the constructor.
 */
package app.dialog.binding;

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

import com.fq.dialog.R;

public abstract class QuestionDialogBinding extends ViewDataBinding {

    /**
     * The parameter order is button, close image, content text, then title text. The subclass
     * fills these from slots 4, 1, 3 and 2.
     */
    public QuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Button btOk
          , ImageView ivClose
          , TextView tvContent
          , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final android.widget.Button btOk;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument overload, with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, like the overload below with a null root
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this layout id.
        return (QuestionDialogBinding)inflateInternal(inflater, R.layout.dialog_theme_common_question, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QuestionDialogBinding)inflateInternal(inflater, R.layout.dialog_theme_common_question, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated, so root should be the top view of this layout.
     */
    public static QuestionDialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionDialogBinding bind(@NonNull View root, @Nullable Object component) {
        return (QuestionDialogBinding)bind(component, root, R.layout.dialog_theme_common_question);
    }
}
