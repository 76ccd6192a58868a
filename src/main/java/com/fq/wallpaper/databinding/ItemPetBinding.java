/*
 * Gives typed access to the views of a pet item layout: a ConstraintLayout root, four ImageViews
 * and a name TextView. Static factories inflate that layout or bind an existing item view. All
 * factories pass the same layout ID to the library, which constructs the concrete subclass that
 * fills the fields. Passing a parent with attachToParent false lets that parent resolve the item's
 * layout parameters without adding the item to it.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * DataBinding for Pet Item
 */
public abstract class ItemPetBinding extends ViewDataBinding {

    // 这些字段持有在布局中具有ID的所有视图
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Four fields share the ImageView type. Only the subclass's index order keeps freeLabel,
     * petImage, petBackground and petLabel from being silently swapped.
     */
    @NonNull
    public final android.widget.ImageView freeLabel;
    @NonNull
    public final android.widget.ImageView petImage;
    @NonNull
    public final android.widget.ImageView petBackground;
    @NonNull
    public final android.widget.ImageView petLabel;
    @NonNull
    public final android.widget.TextView petName;

    /**
     * Parameter order is rootLayout, freeLabel, petImage, petBackground, petLabel, petName, and
     * the subclass must pass its casts in exactly this order.
     */
    public ItemPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                             android.widget.ImageView freeLabel,
                             android.widget.ImageView petImage,
                             android.widget.ImageView petBackground,
                             android.widget.ImageView petLabel,
                             android.widget.TextView petName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.freeLabel = freeLabel;
        this.petImage = petImage;
        this.petBackground = petBackground;
        this.petLabel = petLabel;
        this.petName = petName;
    }

    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemPetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pet, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pet, null, false, component);
    }

    public static ItemPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPetBinding) bind(component, view, R.layout.item_pet);
    }

    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
