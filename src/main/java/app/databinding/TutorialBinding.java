/*
 * Binds a layout with a back icon, two text views and a frame container to a view-binding object.
 * The two-argument constructor asks mapBindings to gather the views into a five-slot array. The
 * three-argument constructor hands slots 1 to 4 to the superclass and keeps slot 0 as the root
 * ConstraintLayout. A single dirtyFlags value tracks pending work: invalidateAll sets it to 1,
 * hasPendingBindings reports it, and q clears it. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * DataBinding
 */
public class TutorialBinding extends WidgetEditorBinding2 {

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
        // iv_back=1,tv_title=2,tv_tutorial=3,fl_container=4
        viewIndexMap.put(R.id.iv_back, 1);
        // Slots 1 to 4 must stay unique and below the count of 5 passed to mapBindings; slot 0 is
        // left for the root.
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.tv_tutorial, 3);
        viewIndexMap.put(R.id.fl_container, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, but field initializers run after super returns, so the constructor's
     * invalidateAll leaves it at 1.
     */
    public long dirtyFlags = -1L;

    public TutorialBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    public TutorialBinding(DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // 框架初始化
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called only after the lock on this binding has been released.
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
