/*
 * Typed view holder for the dialog_upload_wallpaper layout. The constructor keeps the root
 * ConstraintLayout, a close ImageView and four TextViews as final fields and also hands them to
 * its superclass. The static factories either inflate that layout or attach to a view that is
 * already inflated. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that takes one, so every path
 * ends in a ViewDataBinding call with R.layout.dialog_upload_wallpaper.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class DialogUploadWallpaperBinding extends app.databinding.DialogUploadWallpaperBinding {
	/**
	 * Root Layout
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView closeImage;

	@NonNull
	public final TextView dynamicText;

	@NonNull
	public final TextView staticText;

	@NonNull
	public final TextView tipsText;

	@NonNull
	public final TextView titleText;

	public DialogUploadWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout clRoot, ImageView ivClose, TextView tvDynamic, TextView tvStatic, TextView tvTips,
			TextView tvTitle) {
		// app.wallpaper.ui.UploadDialog inflates the same layout as app.databinding.DialogUploadWallpaperBinding.
		super(_bindingComponent, _root, _localFieldCount, clRoot, ivClose, tvDynamic, tvStatic, tvTips, tvTitle);
		// The same views are stored here as well as passed up, so callers holding this type reach
		// them through these fields.
		this.rootLayout = clRoot;
		this.closeImage = ivClose;
		this.dynamicText = tvDynamic;
		this.staticText = tvStatic;
		this.tipsText = tvTips;
		this.titleText = tvTitle;
	}

	/**
	 * Passes root and attachToRoot through unchanged; with a null root the inflated view comes
	 * back detached whatever the flag says.
	 */
	@NonNull
	public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogUploadWallpaperBinding>inflateInternal(inflater, R.layout.dialog_upload_wallpaper, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the root's layout params are not
		// built from a parent and the caller must add the view itself.
		return ViewDataBinding.<DialogUploadWallpaperBinding>inflateInternal(inflater, R.layout.dialog_upload_wallpaper, null, false, component);
	}

	public static DialogUploadWallpaperBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogUploadWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
		// The view should be the root of a dialog_upload_wallpaper hierarchy; the library's result
		// is cast down to this type.
		return (DialogUploadWallpaperBinding)bind(component, view, R.layout.dialog_upload_wallpaper);
	}

	@NonNull
	public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
