/*
 * Maps a login screen layout of 26 tagged or id-addressed views into an array and hands them to
 * the parent binding in that constructor's fixed parameter order. Of those views it keeps only the
 * root ConstraintLayout in a field of its own. It has no observable fields or variables, so its
 * binding state is a single dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings()
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.LoginEditText;

public class LoginBinding extends FragmentSmsLoginBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Each id gets its own slot from 1 to 25, and slot 0 is the tagged root. The size 26
        // passed to mapBindings must stay one more than the highest slot, or the last view would
        // not fit.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideLineLeft, 1);
        viewIds.put(R.id.guideLineRight, 2);
        viewIds.put(R.id.guideLineTop, 3);
        viewIds.put(R.id.guideLineBottom, 4);
        viewIds.put(R.id.tvTitle, 5);
        viewIds.put(R.id.tvTips, 6);
        viewIds.put(R.id.iv_phone, 7);
        viewIds.put(R.id.edt_phone, 8);
        // Ids from the com.fq.widget and com.fq.pay resource classes share this map; each value
        // only has to match the id of a view in the inflated tree.
        viewIds.put(com.fq.widget.R.id.line, 9);
        viewIds.put(R.id.btn_code, 10);
        viewIds.put(R.id.iv_pswd, 11);
        viewIds.put(R.id.et_code, 12);
        viewIds.put(com.fq.pay.R.id.line1, 13);
        viewIds.put(R.id.tv_tips, 14);
        viewIds.put(R.id.btn_login, 15);
        viewIds.put(R.id.cbAgree, 16);
        viewIds.put(R.id.tv_agreement1, 17);
        viewIds.put(R.id.tv_bottom_tip1, 18);
        viewIds.put(R.id.tv_agreement, 19);
        viewIds.put(R.id.tvSplit, 20);
        viewIds.put(R.id.vSplitLeft, 21);
        viewIds.put(R.id.vSplitRight, 22);
        viewIds.put(R.id.ibLoginWX, 23);
        viewIds.put(R.id.ibLoginQQ, 24);
        viewIds.put(R.id.ibLoginPhone, 25);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;


    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of numeric order to match the superclass parameter list: the
        // first argument is slot 10 (btn_code) and the second is slot 15 (btn_login). Reordering
        // one side without the other would hand over the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[10],
                (Button) bindings[15],
                (CheckBox) bindings[16],
                (LoginEditText) bindings[8],
                (EditText) bindings[12],
                (Guideline) bindings[4],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (ImageButton) bindings[25],
                (ImageButton) bindings[24],
                (ImageButton) bindings[23],
                (ImageView) bindings[7],
                (ImageView) bindings[11],
                (View) bindings[9],
                (View) bindings[13],
                (TextView) bindings[19],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[20],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (View) bindings[21],
                (View) bindings[22]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag and then tagging the root with this binding lets the
        // root view be looked up as this binding later.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
