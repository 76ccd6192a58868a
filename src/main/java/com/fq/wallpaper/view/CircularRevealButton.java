package com.fq.wallpaper.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A bottom-bar tab button. When it becomes the selected tab a light circle grows from its centre
 * behind the text and the text turns to the accent colour; when another tab is chosen it returns to
 * grey with no circle.
 */
public class CircularRevealButton extends AppCompatTextView {

    public static final int COLOR_SELECTED = Color.parseColor("#FF5A5F");
    public static final int COLOR_NORMAL = Color.parseColor("#666666");
    public static final int COLOR_REVEAL = Color.parseColor("#1AFF5A5F");
    public static final long REVEAL_DURATION = 250;

    public final Paint revealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float revealFraction = 0f;
    public boolean checked = false;
    public ValueAnimator animator;

    public CircularRevealButton(@NonNull Context context) {
        this(context, null);
    }

    public CircularRevealButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        revealPaint.setColor(COLOR_REVEAL);
        setTextColor(COLOR_NORMAL);
    }

    /**
     * Shows this tab as selected or not; the circle is animated only when it turns selected.
     */
    public void setonSelected(boolean selected) {
        if (animator != null) {
            animator.cancel();
        }
        boolean changed = selected != checked;
        checked = selected;
        setSelected(selected);
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        if (selected && changed) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(REVEAL_DURATION);
            animator.addUpdateListener(a -> {
                revealFraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            revealFraction = selected ? 1f : 0f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (checked && revealFraction > 0f) {
            float radius = Math.min(getWidth(), getHeight()) / 2f * revealFraction;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, revealPaint);
        }
        super.onDraw(canvas);
    }
}
