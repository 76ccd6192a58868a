/*
 * Progress bar that paints an optional white text centred over itself after the bar is drawn;
 * setText stores the string but does not itself request a redraw.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.fq.wallpaper.R;

public class MProgressView extends ProgressBar {
    public String text;
    public Paint paint;

    public MProgressView(Context context) {
        super(context);
        initPaint();
    }

    public MProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        // One sixth of a dimension resource, truncated by integer division.
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.detail_progressview_size) / 6);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null && paint != null) {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect); // 确定文本的边界
            int x = getWidth() / 2 - rect.centerX(); // 计算x坐标，使文本居中
            // Bounds are relative to the baseline, so their top is negative and subtracting
            // centerY moves the baseline down. For example, height 120 with bounds top -30 and
            // bottom 0 gives y = 60 + 15 = 75.
            int y = getHeight() / 2 - rect.centerY(); // 计算y坐标，使文本居中
            canvas.drawText(text, x, y, paint);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

}
