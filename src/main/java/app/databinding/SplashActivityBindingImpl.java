/*
 * Concrete splash-screen binding: it walks the inflated tree once, collects the root and three
 * id-tagged views into an array and hands them to ActivitySplashBinding. There are no variables or
 * observed fields, so dirtyFlags only moves from -1 to 1 on invalidateAll and to 0 when
 * executeBindings runs. hasPendingBindings reads the same flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class SplashActivityBindingImpl extends ActivitySplashBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // maps view ids to their index in the bindings array
  static {
    // Each index is a slot in the array mapBindings fills, and slot 0 holds the root. The
    // constructor later reads these exact slots, so an index changed here must also change there.
    viewIdMap.put(R.id.splash_container, 1);
    viewIdMap.put(R.id.skip_view, 2);
    viewIdMap.put(R.id.bottom_view, 3);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true even before invalidateAll first runs.
   */
  public long dirtyFlags = -1L;
  public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 is the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  public SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // splashMain is a superclass field and is not declared here. Its tag is cleared so app code
    // can use it freely.
    this.splashMain.setTag(null);
    setRootTag(root);
    // This sets dirtyFlags to 1 and schedules a rebind. executeBindings then only clears the flag
    // to 0.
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId){
    return false;
  }
  @Override
  public boolean setVariable(int variableId,@Nullable Object variable) {
    // Returns true for every id and stores nothing, so executeBindings has no value to apply.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
