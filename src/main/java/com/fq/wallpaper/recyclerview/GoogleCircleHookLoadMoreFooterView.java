package com.fq.wallpaper.recyclerview;

import com.fq.common.util.ScreenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fq.wallpaper.R;

public class GoogleCircleHookLoadMoreFooterView extends AppCompatTextView {

    public Context context;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public GoogleCircleHookLoadMoreFooterView(Context context) {
        this(context,null);

        initView(context);
    }

    public final void initView(Context context) {
        this.context=context;
        setLayoutParams(new FrameLayout.LayoutParams(-1, ScreenUtils.dp2px(context,30f)));
        setGravity(Gravity.CENTER_HORIZONTAL);
        setTextColor(ContextCompat.getColor(context,R.color.gray_55));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);

    }

    /**
     * Constructor that is called when inflating a view from XML. This version
     * uses a default style of 0.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public GoogleCircleHookLoadMoreFooterView(Context context,
                                              AttributeSet attrs) {
        this(context, attrs, 0);

        initView(context);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style.
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *                 will be applied (beyond what is included in the theme).
     */
    public GoogleCircleHookLoadMoreFooterView(Context context,
                                              AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    /**
     * Finalize inflating a view from XML. This is called as the last phase of
     * inflation, after all child views have been added.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();


    }

}
