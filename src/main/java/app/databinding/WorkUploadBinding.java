/*
 * Connects an upload form's views to the typed fields of its parent binding class, with no data
 * expressions. A static id table assigns each form view a slot of a 27-element array that
 * mapBindings fills from the root view. The second constructor passes those slots to the parent in
 * its parameter order and keeps slot 0 as the root ConstraintLayout. A dirty-flag word guarded by
 * the instance lock tracks pending rebinds: invalidateAll sets it during construction and q clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class WorkUploadBinding extends UploadWallpaperFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets one slot from 1 to 26; slot 0 belongs to the root, giving the array size of 27
     * used below. The tv_progress id comes from another R class, so the layout's progress text
     * must use that id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_start, 1);
        sViewsWithIds.put(R.id.guide_end, 2);
        sViewsWithIds.put(R.id.iv_my_work, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.tv_upload_work, 5);
        sViewsWithIds.put(R.id.iv_progress_bg, 6);
        sViewsWithIds.put(R.id.pb_upload, 7);
        sViewsWithIds.put(com.fq.widget.R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.group_upload_progress, 9);
        sViewsWithIds.put(R.id.group_upload, 10);
        sViewsWithIds.put(R.id.et_work_name, 11);
        sViewsWithIds.put(R.id.line_work_name, 12);
        sViewsWithIds.put(R.id.tv_work_category, 13);
        sViewsWithIds.put(R.id.et_work_category, 14);
        sViewsWithIds.put(R.id.line_work_category, 15);
        sViewsWithIds.put(R.id.tv_work_tag, 16);
        sViewsWithIds.put(R.id.et_work_tag, 17);
        sViewsWithIds.put(R.id.line_work_tag, 18);
        sViewsWithIds.put(R.id.tv_fee_mode, 19);
        sViewsWithIds.put(R.id.iv_fee_mode_desc, 20);
        sViewsWithIds.put(R.id.et_fee_mode, 21);
        sViewsWithIds.put(R.id.line_fee_mode, 22);
        sViewsWithIds.put(R.id.group_fee_mode, 23);
        sViewsWithIds.put(R.id.bt_submit, 24);
        sViewsWithIds.put(R.id.cb_agreement, 25);
        sViewsWithIds.put(R.id.tv_agreement, 26);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // nonzero while bindings are pending
    public long dirtyFlags = -1L;

    public WorkUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 27-slot array from root in a single traversal before the
        // field-assigning constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public WorkUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 24 (bt_submit) first, slot 25
        // (cb_agreement) second, then the four EditTexts as slots 21, 14, 11 and 17. Reordering
        // the id table or the parent parameters without updating these indices hands a view to the
        // wrong field, or throws ClassCastException where the types differ.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[24]
                , (android.widget.CheckBox) bindings[25]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[18]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) ties this binding to the root
        // view for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start at -1; this call sets them to 1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both the reader here and the writers in invalidateAll and q hold the instance lock.
        synchronized (this) {
            // Returns false only once q has stored 0; both -1 and 1 count as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // this layout binds no expressions, so running the bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout; the value is dropped and true is returned for any
        // id, including null values.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so this never requests a rebind.
        return false;
    }

}
