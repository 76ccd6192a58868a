/*
 * Binds a single-image layout. mapBindings returns a two-slot array: slot 1, iv_wallpaper, is
 * passed to the superclass as an ImageFilterView, and slot 0 is kept as the root ConstraintLayout.
 * invalidateAll marks the binding dirty by storing 1 in dirtyFlags and then calls requestRebind.
 * hasPendingBindings reports any nonzero value, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * DataBinding
 */
public class WallpaperItemBinding extends ThemeWallpaperBinding {

    /**
     * 包含的子布局
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * 视图下标映射
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // iv_wallpaper=1
        viewIndexMap.put(R.id.iv_wallpaper, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public WallpaperItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The count 2 covers slot 0 for the root and slot 1 for the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }

    public WallpaperItemBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // 框架初始化
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
        );
        // If slot 0 holds anything but a ConstraintLayout, this cast throws ClassCastException.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the binding's monitor so they pair with the synchronized read in
        // hasPendingBindings; requestRebind runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
