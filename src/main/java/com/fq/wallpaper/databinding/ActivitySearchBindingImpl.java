/*
 * Wires activity_search to its fields: mapBindings fills six slots in one pass, with the root
 * RelativeLayout in slot 0 and the five views with ids in slots 1 to 5. The constructor then casts
 * each slot and passes it to the parent. With no variables, the binding state is just a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Binding of activity_search: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top_bar, 1);
    sViewsWithIds.put(R.id.search_edittext, 2);
    sViewsWithIds.put(R.id.clear_imageview, 3);
    // The view with id cancel_btn sits in slot 4 and becomes the cancelButton field, a TextView.
    sViewsWithIds.put(R.id.cancel_btn, 4);
    sViewsWithIds.put(R.id.nav_host_fragment, 5);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, so slots 4, 3, 5, 2 and 1 map to
    // cancelButton, clearImageView, navHostFragment, searchEditText and topBarLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
