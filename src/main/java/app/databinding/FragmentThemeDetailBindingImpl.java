/*
 * Concrete binding for the theme detail layout, a ConstraintLayout with eleven children found by
 * id. One mapBindings walk fills a twelve-slot array, and the constructor casts each slot to the
 * type FragmentThemeDetailBinding expects. It then keeps the root, tags it with this binding and
 * requests a binding pass. No expressions are bound, so executeBindings only clears dirtyFlags and
 * hasPendingBindings just tests it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class FragmentThemeDetailBindingImpl extends FragmentThemeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is kept for the root; the highest number, 11,
        // gives the array size of 12 passed to mapBindings.
        sViewsWithIds.put(R.id.bg_top, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.v_indicator, 3);
        sViewsWithIds.put(R.id.tv_theme_name, 4);
        sViewsWithIds.put(R.id.iv_fee_mode, 5);
        sViewsWithIds.put(R.id.v_top_bottom, 6);
        sViewsWithIds.put(R.id.bg_bottom, 7);
        sViewsWithIds.put(R.id.tv_app_count, 8);
        sViewsWithIds.put(R.id.rv_app, 9);
        sViewsWithIds.put(R.id.bt_use_theme, 10);
        sViewsWithIds.put(R.id.tv_use_theme, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: bgBottom reads slot 7
        // (bg_bottom) and bgTop reads slot 1 (bg_top). Both are plain Views, so a wrong index
        // would compile and bind the wrong background.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.fq.wallpaper.view.viewpager.indicator.SimpleIndicatorView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks the library to schedule executeBindings, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
