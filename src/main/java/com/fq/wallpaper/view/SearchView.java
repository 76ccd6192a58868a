/*
 * An EditText that, while empty, draws a fixed hint with a search icon to its left, centred as one
 * group. readAttributes fills in the icon size and text style before initPaint builds the paint
 * from them. The icon is loaded on attach and dropped on detach. onDraw paints the hint on top of
 * the normal text drawing.
 */
package com.fq.wallpaper.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.fq.wallpaper.R;

@SuppressLint("AppCompatCustomView")
public class SearchView extends EditText {


    public Drawable icon;

    public float iconSize = 0;
    public float textSize = 0;

    public int textColor = Color.BLACK;
    public Paint paint;


    /**
     * Only the layout-inflation constructor exists.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);//加载自定义属性
        readAttributes(context, attrs);
        initPaint();
    }

    public final void drawHint(Canvas canvas) {

        if (getText().toString().length() != 0) {
            return;//表示有内容，就不需要绘制hint了
        }
        String hint = "搜索热门壁纸";
        float textWidth = paint.measureText(hint);
        float height = measureTextHeight(paint);
        // Space left over after the icon, an 8 px gap and the hint; half of it becomes the left
        // offset. With width 400, icon 50 and hint 100, rightX is 242 and the group starts at 121,
        // leaving 121 px on each side.
        float rightX = getWidth() - iconSize - textWidth - 8 ;
        float startX = rightX / 2;
        // Centres the icon vertically.
        float startY = (getHeight() - iconSize) / 2;
        canvas.save();
        canvas.translate(getScrollX() + startX, getScrollY() + startY);
        if (icon != null) {
            icon.draw(canvas);
        }
        // Subtracting startY undoes the vertical translate, so the text's full height is centred
        // in the view, with the bottom metric taken off to reach the baseline.
        canvas.drawText(hint, getScrollX() + iconSize + 8, getScrollY() + getHeight() - (getHeight() - height) / 2 - paint.getFontMetrics().bottom - startY, paint);
        canvas.restore();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.searchedit);
        final float density = context.getResources().getDisplayMetrics().density;

        // Defaults are 18 dp for the icon and 14 dp for the text, each with 0.5 added for
        // rounding.
        iconSize = a.getDimension(R.styleable.searchedit_imagewidth, 0.5f + 18 * density);
        textColor = a.getColor(R.styleable.searchedit_s_textColor, 0xff848484);
        textSize = a.getDimension(R.styleable.searchedit_s_textSize, 0.5f + 14 * density);
        a.recycle();
    }

    public  float measureTextHeight(Paint paint)
    {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        return fontMetrics.bottom - fontMetrics.top;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loaded once per attachment; detaching clears it, so the next attach reloads it.
        if (icon != null) {
            return;
        }
        try {
            icon = this.getContext().getResources().getDrawable(R.mipmap.search_white_icon);
            // Bounds are a square of iconSize; any failure leaves icon null, and drawHint then
            // skips it.
            icon.setBounds(0, 0, (int) iconSize, (int) iconSize);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (null != icon) {
            // Removes the drawable's callback so it holds no reference back to this view.
            icon.setCallback(null);
            icon = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHint(canvas);
    }

}
