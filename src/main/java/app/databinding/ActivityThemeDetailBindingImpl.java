/*
 * mapBindings finds the theme-detail screen's views once, into six slots (the root plus five ids),
 * and they go to the parent constructor as typed views: a ConstraintLayout, a FrameLayout, two
 * ImageButtons, an ImageView and a TextView. After that the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Binding of activity_theme_detail: the views are found once by id; the layout has no variables, so binding only clears
 * the dirty flag.
 */
public class ActivityThemeDetailBindingImpl extends ActivityThemeDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // top_bar takes slot 1 and is passed as the ConstraintLayout; back_button and menu_button take
    // slots 2 and 3 as ImageButtons.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.menu_button, 3);
    sViewsWithIds.put(R.id.tutorial_image, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }

  /**
   * It starts at -1, with every bit dirty, until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityThemeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot 0 plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityThemeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so bindings[1] is passed
    // before bindings[0].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The parent's container field has its tag cleared here, and no separate root field is kept in
    // this class.
    this.container.setTag(null);
    setRootTag(root);
    // This schedules the first executeBindings through requestRebind.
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
    // Any variable id is accepted, because the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole binding pass, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
