/*
 * Declares the typed view fields of the activity_pet_detail layout and static factories that
 * inflate it or bind an existing view. A concrete subclass supplies the seventeen views through
 * the constructor, which copies them into final fields. All factories pass
 * R.layout.activity_pet_detail to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result to this type. The one-argument forms use DataBindingUtil's default component and
 * delegate to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityPetDetailBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.Button likeButton;
    @NonNull
    public final com.fq.wallpaper.view.PetProgressButton adoptStatusButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline likeGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline introSplitGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline petSplitGuideline;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final com.fq.wallpaper.view.pet.PetDetailView petDetailView;
    @NonNull
    public final android.widget.ImageView vipImage;
    @NonNull
    public final com.fq.wallpaper.module.pet.TitleAndSubView homeTitleAndSub;
    @NonNull
    public final com.fq.wallpaper.module.pet.TitleAndSubView titleAndSubSex;
    @NonNull
    public final android.widget.TextView otherRecommendText;
    @NonNull
    public final android.widget.TextView petIntroText;
    @NonNull
    public final android.widget.TextView petNameText;
    @NonNull
    public final android.widget.TextView petTypeTitleText;

    /**
     * Parameter names follow the layout's view ids, while the fields use other names. For example,
     * btnClosePet becomes closeButton, ibBack becomes backButton, ivPetHome becomes petDetailView
     * and titleAndSubHome becomes homeTitleAndSub. A subclass must pass views in this exact
     * parameter order, and several share a type (two Buttons, three Guidelines, four TextViews),
     * so a swap there compiles but points a field at the wrong view.
     */
    public ActivityPetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnClosePet
        , android.widget.Button btnLike
        , com.fq.wallpaper.view.PetProgressButton btnPetAdoptStatus
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.FrameLayout contentFrame
        , androidx.constraintlayout.widget.Guideline guideLineLike
        , androidx.constraintlayout.widget.Guideline guidelineSplitIntro
        , androidx.constraintlayout.widget.Guideline guidelineSplitPet
        , android.widget.ImageButton ibBack
        , com.fq.wallpaper.view.pet.PetDetailView ivPetHome
        , android.widget.ImageView ivVipPet
        , com.fq.wallpaper.module.pet.TitleAndSubView titleAndSubHome
        , com.fq.wallpaper.module.pet.TitleAndSubView titleAndSubSex
        , android.widget.TextView tvOtherRecommend
        , android.widget.TextView tvPetIntro
        , android.widget.TextView tvPetName
        , android.widget.TextView tvPetTypeTitle
    ) {
        // The parent gets the local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = btnClosePet;
        this.likeButton = btnLike;
        this.adoptStatusButton = btnPetAdoptStatus;
        this.rootLayout = clRoot;
        this.contentFrame = contentFrame;
        this.likeGuideline = guideLineLike;
        this.introSplitGuideline = guidelineSplitIntro;
        this.petSplitGuideline = guidelineSplitPet;
        this.backButton = ibBack;
        this.petDetailView = ivPetHome;
        this.vipImage = ivVipPet;
        this.homeTitleAndSub = titleAndSubHome;
        this.titleAndSubSex = titleAndSubSex;
        this.otherRecommendText = tvOtherRecommend;
        this.petIntroText = tvPetIntro;
        this.petNameText = tvPetName;
        this.petTypeTitleText = tvPetTypeTitle;
    }

    @NonNull
    public static ActivityPetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return (ActivityPetDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pet_detail, null, false, bindingComponent);
    }

    public static ActivityPetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPetDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from activity_pet_detail and casts the binding to this
        // type.
        return (ActivityPetDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pet_detail);
    }

    @NonNull
    public static ActivityPetDetailBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component; root is used as the
        // parent and the view is attached only when attachToRoot is true.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPetDetailBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory ends in this inflateInternal call or the bind call above, both keyed to
        // R.layout.activity_pet_detail.
        return (ActivityPetDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pet_detail, root, attachToRoot, bindingComponent);
    }

}
