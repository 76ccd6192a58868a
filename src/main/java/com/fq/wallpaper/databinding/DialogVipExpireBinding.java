/*
 * Typed holder for the dialog_vip_expire layout. It exposes the root ConstraintLayout and eleven
 * child views, among them a RecyclerView and an ImageFilterView, as final fields set once in the
 * constructor. The static inflate and bind methods are the ways to obtain an instance. Each
 * overload that lacks a component supplies DataBindingUtil.getDefaultComponent() and forwards to
 * one that names R.layout.dialog_vip_expire.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class DialogVipExpireBinding extends ViewDataBinding {
	@NonNull
	public final Button okButton;

	@NonNull
	public final ImageView benefit1Image;

	@NonNull
	public final ImageView benefit2Image;

	@NonNull
	public final ImageView backgroundImage;

	@NonNull
	public final ImageView closeImage;

	@NonNull
	public final ImageFilterView headImage;

	/**
	 * Root Layout
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * The list is only held here; this class sets no adapter or layout manager, so the caller must
	 * supply them before any rows appear.
	 */
	@NonNull
	public final RecyclerView couponList;

	@NonNull
	public final TextView expireDateText;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView tipsText;

	@NonNull
	public final TextView titleText;

	public DialogVipExpireBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk,
			ImageView ivBenefit1, ImageView ivBenefit2, ImageView ivBg, ImageView ivClose, ImageFilterView ivHeadImage,
			ConstraintLayout llRoot, RecyclerView rvCoupon, TextView tvExpireDate, TextView tvName, TextView tvTips,
			TextView tvTitle) {
		// Parameters are positional: swapping two ImageView arguments would still compile and
		// would silently swap benefit1Image and benefit2Image.
		super(_bindingComponent, _root, _localFieldCount);
		this.okButton = btOk;
		this.benefit1Image = ivBenefit1;
		this.benefit2Image = ivBenefit2;
		this.backgroundImage = ivBg;
		this.closeImage = ivClose;
		this.headImage = ivHeadImage;
		this.rootLayout = llRoot;
		this.couponList = rvCoupon;
		this.expireDateText = tvExpireDate;
		this.nameText = tvName;
		this.tipsText = tvTips;
		this.titleText = tvTitle;
	}

	@NonNull
	public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogVipExpireBinding>inflateInternal(inflater, R.layout.dialog_vip_expire, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the view comes back detached for the
		// caller to place.
		return ViewDataBinding.<DialogVipExpireBinding>inflateInternal(inflater, R.layout.dialog_vip_expire, null, false, component);
	}

	public static DialogVipExpireBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogVipExpireBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects the root of a dialog_vip_expire hierarchy and casts the library's result to this
		// type.
		return (DialogVipExpireBinding)bind(component, view, R.layout.dialog_vip_expire);
	}

	@NonNull
	public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater) {
		// Routes through the deprecated overload with the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
