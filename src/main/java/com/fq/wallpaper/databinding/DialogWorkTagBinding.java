/*
 * Declares typed handles for the work-tag dialog: a tag input field, an "add" TextView, history
 * and added-tag lists with their headings, a title and a divider view. Callers get an instance
 * only through the static inflate or bind methods, which all target the dialog_work_tag layout.
 * The overloads without a component pass the library's default component on to the deprecated
 * overloads that do the work.
 */
package com.fq.wallpaper.databinding;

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

public abstract class DialogWorkTagBinding extends ViewDataBinding {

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
   * Stores the views the subclass found. Parameters are in alphabetical order of field name, so a
   * caller passing same-typed views (two RecyclerViews, four TextViews) in another order would
   * compile but attach the wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  public DialogWorkTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTag, RecyclerView rvAddedTag, RecyclerView rvHistoryTag, TextView tvAdd,
      TextView tvAddedTag, TextView tvHistory, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTag = etTag;
    this.rvAddedTag = rvAddedTag;
    this.rvHistoryTag = rvHistoryTag;
    this.tvAdd = tvAdd;
    this.tvAddedTag = tvAddedTag;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkTagBinding>inflateInternal(inflater, R.layout.dialog_work_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout parameters
    // for the returned root.
    return ViewDataBinding.<DialogWorkTagBinding>inflateInternal(inflater, R.layout.dialog_work_tag, null, false, component);
  }

  public static DialogWorkTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the library which layout's binding to
    // build, and the cast assumes the view was inflated from dialog_work_tag.
    return (DialogWorkTagBinding)bind(component, view, R.layout.dialog_work_tag);
  }
}
