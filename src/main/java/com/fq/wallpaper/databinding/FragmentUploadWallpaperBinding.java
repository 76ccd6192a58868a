/*
 * Abstract binding for the upload wallpaper layout, exposing the form's views as final fields.
 * These include EditTexts, TextViews and divider Views for work name, category, tag and fee mode,
 * an agreement CheckBox, a submit Button, image views, a ProgressBar with progress text, and
 * constraint Groups and Guidelines. A subclass finds these views and passes them to the
 * constructor. The static inflate and bind methods return such a binding for
 * fragment_upload_wallpaper through ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.fq.wallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUploadWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final Button btSubmit;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final EditText etFeeMode;
    @NonNull
    public final EditText etWorkCategory;
    @NonNull
    public final EditText etWorkName;
    @NonNull
    public final EditText etWorkTag;
    /**
     * A ConstraintLayout Group sets the visibility of its referenced views together. The
     * constructor stores each Group like any other view.
     */
    @NonNull
    public final Group groupFeeMode;
    @NonNull
    public final Group groupUpload;
    @NonNull
    public final Group groupUploadProgress;
    /**
     * Guidelines are layout anchors with no drawn content. They have fields because they carry ids
     * in the layout.
     */
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivFeeModeDesc;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivMyWork;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivProgressBg;
    @NonNull
    public final View lineFeeMode;
    @NonNull
    public final View lineWorkCategory;
    @NonNull
    public final View lineWorkName;
    @NonNull
    public final View lineWorkTag;
    @NonNull
    public final ProgressBar pbUpload;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvFeeMode;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvUploadWork;
    @NonNull
    public final TextView tvWorkCategory;
    @NonNull
    public final TextView tvWorkTag;

    /**
     * The parameters are in alphabetical order of field name, and a subclass must pass them in
     * exactly this order. Several share a type (six TextViews, four plain Views, four EditTexts,
     * three Groups), so a swapped argument still compiles but wires the wrong view to a field.
     */
    public FragmentUploadWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btSubmit
        , CheckBox cbAgreement
        , EditText etFeeMode
        , EditText etWorkCategory
        , EditText etWorkName
        , EditText etWorkTag
        , Group groupFeeMode
        , Group groupUpload
        , Group groupUploadProgress
        , Guideline guideEnd
        , Guideline guideStart
        , ImageView ivAdd
        , ImageView ivFeeModeDesc
        , androidx.constraintlayout.utils.widget.ImageFilterView ivMyWork
        , androidx.constraintlayout.utils.widget.ImageFilterView ivProgressBg
        , View lineFeeMode
        , View lineWorkCategory
        , View lineWorkName
        , View lineWorkTag
        , ProgressBar pbUpload
        , TextView tvAgreement
        , TextView tvFeeMode
        , TextView tvProgress
        , TextView tvUploadWork
        , TextView tvWorkCategory
        , TextView tvWorkTag
        ) {
        // The base class is set up first, and only then are the twenty-six view references stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.cbAgreement = cbAgreement;
        this.etFeeMode = etFeeMode;
        this.etWorkCategory = etWorkCategory;
        this.etWorkName = etWorkName;
        this.etWorkTag = etWorkTag;
        this.groupFeeMode = groupFeeMode;
        this.groupUpload = groupUpload;
        this.groupUploadProgress = groupUploadProgress;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.ivAdd = ivAdd;
        this.ivFeeModeDesc = ivFeeModeDesc;
        this.ivMyWork = ivMyWork;
        this.ivProgressBg = ivProgressBg;
        this.lineFeeMode = lineFeeMode;
        this.lineWorkCategory = lineWorkCategory;
        this.lineWorkName = lineWorkName;
        this.lineWorkTag = lineWorkTag;
        this.pbUpload = pbUpload;
        this.tvAgreement = tvAgreement;
        this.tvFeeMode = tvFeeMode;
        this.tvProgress = tvProgress;
        this.tvUploadWork = tvUploadWork;
        this.tvWorkCategory = tvWorkCategory;
        this.tvWorkTag = tvWorkTag;
    }

    @NonNull
    public static FragmentUploadWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches the tree only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUploadWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUploadWallpaperBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_upload_wallpaper, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUploadWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated tree comes back unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUploadWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUploadWallpaperBinding)ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_upload_wallpaper, null, false, component);
    }
    public static FragmentUploadWallpaperBinding bind(@NonNull View view) {
        // Binds a view tree that already exists, such as one inflated earlier from
        // fragment_upload_wallpaper, rather than creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUploadWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects ViewDataBinding to return the binding for this layout.
        return (FragmentUploadWallpaperBinding)ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_upload_wallpaper);
    }
}
