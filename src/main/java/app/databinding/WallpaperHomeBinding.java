/*
 * Binds the main screen layout: a ViewPager, an ad image, a VIP promotion block and a bottom bar
 * of five CircularRevealButton tabs. mapBindings walks the root view and fills a 15-slot array
 * using the static ID table, and the constructor casts each slot and hands it to
 * MainLayoutBinding. With no variables or observed fields, the dirty-flag methods only record
 * whether a rebind was requested, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WallpaperHomeBinding extends MainLayoutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fq.widget.R.id.viewpager, 1);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_ad, 2);
        sViewsWithIds.put(com.fq.wallpaper.R.id.cl_open_vip, 3);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_close_open_vip, 4);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_open_vip, 5);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_open_vip_tips, 6);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_go_vip, 7);
        sViewsWithIds.put(com.fq.wallpaper.R.id.view_line, 8);
        sViewsWithIds.put(com.fq.wallpaper.R.id.bottom_layout, 9);
        sViewsWithIds.put(com.fq.wallpaper.R.id.dynamic_wallpaper_btn, 10);
        sViewsWithIds.put(com.fq.wallpaper.R.id.static_wallpaper_btn, 11);
        sViewsWithIds.put(com.fq.wallpaper.R.id.idol_btn, 12);
        sViewsWithIds.put(com.fq.wallpaper.R.id.widget_btn, 13);
        sViewsWithIds.put(com.fq.wallpaper.R.id.myself_btn, 14);
    }

    public long mDirtyFlags = -1L;

    public WallpaperHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public WallpaperHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so the slot indexes jump
        // around: bottom_layout (slot 9) is passed first and the root RelativeLayout (slot 0)
        // third. Renumbering the table above without changing these indexes would make a cast fail
        // or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[10]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[14]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[11]
            , (android.view.View) bindings[8]
            , (com.fq.wallpaper.view.NoScrollViewPager) bindings[1]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[13]
            );
        // Clears the layout tag that mapBindings read from the root, then setRootTag stores this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pending rebind; 1 is the only bit, since no variable
                // has a flag of its own.
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so requestRebind ends here without changing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
