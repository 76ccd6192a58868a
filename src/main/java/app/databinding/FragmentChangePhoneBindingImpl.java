/*
 * Builds the concrete binding for the phone-change layout. It maps four view ids to slots, reads
 * the views out of the slot array once and passes them to the parent in the parent's own argument
 * order. The root here is a ConstraintLayout. Rebinding has no variables to apply, so the dirty
 * flag is all that changes between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 4 in the order row, phone text, change-bind text, customer-service
    // text. Slot 0 is the root.
    sViewsWithIds.put(R.id.rl_phone, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.tv_change_bind, 3);
    sViewsWithIds.put(R.id.tv_customer_service, 4);
  }

  @NonNull
  public final ConstraintLayout mRootView;

  public long mDirtyFlags;

  public FragmentChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot count 5 means the root plus the four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order is row, change-bind, customer-service, phone, so the slots are read as 1,
    // 3, 4, 2. For example, the phone text at slot 2 is passed last.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    this.mDirtyFlags = -1;
    // Slot 0 holds the root, and the cast requires the layout's root element to be a
    // ConstraintLayout.
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit 1 is enough to make hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared, because there are no expressions to bind into the views.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
