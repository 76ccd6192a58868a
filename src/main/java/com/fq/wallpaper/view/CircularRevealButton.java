package com.fq.wallpaper.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab of the home screen's bottom bar: its label, drawn green and bold while its tab is selected
 * and grey otherwise.
 */
public class CircularRevealButton extends AppCompatTextView {
    private static final int COLOR_SELECTED = Color.parseColor("#00B388");
    private static final int COLOR_NORMAL = Color.parseColor("#888888");

    public CircularRevealButton(Context context) {
        this(context, null);
    }

    public CircularRevealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setonSelected(false);
    }

    /**
     * Marks the tab as the current one (or not).
     */
    public void setonSelected(boolean selected) {
        setSelected(selected);
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        getPaint().setFakeBoldText(selected);
        invalidate();
    }
}
