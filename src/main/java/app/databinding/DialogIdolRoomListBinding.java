/*
 * Declares the abstract binding for the dialog_idol_room_list layout, which holds a TextView in
 * closeButton and a RecyclerView in recyclerView. Subclasses map the layout's views and pass both
 * through the constructor, where they are fixed in final fields. The static helpers come in two
 * groups: bind wraps an inflated view, and inflate builds the layout first. Each short overload
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * calls the base ViewDataBinding method with this layout's id and casts the result.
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

public abstract class DialogIdolRoomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogIdolRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, RecyclerView recyclerView) {
    // The base constructor records the component and root and allocates tracking for
    // _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  public static DialogIdolRoomListBinding bindIdolRoomListView(@NonNull View view) {
    return bindIdolRoomList(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdolRoomListBinding bindIdolRoomList(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses R.layout.dialog_idol_room_list so the mapper creates the binding for this layout.
    return (DialogIdolRoomListBinding)bind(bindingComponent, view, R.layout.dialog_idol_room_list);
  }

  @NonNull
  public static DialogIdolRoomListBinding inflateIdolRoomList(@NonNull LayoutInflater inflater) {
    return inflateIdolRoomList(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIdolRoomListBinding inflateIdolRoomList(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflateIdolRoomList(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdolRoomListBinding inflateIdolRoomList(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogIdolRoomListBinding)inflateInternal(inflater, R.layout.dialog_idol_room_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogIdolRoomListBinding inflateIdolRoomList(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return (DialogIdolRoomListBinding)inflateInternal(inflater, R.layout.dialog_idol_room_list, null, false, bindingComponent);
  }
}
