/*
 * Binds a layout whose root is a ViewPager2Container wrapping a TabLayout and a ViewPager2 to
 * FragmentInteractWallpaperCategoryBinding. The constructor takes the three-slot array that
 * mapBindings builds with viewIds. It passes the tab layout and pager to the parent and keeps the
 * root in viewPagerContainer. With no variables or observed fields, the remaining methods manage
 * only the pending-rebind flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabPagerLayoutBindingImpl extends FragmentInteractWallpaperCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // tab_layout takes slot 1 and vp slot 2; slot 0 is the root.
        viewIds.put(com.fq.wallpaper.R.id.tab_layout, 1);
        viewIds.put(com.fq.wallpaper.R.id.vp, 2);
    }

    // views
    @NonNull
    public final com.fq.wallpaper.view.ViewPager2Container viewPagerContainer;

    public long dirtyFlags = -1;

    public TabPagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public TabPagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The root container from slot 0 is kept here because the parent receives only the tab
        // layout and the pager.
        this.viewPagerContainer = (com.fq.wallpaper.view.ViewPager2Container) bindings[0];
        this.viewPagerContainer.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variableId without storing anything.
        return variableSet;
    }
}
