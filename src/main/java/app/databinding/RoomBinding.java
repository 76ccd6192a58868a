/*
 * Binds a screen with a background image, an idol frame, voice, store, desk and pet buttons and a
 * VIP icon. mapBindings collects fourteen slots using viewIndexMap. Slots 1 to 13 are cast and
 * passed to the superclass in its parameter order, and slot 0 is kept as the outer FrameLayout.
 * State is a single dirtyFlags value guarded by the binding's monitor, raised to 1 by
 * invalidateAll and cleared by q.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding
 */
public class RoomBinding extends IdolDetailBinding {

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
        // cl_root=1,iv_bg=2,fl_idol=3,ib_room=4,ll_voice=5,ib_voice_switch=6,ib_voice=7,ib_store=8,ll_show_desk=9,iv_vip=10,ib_show_desk=11,ib_show_desk_switch=12,ib_pet=13
        viewIndexMap.put(com.fq.wallpaper.R.id.cl_root, 1);
        // Slots run from 1 to 13 without gaps; the 14 passed to mapBindings is one past the last.
        viewIndexMap.put(com.fq.wallpaper.R.id.iv_bg, 2);
        viewIndexMap.put(com.fq.wallpaper.R.id.fl_idol, 3);
        viewIndexMap.put(com.fq.wallpaper.R.id.ib_room, 4);
        viewIndexMap.put(com.fq.wallpaper.R.id.ll_voice, 5);
        viewIndexMap.put(com.fq.wallpaper.R.id.ib_voice_switch, 6);
        viewIndexMap.put(com.fq.wallpaper.R.id.ib_voice, 7);
        viewIndexMap.put(com.fq.wallpaper.R.id.ib_store, 8);
        viewIndexMap.put(com.fq.wallpaper.R.id.ll_show_desk, 9);
        viewIndexMap.put(com.fq.wallpaper.R.id.iv_vip, 10);
        viewIndexMap.put(com.fq.wallpaper.R.id.ib_show_desk, 11);
        viewIndexMap.put(com.fq.wallpaper.R.id.ib_show_desk_switch, 12);
        viewIndexMap.put(com.fq.wallpaper.R.id.ib_pet, 13);
    }

    /**
     * Outer container taken from slot 0; cl_root in slot 1 is a separate ConstraintLayout handed
     * to the superclass.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public long dirtyFlags = -1L;

    public RoomBinding(@Nullable DataBindingComponent bindingComponent,
                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIndexMap));
    }

    /**
     * Each cast must match the view class found at that slot, or construction throws
     * ClassCastException. The list starts with slot 1 and then slot 3, following the superclass's
     * parameters rather than the slot numbers.
     */
    public RoomBinding(DataBindingComponent bindingComponent,
                       View root,
                       Object[] bindings) {
        // 框架初始化
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[12]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
        );
        rootFrame = (FrameLayout) bindings[0];
        // Clears the outer frame's tag before setRootTag tags the root view passed in with this
        // binding.
        rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // After construction this returns true because invalidateAll set the flags to 1, and
            // it stays true until q stores 0.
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
