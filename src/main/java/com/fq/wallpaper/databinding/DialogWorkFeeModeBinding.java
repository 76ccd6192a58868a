/*
 * Typed holder for the dialog_work_fee_mode layout, shaped like the category dialog's holder: a
 * RecyclerView exposed as feeModeList, a title TextView and a plain View, all final. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding with R.layout.dialog_work_fee_mode.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class DialogWorkFeeModeBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView feeModeList;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final View lineView;

	/**
	 * Arguments are positional, so the caller must pass the RecyclerView, the title and the line
	 * view in this order.
	 */
	public DialogWorkFeeModeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv,
			TextView tvTitle, View vLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.feeModeList = rv;
		this.titleText = tvTitle;
		this.lineView = vLine;
	}

	@NonNull
	public static DialogWorkFeeModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogWorkFeeModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogWorkFeeModeBinding>inflateInternal(inflater, R.layout.dialog_work_fee_mode, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogWorkFeeModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attach, so the caller adds the returned root to a window or container.
		return ViewDataBinding.<DialogWorkFeeModeBinding>inflateInternal(inflater, R.layout.dialog_work_fee_mode, null, false, component);
	}

	public static DialogWorkFeeModeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogWorkFeeModeBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the library's result for a view inflated from dialog_work_fee_mode.
		return (DialogWorkFeeModeBinding)bind(component, view, R.layout.dialog_work_fee_mode);
	}

	@NonNull
	public static DialogWorkFeeModeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
