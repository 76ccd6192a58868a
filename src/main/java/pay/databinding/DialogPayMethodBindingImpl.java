/*
 * Concrete binding for the pay-method dialog: it locates the layout's views once, hands them to
 * the abstract parent's fields, and tracks through one dirty bit whether a rebind is pending. The
 * static table maps each view id to a slot in the array that ViewDataBinding.mapBindings fills,
 * and the constructor reads those slots by index. The layout binds no variables, so
 * executeBindings only clears the flag.
 */
package pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.pay.R;

public class DialogPayMethodBindingImpl extends DialogPayMethodBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, so the ids start at 1; the 13 passed to mapBindings below is
        // these 12 slots plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.guideLineLeft, 2);
        sViewsWithIds.put(R.id.guideLineRight, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvPayValue, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tvBecomeMemberTips, 7);
        sViewsWithIds.put(R.id.tvOpenMember, 8);
        sViewsWithIds.put(R.id.tv_total_amount, 9);
        sViewsWithIds.put(R.id.tv_amount_name, 10);
        sViewsWithIds.put(R.id.btnPayImmediate, 11);
        sViewsWithIds.put(R.id.tv_not_enough, 12);
    }

    public DialogPayMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot given in the static table: R.id.tv_not_enough was put at 12, so
     * bindings[12] becomes tvNotEnough. Changing a slot number in one place but not the other
     * gives a ClassCastException or a view in the wrong field.
     */
    public DialogPayMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's tag after mapping; setRootTag then records this binding on the root so
        // it can be found again from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public void executeBindings() {
        // Reached through the scheduled rebind; with nothing to evaluate, it only resets the flag
        // that hasPendingBindings checks under the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
