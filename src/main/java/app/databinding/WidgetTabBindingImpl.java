/*
 * Finds seven views of the widget tab layout by id, passes them to WidgetBinding, and keeps the
 * ConstraintLayout root. mapBindings places each view in the slot given by viewsWithIds, and the
 * second constructor casts them in the superclass's order. The dirty flag goes from set on
 * construction to cleared by executeBindings, and it is only read and written under the object's
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetTabBindingImpl extends WidgetBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // Slots 1 to 7, in layout order from the top image down to the RecyclerView; slot 0 is the
    // root.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(com.fq.wallpaper.R.id.iv_top_bg, 1);
    viewsWithIds.put(com.fq.wallpaper.R.id.tv_title, 2);
    viewsWithIds.put(com.fq.wallpaper.R.id.tv_tutorial, 3);
    viewsWithIds.put(com.fq.wallpaper.R.id.tv_my_widget, 4);
    viewsWithIds.put(com.fq.wallpaper.R.id.tab_layout, 5);
    viewsWithIds.put(com.fq.wallpaper.R.id.srl, 6);
    viewsWithIds.put(com.fq.wallpaper.R.id.rv, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public WidgetTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  public WidgetTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here follows the superclass: the RecyclerView in slot 7 comes before the
    // SwipeRefreshLayout in slot 6, and the three TextViews come as slots 4, 2, 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings stays true until the scheduled
    // executeBindings runs.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable as set, although nothing is stored.
    boolean variableSet = true;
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
