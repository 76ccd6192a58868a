/*
 * Binds a layout rooted in a LinearLayout that holds two ConstraintLayout sections, two titles, a
 * delete ImageView, a FlexboxLayout and a RecyclerView. The lookup constructor collects the seven
 * views that have ids, plus the root, into an eight-slot array. The array constructor hands the
 * views to the inherited binding type and links the root to this object. Invalidation sets
 * mDirtyFlags to 1 and requests a rebind. Execution clears the flags without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class HistoryHotBinding extends SearchRecordFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final LinearLayout mRootLayout;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cl_history, 1);
        VIEW_IDS.put(R.id.tv_history, 2);
        VIEW_IDS.put(R.id.iv_delete, 3);
        VIEW_IDS.put(R.id.flexbox_history, 4);
        VIEW_IDS.put(R.id.cl_hot, 5);
        VIEW_IDS.put(R.id.tv_hot, 6);
        VIEW_IDS.put(R.id.rv_hot, 7);
    }

    public HistoryHotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 holds the root and indices 1 to 7 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES,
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

    public HistoryHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slots 1, 5,
        // 4, 3, 7, 2 and 6 give cl_history, cl_hot, flexbox_history, iv_delete, rv_hot, tv_history
        // and tv_hot. Renumbering an entry in VIEW_IDS therefore means changing the matching index
        // here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4], (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then links the
        // root view back to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
