/*
 * Concrete DialogWorkCategoryBinding for a ConstraintLayout with a line view, a title and a list.
 * It finds those three by id and the root by slot, passes the three to the parent, and otherwise
 * runs only an empty dirty-flag cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.widget.R;

public class TitleListBindingImpl extends DialogWorkCategoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // v_line is resolved from the R class imported above, while tv_title and rv use the fully
    // qualified one. Each id must match the id actually set on the view, or its slot stays null.
    viewsWithIds.put(R.id.v_line, 1);
    viewsWithIds.put(com.fq.wallpaper.R.id.tv_title, 2);
    viewsWithIds.put(com.fq.wallpaper.R.id.rv, 3);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout constraintRoot;

  public TitleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 plus the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public TitleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Parent order is list, title, line, so the slots are taken as 3, 2, 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    // The root has no parent field, so this class keeps it in constraintRoot.
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Begins dirty and schedules a pass, which only resets the flags.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll(){
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings(){
    synchronized(this) {
      // No bound expressions; clearing the flags to 0 is the whole pass.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Ignores every variable yet reports it as set.
      return variableSet;
  }
}
