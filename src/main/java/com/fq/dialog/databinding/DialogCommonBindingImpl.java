/*
 * Wires dialog_common's views into its binding. The public constructor has mapBindings walk the
 * inflated tree into a 13-slot array. The private constructor casts those slots into the
 * superclass's view parameters, tags the root and posts a first bind. After that, the dirty flag
 * is the only state that changes.
 */
package com.fq.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Binding of dialog_common: the views are found once by id; the layout has no variables, so binding only clears
 * the dirty flag.
 */
public class DialogCommonBindingImpl extends DialogCommonBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 12 of the bindings array; slot 0 holds the root, which is why
   * mapBindings is given 13.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_view, 1);
    sViewsWithIds.put(R.id.barrier, 2);
    sViewsWithIds.put(R.id.negative_button, 3);
    sViewsWithIds.put(R.id.positive_button, 4);
    sViewsWithIds.put(R.id.banner_image, 5);
    sViewsWithIds.put(R.id.content_group, 6);
    sViewsWithIds.put(R.id.start_guideline, 7);
    sViewsWithIds.put(R.id.end_guideline, 8);
    sViewsWithIds.put(R.id.icon_image, 9);
    sViewsWithIds.put(R.id.message_text, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.bottom_divider, 12);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll first runs.
   */
  private long mDirtyFlags = -1L;

  public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order. For example,
    // R.id.negative_button went to slot 3, so bindings[3] is the third view argument, and the root
    // from slot 0 comes fifth.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        );
    // Clears the plain tag the root carried for mapping; setRootTag then records this binding on
    // the root so a later bind call can find it.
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
