/*
 * Holds the views of the dialog_work_tag layout: a tag input field with an add button, two
 * RecyclerViews for added and history tags, their headings, a title and a divider. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout ID, the shorter ones
 * filling in the default component, no parent and no attaching. bind wraps a view that already
 * exists. The fields are final and set once in the constructor, so callers read the views straight
 * from the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

abstract public class WorkTagDialogBinding extends ViewDataBinding {
  @NonNull
public final EditText etTag;
  @NonNull
public final RecyclerView rvAddedTag;
  @NonNull
public final RecyclerView rvHistoryTag;
  @NonNull
public final TextView tvAdd;
  @NonNull
public final TextView tvAddedTag;
  @NonNull
public final TextView tvHistory;
  @NonNull
public final TextView tvTitle;
  @NonNull
public final View vLine;

  /**
   * The base constructor must run first. Each view is then stored unchanged in the field of the
   * same name, with localFieldCount sizing the base class's observer table.
   */
  public WorkTagDialogBinding(@Nullable Object component, @NonNull View root, int localFieldCount
        , @NonNull android.widget.EditText etTag
        , @NonNull androidx.recyclerview.widget.RecyclerView rvAddedTag
        , @NonNull androidx.recyclerview.widget.RecyclerView rvHistoryTag
        , @NonNull android.widget.TextView tvAdd
        , @NonNull android.widget.TextView tvAddedTag
        , @NonNull android.widget.TextView tvHistory
        , @NonNull android.widget.TextView tvTitle
        , @NonNull android.view.View vLine
        ) {
    super(component, root, localFieldCount);
    this.etTag = etTag;
    this.rvAddedTag = rvAddedTag;
    this.rvHistoryTag = rvHistoryTag;
    this.tvAdd = tvAdd;
    this.tvAddedTag = tvAddedTag;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }
  /**
   * Shortest entry point: default component, no parent, not attached.
   */
  public static @NonNull WorkTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static @NonNull WorkTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull WorkTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end either here or in the next overload, so the layout ID needs changing
    // only in these two and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_work_tag, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  public static @NonNull WorkTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_work_tag, null, false, bindingComponent);
  }
  public static @NonNull WorkTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull WorkTagDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_work_tag.
    return (WorkTagDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_work_tag);
  }
}
