/*
 * Maps the views of fragment_funny once at construction and has no variables or expressions to
 * evaluate. The id table uses a resource class from another package for llRoot and
 * com.fq.wallpaper.R for the other three ids. mapBindings fills five slots, and the second
 * constructor casts slots 1 to 4 into the base fields while keeping slot 0 as a RelativeLayout.
 * The pending flag is the only mutable state, locked on the instance, and is set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.pay.R;

public class FragmentFunnyBindingImpl extends FragmentFunnyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings returns, and the
        // constructor reads the slots back by these numbers; for example, floatview goes to slot 4
        // and becomes floatView.
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tvTitle, 2);
        sViewsWithIds.put(com.fq.wallpaper.R.id.contentFrame, 3);
        sViewsWithIds.put(com.fq.wallpaper.R.id.floatview, 4);
    }
    /**
     * Starts at -1 so the binding reports pending work until it is first executed.
     */
    public long mPendingFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout3;

    public FragmentFunnyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four id-mapped views in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFunnyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The outermost RelativeLayout is held here, apart from the base rootLayout field, which
        // gets the LinearLayout from slot 1. Its binding tag is cleared after mapping, and
        // setRootTag links the root view to this binding.
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the binding dirty; requestRebind then schedules executeBindings
                // rather than running it inline.
                mPendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so execution only clears the flag.
            mPendingFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

}
