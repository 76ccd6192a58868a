/*
 * Gives typed access to the close image and the three text views of the dialog_upload_incentives
 * layout, and offers static ways to get that holder. It can bind a view that is already inflated,
 * or inflate the layout fresh. Every entry point ends in ViewDataBinding.bind or
 * ViewDataBinding.inflate with the same layout id. The overloads without a component only fill in
 * DataBindingUtil's default one. The views are looked up by a concrete subclass and passed to the
 * constructor, which is why this type is abstract.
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

public abstract class UploadIncentivesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * The views arrive already found. The constructor only stores them, so the argument order must
   * match the subclass call. _localFieldCount tells the base class how many observable fields it
   * watches.
   */
  public UploadIncentivesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvBottom, TextView tvTitle, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  public static UploadIncentivesDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadIncentivesDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of dialog_upload_incentives.
    return (UploadIncentivesDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_upload_incentives);
  }

  @NonNull
  public static UploadIncentivesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadIncentivesDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadIncentivesDialogBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (UploadIncentivesDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_incentives, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UploadIncentivesDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root stays detached. Its
    // layout_ attributes have no parent to build layout params from, so the caller supplies params
    // when it adds the view.
    return (UploadIncentivesDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_incentives, null, false, component);
  }
}
