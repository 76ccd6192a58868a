/*
 * Concrete binding for activity_about_us, with no variables or observable fields. A static table
 * gives each tagged view ID a slot, mapBindings fills a sixteen-element array from the view tree,
 * and the constructor casts each slot into the matching field of ActivityAboutUsBinding.
 * mDirtyFlags tracks pending work: it is set on construction and reset by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Slots 1 to 15 go to view IDs and slot 0 is kept for the root, which is why mapBindings is
    // asked for 16 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includedTitle, 1);
    sViewsWithIds.put(R.id.ivSlogan, 2);
    sViewsWithIds.put(R.id.tv_company, 3);
    sViewsWithIds.put(R.id.guidelineSplit, 4);
    sViewsWithIds.put(R.id.vPrivacy, 5);
    sViewsWithIds.put(R.id.soft, 6);
    sViewsWithIds.put(R.id.ivSoft, 7);
    sViewsWithIds.put(R.id.proxy, 8);
    sViewsWithIds.put(R.id.ivProxy, 9);
    sViewsWithIds.put(R.id.tvCheckUpdate, 10);
    sViewsWithIds.put(R.id.tvCurrentVersion, 11);
    sViewsWithIds.put(R.id.ivCheckUpdate, 12);
    sViewsWithIds.put(R.id.tvIcpInfo, 13);
    sViewsWithIds.put(R.id.ivIcp, 14);
    sViewsWithIds.put(R.id.tvCompanyName, 15);
  }

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts by slot: for example, bindings[12] comes from R.id.ivCheckUpdate and becomes
    // checkUpdateImage. The 0 passed here is the observable field count.
    super(bindingComponent, root, 0 , (Guideline) bindings[4] , (View) bindings[1] , (ImageView) bindings[12] , (ImageView) bindings[14] , (ImageView) bindings[9] , (ImageView) bindings[2] , (ImageView) bindings[7] , (TextView) bindings[8] , (TextView) bindings[6] , (TextView) bindings[10] , (TextView) bindings[3] , (TextView) bindings[15] , (TextView) bindings[11] , (TextView) bindings[13] , (View) bindings[5] );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1L, so pending bindings are reported until executeBindings() clears them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1L.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a field count of 0 there are no observed fields that could change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
