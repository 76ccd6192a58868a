/*
 * Typed holder for the dialog_work_category layout. It keeps a RecyclerView, a title TextView and
 * a plain View as final fields and leaves the root to the subclass. Its static inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() when no component is given, and they end
 * in ViewDataBinding calls carrying R.layout.dialog_work_category.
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

public abstract class DialogWorkCategoryBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final View lineView;

	public DialogWorkCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv,
			TextView tvTitle, View vLine) {
		// The superclass gets no views; this class stores them in the fields below.
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = rv;
		this.titleText = tvTitle;
		this.lineView = vLine;
	}

	@NonNull
	public static DialogWorkCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogWorkCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot keep their LayoutInflater meaning; with a null root the view is
		// returned unattached.
		return ViewDataBinding.<DialogWorkCategoryBinding>inflateInternal(inflater, R.layout.dialog_work_category, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogWorkCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<DialogWorkCategoryBinding>inflateInternal(inflater, R.layout.dialog_work_category, null, false, component);
	}

	public static DialogWorkCategoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogWorkCategoryBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the library's result; the view should be the root inflated from
		// dialog_work_category.
		return (DialogWorkCategoryBinding)bind(component, view, R.layout.dialog_work_category);
	}

	@NonNull
	public static DialogWorkCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
