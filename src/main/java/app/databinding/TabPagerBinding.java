/*
 * Binds a tab layout and a ViewPager2 with a root LinearLayout. mapBindings fills a three-slot
 * array. Slots 1 and 2 are passed to the superclass as TabLayout and ViewPager2, and slot 0 is
 * stored as rootLayout. The pending-bind state is one dirtyFlags value: 1 after construction
 * through invalidateAll, and 0 after q.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

/**
 * DataBinding
 */
public class TabPagerBinding extends MyWidgetBinding {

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
        // tab_layout=1,vp=2
        viewIndexMap.put(R.id.tab_layout, 1);
        // vp takes slot 2, the last slot; adding a view means raising the count of 3 passed to
        // mapBindings.
        viewIndexMap.put(R.id.vp, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    public TabPagerBinding(DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // 框架初始化
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]
        );
        // Slot 0 must hold a LinearLayout, or this cast throws ClassCastException.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes the next hasPendingBindings call return false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
