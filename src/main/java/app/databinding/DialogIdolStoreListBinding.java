/*
 * Binds the idol store list dialog's layout, a close button and a RecyclerView, to typed fields,
 * and creates the binding by inflating the layout or by wrapping an existing root. The short
 * overloads pass the default binding component into the deprecated ones, which call
 * ViewDataBinding with this fixed layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class DialogIdolStoreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The argument named rv becomes rvList. The order is the button first, then the list, and a
   * subclass must pass its views in that order.
   */
  public DialogIdolStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btClose, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.rvList = rv;
  }

  @NonNull
  public static DialogIdolStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIdolStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. Only the binding component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIdolStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIdolStoreListBinding>inflateInternal(inflater, R.layout.dialog_idol_store_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogIdolStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container
    // until the caller attaches it.
    return ViewDataBinding.<DialogIdolStoreListBinding>inflateInternal(inflater, R.layout.dialog_idol_store_list, null, false, component);
  }

  public static DialogIdolStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdolStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this dialog layout, since the layout id chooses
    // which binding the library returns.
    return (DialogIdolStoreListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_idol_store_list);
  }
}
