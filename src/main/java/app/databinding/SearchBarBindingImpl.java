/*
 * Finds five views of its layout by id, hands them to SearchActivityBinding, and keeps the root
 * view itself. The first constructor lets mapBindings fill a six-slot array, with the root at
 * index 0 and each view at the index viewsWithIds gives it; the second constructor unpacks that
 * array. There are no bound expressions, so the dirty flag is the only state. invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it, all
 * under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBarBindingImpl extends SearchActivityBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
    // start at 1.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(com.fq.wallpaper.R.id.rl_top_bar, 1);
    viewsWithIds.put(com.fq.wallpaper.R.id.search_edittext, 2);
    viewsWithIds.put(com.fq.wallpaper.R.id.clear_imageview, 3);
    viewsWithIds.put(com.fq.wallpaper.R.id.cancel_btn, 4);
    viewsWithIds.put(com.fq.wallpaper.R.id.nav_host_fragment, 5);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public SearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is one root plus five mapped ids; adding an id without raising this count would give
    // it an index outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  public SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping is done; setRootTag then stores this binding on
    // the root, so it can later be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
