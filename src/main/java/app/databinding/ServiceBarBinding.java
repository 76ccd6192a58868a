/*
 * Binds a layout with a ConstraintLayout root that holds an ImageView and a TextView. Both
 * children go to the inherited binding type, and the root is kept in mRootLayout. The lookup
 * constructor builds a three-slot array from the root plus the two ids in VIEW_IDS. With no
 * variables or observed fields, invalidation and execution only switch mDirtyFlags between 1 and
 * 0. The starting value of -1 keeps hasPendingBindings true until the first pass.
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

public class ServiceBarBinding extends CustomerServiceActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_top, 1);
        VIEW_IDS.put(com.fq.wallpaper.R.id.tv_customer_service, 2);
    }

    public ServiceBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public ServiceBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
