/*
 * Typed holder for the dialog_upload_work_success layout. It keeps a Barrier, an OK button, a
 * character image, title and content texts and two plain views as final fields, and leaves the
 * root to the subclass. The static factories inflate the layout or bind a view that already
 * exists. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and each
 * one reaches ViewDataBinding with R.layout.dialog_upload_work_success.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class DialogUploadWorkSuccessBinding extends ViewDataBinding {
	@NonNull
	public final Barrier barrierBottom;

	@NonNull
	public final Button okButton;

	@NonNull
	public final ImageView characterImage;

	@NonNull
	public final TextView contentText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final View backgroundView;

	@NonNull
	public final View topLineView;

	public DialogUploadWorkSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Barrier barrierBottom, Button btOk, ImageView ivCharacter, TextView tvContent, TextView tvTitle, View vBg,
			View vTopLine) {
		// The base constructor receives only the component, the root and the local field count;
		// the views are stored in this class, and none of these fields holds the root.
		super(_bindingComponent, _root, _localFieldCount);
		this.barrierBottom = barrierBottom;
		this.okButton = btOk;
		this.characterImage = ivCharacter;
		this.contentText = tvContent;
		this.titleText = tvTitle;
		this.backgroundView = vBg;
		this.topLineView = vTopLine;
	}

	@NonNull
	public static DialogUploadWorkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogUploadWorkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogUploadWorkSuccessBinding>inflateInternal(inflater, R.layout.dialog_upload_work_success, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogUploadWorkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the inflated root comes back detached and without layout params
		// derived from a parent.
		return ViewDataBinding.<DialogUploadWorkSuccessBinding>inflateInternal(inflater, R.layout.dialog_upload_work_success, null, false, component);
	}

	public static DialogUploadWorkSuccessBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogUploadWorkSuccessBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds to a view already inflated from this layout and casts the library's result to this
		// type.
		return (DialogUploadWorkSuccessBinding)bind(component, view, R.layout.dialog_upload_work_success);
	}

	@NonNull
	public static DialogUploadWorkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the deprecated component overload with the default component, so it ends in
		// inflateInternal with a null parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
