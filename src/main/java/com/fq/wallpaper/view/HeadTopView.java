/*
 * Draws a filled mask over its whole area with a transparent hole in the middle, either a circle
 * or a rounded rectangle. onDraw fills an offscreen layer with bgPaint, then draws the hole shape
 * with a DST_OUT paint, which erases the layer wherever the shape covers it. The setters update a
 * field and its paint, then invalidate and request layout so the next draw uses the new values.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fq.wallpaper.R;

/**
 * 可自由变换颜色，中间镂空为圆形或圆角矩形的遮罩控件
 **/
public class HeadTopView extends View {
    private int bgColor;
    private int fgColor;
    private Paint bgPaint;
    private boolean isCircle = true;
    private Paint clearPaint;
    private RectF bounds;

    private final Paint layerPaint = new Paint();
    public HeadTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HeadTopView,
                0, 0);
        try {
            // Attributes are read by styleable index 0 and 1, with the given defaults when they
            // are absent; the array is recycled even if reading fails.
            bgColor = a.getColor(0, 0x05000000);
            fgColor = a.getColor(1, 0xffff765c);
        } finally {
            a.recycle();
        }
        initPaints();
    }
    /**
     * Initializes the Paint objects.
     */
    private void initPaints(){
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);

        clearPaint = new Paint();
        clearPaint.setColor(Color.BLUE);
    }
    private void refresh() {
        invalidate();
        requestLayout();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer is needed so DST_OUT erases only what this view drew, not content
        // already on the canvas beneath it.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), layerPaint,
                Canvas.ALL_SAVE_FLAG);
        bounds = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRect(bounds, bgPaint);

        //去色,覆盖显示区域
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        if (isCircle) {
            // The radius is half the width and the center uses integer division. For a 200x300
            // view the hole is centered at (100,150) with radius 100; whenever width exceeds
            // height, the circle is clipped at the top and bottom.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, clearPaint);
        } else {
            // Inset 10 px on each side, with 30 px corner radii.
            RectF rectF = new RectF(10, 10, getWidth() - 10, getHeight() - 10);
            canvas.drawRoundRect(rectF, 30, 30, clearPaint);
        }
        // Restoring composites the layer, hole included, back onto the canvas.
        canvas.restore();
    }
    public void setBgColor(int color) {
        bgColor = color;
        bgPaint.setColor(bgColor);
        refresh();
    }
    public void setCircle(boolean isCircle) {
        this.isCircle = isCircle;
        refresh();
    }
    public void setFgColor(int color) {
        fgColor = color;
        // Under DST_OUT only this paint's alpha affects how much of the layer is removed.
        clearPaint.setColor(fgColor);
        refresh();
    }
    public int getBgColor() {
        return bgColor;
    }
    public int getFgColor() {
        return fgColor;
    }
}
