/*
 * Concrete binding for figure_menu_view. The constructor maps the root and nine views with ids
 * into a 10-slot array once, then hands them to the parent's final fields. setVariable keeps
 * nothing, onFieldChange observes nothing and executeBindings writes to no view, so a bind pass
 * only clears mDirtyFlags.
 */
package com.welratec.pet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratec.pet.R;

/**
 * Binding of figure_menu_view: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class FigureMenuViewBindingImpl extends FigureMenuViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id is given its slot in the bindings array, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_open_homt_view, 1);
    sViewsWithIds.put(R.id.line_mode_top, 2);
    sViewsWithIds.put(R.id.setting_mode_view, 3);
    sViewsWithIds.put(R.id.line_setting_top, 4);
    sViewsWithIds.put(R.id.setting_pet_view, 5);
    sViewsWithIds.put(R.id.line_gaoguai_top, 6);
    sViewsWithIds.put(R.id.setting_gaogua_view, 7);
    sViewsWithIds.put(R.id.line_exit_top, 8);
    sViewsWithIds.put(R.id.setting_exit_view, 9);
  }

  /**
   * Starting at -1, with every bit set, marks a bind as pending; invalidateAll sets the flag to 1
   * straight away.
   */
  private long mDirtyFlags = -1L;

  public FigureMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots means the root plus nine ids. The count must be at least one more than the largest
    // index in sViewsWithIds, which is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FigureMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order: 9 is exitButton (setting_exit_view) and 1 is
    // firstActionButton. secondActionButton is slot 7 (setting_gaogua_view) and thirdActionButton
    // is slot 5 (setting_pet_view).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    // Clears the root's mapping tag, then setRootTag stores this binding on the root so
    // DataBindingUtil can find it from the view.
    this.rootLayout.setTag(null);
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
    // Any id is accepted and nothing is stored, so setting a variable has no effect on the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views. Clearing the flag makes hasPendingBindings false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
