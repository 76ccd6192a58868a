/*
 * Binds the views of the update layout, whose root is a ConstraintLayout, and applies no data.
 * Eighteen ids take slots 1 to 18 in a nineteen-element array that mapBindings fills from the view
 * tree, with the root at slot 0. The second constructor casts each slot and passes it to
 * UpdateDialogBinding in that class's parameter order, which is not the slot order. A single dirty
 * bit under the instance lock is set by invalidateAll and cleared by executeBindings.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public class UpdateDialogBindingImpl extends UpdateDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers are the indexes the constructor reads. For example, R.id.bar is slot 9
        // and becomes the first argument, and R.id.group_progress is slot 18 and becomes the
        // third.
        sViewsWithIds.put(R.id.guidelineStart, 1);
        sViewsWithIds.put(R.id.guideLineRight, 2);
        sViewsWithIds.put(R.id.v_top, 3);
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(R.id.ivBottom, 5);
        sViewsWithIds.put(R.id.ivTop, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvVersion, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.tvUpdateContent, 11);
        sViewsWithIds.put(R.id.btnUpdate, 12);
        sViewsWithIds.put(R.id.tvSkip, 13);
        sViewsWithIds.put(R.id.progressbar, 14);
        sViewsWithIds.put(R.id.tv_downloading, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
        sViewsWithIds.put(R.id.v_bottom, 17);
        sViewsWithIds.put(R.id.group_progress, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the highest slot, 18, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both guidelines are passed as Guidelines, right from slot 2 and start from slot 1.
        // Swapping these slots would compile but swap the fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that hasPendingBindings is true until the first executeBindings.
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
            // The field starts as all ones and the constructor sets it to 1, so this is true until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so a change notification is never treated as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
