/*
 * Gives typed access to the search-record screen: two ConstraintLayout sections, a FlexboxLayout
 * for history entries, a RecyclerView for hot items, their headings and a delete icon. Instances
 * come only from the static factories, which inflate or bind fragment_search_record through
 * ViewDataBinding and return the concrete subclass. Each short overload adds DataBindingUtil's
 * default component and delegates, so there is one path per operation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class SearchRecordFragmentBinding extends ViewDataBinding {
  /**
   * clHistory and clHot are whole sections, so hiding one of them hides its heading and its
   * content together.
   */
  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final ConstraintLayout clHot;

  /**
   * FlexboxLayout wraps its children onto new lines, so history entries are added to it as child
   * views, not through an adapter.
   */
  @NonNull
  public final FlexboxLayout historyFlexbox;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Unlike the history area, hot items are shown through a RecyclerView, so they need an adapter
   * set elsewhere.
   */
  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  /**
   * The subclass must pass views in this order. clHistory and clHot, and tvHistory and tvHot,
   * share types, so a swapped pair would still compile.
   */
  public SearchRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistory, ConstraintLayout clHot, FlexboxLayout flexboxHistory,
      ImageView ivDelete, RecyclerView rvHot, TextView tvHistory, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = clHistory;
    this.clHot = clHot;
    this.historyFlexbox = flexboxHistory;
    this.deleteIcon = ivDelete;
    this.hotRecycler = rvHot;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
  }

  @NonNull
  public static SearchRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and its layout_ attributes have no parent to apply to
    // until it is added.
    return (SearchRecordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_record, null, false, component);
  }

  @NonNull
  public static SearchRecordFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecordFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the container as root keeps the layout's own width and height params. With
    // attachToRoot true, the tree is also added to it.
    return (SearchRecordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_record, root, attachToRoot, component);
  }

  public static SearchRecordFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecordFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_search_record, because the binding is looked up by
    // that layout id before the cast.
    return (SearchRecordFragmentBinding)bind(component, view, R.layout.fragment_search_record);
  }
}
