/*
 * Maps the views of a tag-editing layout with a ConstraintLayout root onto WorkTagDialogBinding:
 * an EditText, two RecyclerViews, four TextViews and a plain View. mapBindings collects nine
 * slots, with the root at 0 and the ids keyed in sViewsWithIds at 1 through 8, and the second
 * constructor casts each slot to the type the superclass constructor expects. Nothing is observed
 * or bound by expression, so mDirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.widget.R;

public class TagEditBindingImpl extends WorkTagDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // v_line comes from the imported R while the other ids come from a fully qualified R; both
        // sets share one SparseIntArray, so the ids must be distinct, because a duplicate key
        // would overwrite the earlier slot.
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tv_title, 2);
        sViewsWithIds.put(com.fq.wallpaper.R.id.et_tag, 3);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tv_add, 4);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tv_history, 5);
        sViewsWithIds.put(com.fq.wallpaper.R.id.rv_history_tag, 6);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tv_added_tag, 7);
        sViewsWithIds.put(com.fq.wallpaper.R.id.rv_added_tag, 8);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TagEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots, the root plus the eight ids above; the size must stay one more
        // than the largest index in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TagEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 3 (et_tag) first, then
        // rv_added_tag at 8 and rv_history_tag at 6, ending with v_line at 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
