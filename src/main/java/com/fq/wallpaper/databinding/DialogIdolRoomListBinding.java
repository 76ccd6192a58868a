/*
 * Exposes the close text and the rvRoom list of dialog_idol_room_list. It provides inflate and
 * bind factories that go through the default binding component to the concrete subclass, which
 * fills those fields.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of dialog_idol_room_list that the screen uses.
 */
public abstract class DialogIdolRoomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView rvRoom;

  /**
   * Parameters follow field-name order, close then rvRoom.
   */
  protected DialogIdolRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, RecyclerView rvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvRoom = rvRoom;
  }

  @NonNull
  public static DialogIdolRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogIdolRoomListBinding>inflateInternal(inflater, R.layout.dialog_idol_room_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIdolRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters; the caller attaches the returned
    // root.
    return ViewDataBinding.<DialogIdolRoomListBinding>inflateInternal(inflater, R.layout.dialog_idol_room_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIdolRoomListBinding bind(@NonNull View view) {
    // The cast expects a view inflated from dialog_idol_room_list.
    return (DialogIdolRoomListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_idol_room_list);
  }
}
