/*
 * A LinearLayout that inflates its title and subtitle layout into itself, whichever constructor
 * builds it, and shows two strings on one row through setTitles. The detail page uses it for
 * hometown and gender.
 */
package com.fq.wallpaper.module.pet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fq.wallpaper.databinding.TitleAndSubBinding;

public class TitleAndSubView extends LinearLayout {

    public Context context;
    public TitleAndSubBinding binding;

    public TitleAndSubView(Context context) {
        super(context);
        init(context);
    }

    public TitleAndSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleAndSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleAndSubView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void init(Context context){
        this.context = context;
        // With attachToParent true, the layout's root becomes a child of this view.
        binding = TitleAndSubBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitles(String title, String subTitle){
        // Leaves the texts unchanged if the binding was never inflated.
        if(null == this.binding) return;

        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);

    }

}
