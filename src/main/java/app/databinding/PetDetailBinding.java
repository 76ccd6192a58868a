/*
 * Binds a pet detail screen. mapBindings builds a seven-slot array, and all seven slots go
 * straight to the superclass constructor. These include slot 0 as a ConstraintLayout, a guideline,
 * a pet view, a user-status layout, back and desk buttons and a content frame. No root field is
 * kept here; the tag is cleared through the inherited clRoot. dirtyFlags alone records pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.pay.R;
import com.fq.wallpaper.module.pet.LayoutUserStatus;
import com.fq.wallpaper.view.pet.PetDetailView;

/**
 * DataBinding
 */
public class PetDetailBinding extends PetFragmentBinding {

    /**
     * 包含的子布局
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * 视图下标映射
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // guideline=1,ivPetHome=2,back_btn=3,layoutUserStatus=4,ibShowDesk=5,contentFrame=6
        viewIndexMap.put(R.id.guideline, 1);
        viewIndexMap.put(com.fq.wallpaper.R.id.ivPetHome, 2);
        viewIndexMap.put(com.fq.wallpaper.R.id.back_btn, 3);
        viewIndexMap.put(com.fq.wallpaper.R.id.layoutUserStatus, 4);
        viewIndexMap.put(com.fq.wallpaper.R.id.ibShowDesk, 5);
        viewIndexMap.put(com.fq.wallpaper.R.id.contentFrame, 6);
    }

    /**
     * Begins at -1 and is set to 1 by the constructor's invalidateAll; q is the only method here
     * that brings it back to 0.
     */
    public long dirtyFlags = -1L;

    public PetDetailBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
    }

    /**
     * Slot 0 is cast to ConstraintLayout and passed as the second argument, so the view in that
     * slot must be a ConstraintLayout or the cast throws.
     */
    public PetDetailBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // 框架初始化
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (Guideline) bindings[1]
                , (ImageButton) bindings[5]
                , (PetDetailView) bindings[2]
                , (LayoutUserStatus) bindings[4]
        );

        clRoot.setTag(null);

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
        // False means a change reported for any local field id does not schedule a rebind.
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
        // Any variable is accepted and ignored; the method reports true for every id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
