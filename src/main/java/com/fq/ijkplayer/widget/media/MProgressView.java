/*
 * A ProgressBar that draws an optional text string in white, centred over itself; setText stores
 * the string without invalidating, so it appears on the next redraw.
 */
package com.fq.ijkplayer.widget.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.fq.ijkplayer.R;

public class MProgressView extends ProgressBar {
    public Paint paint;
    public String text;

    public MProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        // The integer division truncates: a 100-pixel dimension gives a text size of 16.
        paint.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.detail_progressview_size) / 6); // 默认尺寸
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || paint == null) {
            return;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);

        // Text bounds are measured from the baseline origin, so subtracting their centre centres
        // the glyph box: width 200 with bounds 0 to 40 gives x 80, and height 100 with bounds -30
        // to 0 gives a baseline y of 65.
        int x = getWidth() / 2 - rect.centerX();
        int y = getHeight() / 2 - rect.centerY();

        canvas.drawText(text, x, y, paint);
    }

    public void setText(String text) {
        this.text = text;
    }

    public MProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MProgressView(Context context) {
        super(context);
        initPaint();
    }

}
