/*
 * Concrete binding for a layout with a RelativeLayout root. The static viewIds table gives each of
 * seventeen child ids a slot. mapBindings fills an 18-slot array from the root view, and the
 * constructor casts those slots to the types ActivityPetDetailBinding expects. The layout binds no
 * variables, so the dirty-flag methods only track whether a pass is pending, and invalidateAll at
 * the end of construction schedules the first one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PetDetailLayoutBindingImpl extends ActivityPetDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Maps a view id to its slot in the bindings array; slot 0 is reserved for the root and
        // not listed, so the entries run 1 to 17.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.fq.dialog.R.id.clRoot, 1);
        viewIds.put(com.fq.wallpaper.R.id.ivPetHome, 2);
        viewIds.put(com.fq.wallpaper.R.id.guidelineSplitPet, 3);
        viewIds.put(com.fq.wallpaper.R.id.guidelineSplitIntro, 4);
        viewIds.put(com.fq.wallpaper.R.id.tvPetTypeTitle, 5);
        viewIds.put(com.fq.wallpaper.R.id.tvPetName, 6);
        viewIds.put(com.fq.wallpaper.R.id.titleAndSubHome, 7);
        viewIds.put(com.fq.wallpaper.R.id.titleAndSubSex, 8);
        viewIds.put(com.fq.wallpaper.R.id.tvPetIntro, 9);
        viewIds.put(com.fq.wallpaper.R.id.tvOtherRecommend, 10);
        viewIds.put(com.fq.wallpaper.R.id.contentFrame, 11);
        viewIds.put(com.fq.wallpaper.R.id.ibBack, 12);
        viewIds.put(com.fq.wallpaper.R.id.guideLineLike, 13);
        viewIds.put(com.fq.wallpaper.R.id.btnLike, 14);
        viewIds.put(com.fq.wallpaper.R.id.btnClosePet, 15);
        viewIds.put(com.fq.wallpaper.R.id.btnPetAdoptStatus, 16);
        viewIds.put(com.fq.wallpaper.R.id.ivVipPet, 17);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;

    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public PetDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }
    public PetDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not by slot number; btnClosePet was
        // given slot 15, so bindings[15] goes first, cast to Button. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (com.fq.wallpaper.view.PetProgressButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[12]
            , (com.fq.wallpaper.view.pet.PetDetailView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.fq.wallpaper.module.pet.TitleAndSubView) bindings[7]
            , (com.fq.wallpaper.module.pet.TitleAndSubView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root view itself.
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout once mapBindings has read it.
        this.rootLayout2.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write with, so each
        // thread sees the latest value.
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
        // Scheduling happens outside the lock; the base class later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields nothing is registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag; there are no expressions to apply to any view.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
