/*
 * Finds seven views of the feedback layout by id, passes them to FeedbackBinding, and keeps the
 * ConstraintLayout root. The first constructor has mapBindings fill an eight-slot array from
 * viewsWithIds, and the second casts each slot to its widget type. The object's lock guards a
 * single dirty flag, which is set on construction or invalidation and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackBindingImpl extends FeedbackBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(com.fq.wallpaper.R.id.feedback_content_edittext, 1);
    viewsWithIds.put(com.fq.wallpaper.R.id.tvLength, 2);
    viewsWithIds.put(com.fq.wallpaper.R.id.view, 3);
    viewsWithIds.put(com.fq.wallpaper.R.id.tv_point, 4);
    viewsWithIds.put(com.fq.wallpaper.R.id.tv_contact, 5);
    viewsWithIds.put(com.fq.wallpaper.R.id.et_contact, 6);
    viewsWithIds.put(com.fq.wallpaper.R.id.btnSend, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids, at indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order: bindings[7], the
    // Button, comes first and bindings[1], the first EditText, comes third.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Setting the flag at the end of construction makes the first executeBindings run after every
    // field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed is 0), so a change
    // notification never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored for any variable id, and the method always returns true.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
