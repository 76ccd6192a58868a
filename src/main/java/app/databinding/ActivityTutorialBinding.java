/*
 * Binding for a tutorial screen layout that has no binding variables, so its work is locating the
 * views and tracking one dirty flag. The first constructor maps the view tree into an array. The
 * second casts each slot to its widget type, hands them to UseThemeBinding, keeps slot 0 as the
 * root and marks everything dirty. invalidateAll sets mDirtyFlags, q clears it, and
 * hasPendingBindings reports whether it is nonzero, all under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.viewpager.indicator.SimpleIndicatorView;

public class ActivityTutorialBinding extends UseThemeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array; slot 0 belongs to the root, so the ten
    // ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top_bar, 1);
    sViewsWithIds.put(R.id.ib_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_tutorial, 4);
    sViewsWithIds.put(R.id.ib_question, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.tv_step, 7);
    sViewsWithIds.put(R.id.tv_select_all, 8);
    sViewsWithIds.put(R.id.v_indicator, 9);
    sViewsWithIds.put(R.id.bt_use, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityTutorialBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 11 slots, the root plus ten mapped ids, so the largest slot, 10, still fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityTutorialBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the superclass's parameter order, not slot order; for example
    // bindings[10], the bt_use view, goes first as the Button.
    super(bindingComponent, root, 0, (Button) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (SimpleIndicatorView) bindings[9]
        , (ViewPager2) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind variables
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means a rebind is pending; the starting -1 already counts, and 1 is set
      // here.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
