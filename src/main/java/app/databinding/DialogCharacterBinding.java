/*
 * Binds a dialog layout with a background view, a character image, a divider line, title and
 * content text, an OK button and a bottom barrier. mapBindings fills an eight-slot array from
 * viewIndexMap. Slots 1 to 7 go to the superclass constructor in the order it expects, and slot 0
 * becomes the root ConstraintLayout. Pending state lives only in dirtyFlags, which invalidateAll
 * sets to 1, q clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * DataBinding
 */
public class DialogCharacterBinding extends UploadSuccessBinding {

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
        // v_bg=1,iv_character=2,v_top_line=3,tv_title=4,tv_content=5,bt_ok=6,barrier_bottom=7
        viewIndexMap.put(R.id.v_bg, 1);
        viewIndexMap.put(R.id.iv_character, 2);
        viewIndexMap.put(R.id.v_top_line, 3);
        viewIndexMap.put(R.id.tv_title, 4);
        viewIndexMap.put(R.id.tv_content, 5);
        viewIndexMap.put(R.id.bt_ok, 6);
        viewIndexMap.put(R.id.barrier_bottom, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogCharacterBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }

    /**
     * The superclass takes the views in its own parameter order, not slot order: the barrier in
     * slot 7 comes first and the button in slot 6 second. Moving a view to another slot therefore
     * means editing both the map and this call.
     */
    public DialogCharacterBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // 框架初始化
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (Button) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[1]
                , (View) bindings[3]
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the data-binding runtime that a reported field change needs no
        // rebind.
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
        // Every variable id is accepted and the value is discarded, so callers always see success.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
