/*
 * Maps a ConstraintLayout root holding a container, a set-wallpaper button, edit controls and tip
 * views onto WallpaperDetailFragmentBinding. The constructor that takes a root view lets
 * mapBindings gather thirteen slots, with the root at 0 and twelve ids at 1 through 12; the array
 * constructor then casts them into the superclass in its parameter order. No variables exist and
 * no fields are observed, so the binding's only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperSetBindingImpl extends WallpaperDetailFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Every id here comes from the same R class; the number after each id is the slot that
        // view takes in the bindings array.
        sViewsWithIds.put(com.fq.wallpaper.R.id.fl_container, 1);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_bg, 2);
        sViewsWithIds.put(com.fq.wallpaper.R.id.bt_set_wallpaper, 3);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_vip_flag, 4);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tv_set_as_wallpaper, 5);
        sViewsWithIds.put(com.fq.wallpaper.R.id.v_edit_bg, 6);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_change_particle, 7);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_change_bg, 8);
        sViewsWithIds.put(com.fq.wallpaper.R.id.group_edit, 9);
        sViewsWithIds.put(com.fq.wallpaper.R.id.v_edit_area, 10);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_edit_tips, 11);
        sViewsWithIds.put(com.fq.wallpaper.R.id.group_edit_tips, 12);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WallpaperSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public WallpaperSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bt_set_wallpaper maps to slot 3, so bindings[3] is cast to Button and
        // passed first; a view of the wrong type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
        // Every variable id is accepted and ignored, so a caller that sets a variable gets true
        // but no view changes.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
