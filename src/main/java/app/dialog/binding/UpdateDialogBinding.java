/*
 * Abstract holder for the eighteen views of R.layout.dialog_update: plain views, a button, an
 * image button, images, a progress bar, a scroll view, texts, two ConstraintLayout guidelines and
 * a group. The static inflate overloads and bind overloads get a binding for that layout from the
 * library and cast it to this type. The forms without a component use DataBindingUtil's default
 * component. UpdateDialogBindingImpl supplies every view through the constructor, so the
 * constructor's parameter order is the contract between the two classes.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    /**
     * Stores each argument in the field of the same name without checks. Swapping two arguments of
     * the same type, such as the two Guidelines or any two TextViews, compiles but wires the wrong
     * views.
     */
    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
          , View bar
          , Button btnUpdate
          , Group groupProgress
          , Guideline guideLineRight
          , Guideline guidelineStart
          , ImageButton ibClose
          , ImageView ivBottom
          , ImageView ivTop
          , ProgressBar progressbar
          , ScrollView sv
          , TextView tvDownloading
          , TextView tvProgress
          , TextView tvSkip
          , TextView tvTitle
          , TextView tvUpdateContent
          , TextView tvVersion
          , View vBottom
          , View vTop
        ) {
        // Passes the library its binding component, the root and a count of observable fields. The
        // subclass gives 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.btnUpdate = btnUpdate;
        this.groupProgress = groupProgress;
        this.guideLineRight = guideLineRight;
        this.guidelineStart = guidelineStart;
        this.ibClose = ibClose;
        this.ivBottom = ivBottom;
        this.ivTop = ivTop;
        this.progressbar = progressbar;
        this.sv = sv;
        this.tvDownloading = tvDownloading;
        this.tvProgress = tvProgress;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.tvUpdateContent = tvUpdateContent;
        this.tvVersion = tvVersion;
        this.vBottom = vBottom;
        this.vTop = vTop;
    }
    @NonNull
    public final android.view.View bar;
    @NonNull
    public final android.widget.Button btnUpdate;
    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so the
     * views it references can be shown or hidden together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupProgress;
    /**
     * A Guideline has no size and is not drawn. It only gives constraints a line to attach to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final android.widget.ImageButton ibClose;
    @NonNull
    public final android.widget.ImageView ivBottom;
    @NonNull
    public final android.widget.ImageView ivTop;
    /**
     * The download ProgressBar. Its range and value are set by the caller, not by this binding.
     */
    @NonNull
    public final android.widget.ProgressBar progressbar;
    /**
     * Scroll container, which takes a single child.
     */
    @NonNull
    public final android.widget.ScrollView sv;
    @NonNull
    public final android.widget.TextView tvDownloading;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUpdateContent;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final android.view.View vTop;
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is created without layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library maps this layout to another binding
        // class.
        return (UpdateDialogBinding)inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UpdateDialogBinding)inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    public static UpdateDialogBinding bind(@NonNull View root) {
        // root must be the top view of an inflated dialog_update tree.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdateDialogBinding bind(@NonNull View root, @Nullable Object component) {
        return (UpdateDialogBinding)bind(component, root, R.layout.dialog_update);
    }
}
