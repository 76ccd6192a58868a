/*
 * Binding for a fragment holding a TabLayout and a ViewPager2 inside a ViewPager2Container root,
 * with no binding variables. The tree is mapped into three slots, the tab layout and the pager go
 * to MyWallpaperTabBinding, and the container is kept as the root before everything is marked
 * dirty. invalidateAll, q and hasPendingBindings share mDirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.ViewPager2Container;
import com.google.android.material.tabs.TabLayout;

public class FragmentTabsBinding extends MyWallpaperTabBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    // This id comes from com.fq.widget.R rather than the app's R, so the pager in the layout must
    // use that resource id to be found.
    sViewsWithIds.put(com.fq.widget.R.id.viewpager, 2);
  }

  @NonNull
  public final ViewPager2Container container;

  public long mDirtyFlags = -1L;

  public FragmentTabsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1]
        , (ViewPager2) bindings[2]
        );
    // Slot 0 is cast to ViewPager2Container, so the layout's root element must be of that type or
    // construction throws.
    this.container = (ViewPager2Container) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // rebind variables
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
