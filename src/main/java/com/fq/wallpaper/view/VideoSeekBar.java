/*
 * Draws a two-thumb range selector. It has a left and a right thumb image, red lines along the top
 * and bottom edges between them, and a mask over the parts outside the range. Positions are kept
 * as pixel centres lowX and highX. onMeasure and the progress setters map a 0–100 value to a
 * centre, and notifyProgressChanged maps the centres back to percentages when a drag ends. A press
 * picks the thumb, each move shifts it while keeping at least minDistancePx between the thumbs,
 * and release reports to the listener.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fq.wallpaper.R;

public class VideoSeekBar extends View {
    /**
     * Fraction of barWidth the thumbs must stay apart; minDistancePx is recomputed from it in
     * onMeasure and in setMinDistancePercent.
     */
    private float minDistancePercent = 0.1f; // 默认10%
    private int minDistancePx; // 最小滑动距离
    private float progressLow = 0.0f;      // value of left slider
    private float progressHigh = 100.0f;    // value of right slider
    private OnSeekBarChangeListener listener;
    private float lowX;                     // coordinates of left slider
    private float highX;
    private final Drawable leftThumb;
    private final Drawable rightThumb;
    private int barWidth;  // track width between the thumb centers
    private final int thumbWidth;  // mark width
    private int viewHeight;     // View height
    /**
     * Set on ACTION_DOWN and kept until the next press; holds one of the TOUCH_ constants below.
     */
    private int touchState = 0;
    private static final int TOUCH_NONE = 0;  // not touch
    private static final int TOUCH_LOW = 1;   // touch left slider
    private static final int TOUCH_HIGH = 2;  // touch right slider
    private final Paint maskPaint = new Paint();

    public VideoSeekBar(Context context) {
        this(context, null);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Slider info
        Resources resources = getResources();
        this.leftThumb = resources.getDrawable(R.mipmap.cut_left);
        this.rightThumb = resources.getDrawable(R.mipmap.cut_right);
        this.thumbWidth = this.leftThumb.getIntrinsicWidth();
        // Starts as the thumb's intrinsic height and is replaced by the measured height in
        // onMeasure.
        this.viewHeight = this.leftThumb.getIntrinsicHeight();
    }

    /**
     * Which thumb does the event touch? 1: left; 2: right; 0: none
     */
    int getTouchedThumb(MotionEvent event) {
        // These local codes equal TOUCH_LOW, TOUCH_HIGH and TOUCH_NONE. Each hit box spans
        // thumbWidth around the thumb centre and the full view height. The left thumb is tested
        // first, so where the boxes overlap the left one wins.
        int low = 1;
        int high = 2;
        int none = 0;
        int eventUpHeight = viewHeight;
        if (event.getY() >= 0 && event.getY()<= eventUpHeight && event.getX() >= this.lowX -
                this.thumbWidth/2 && event.getX() <= this.lowX + this.thumbWidth/2) {
            // touching left block
            return low;
        } else if (event.getY() >= 0 && event.getY() <= eventUpHeight && event.getX() >= this.highX
                - thumbWidth/2 && event.getX() <= this.highX + this.thumbWidth/2) {
            // touching right block
            return high;
        }
        return none;
    }

    private int getMeasuredSize(int measureSpce) {
        int mode = MeasureSpec.getMode(measureSpce);
        int size = MeasureSpec.getSize(measureSpce);

        // Only the size part of the spec is used, so the view takes whatever width it is offered.
        return size;
    }

    // percentage change notice
    private void notifyProgressChanged() {
        // percentage calculated
        float leftPercent = 100.0f * (this.lowX - this.thumbWidth/2)/(float)barWidth;
        // Inverse of the onMeasure mapping. With barWidth 960 and thumbWidth 40, lowX 260 gives
        // (260 - 20) / 960 * 100 = 25.
        float rightPercent = 100.0f * (this.highX - this.thumbWidth/2)/(float)barWidth;
        this.progressLow = leftPercent;
        this.progressHigh = rightPercent;

        if (this.listener != null) {
            this.listener.onProgressChanged(this, leftPercent, rightPercent);
            // onStopTrackingTouch follows every progress report, and reports are sent only on
            // ACTION_UP.
            this.listener.onStopTrackingTouch();
        }
    }

    private void redraw() {
        invalidate();  // refresh view
    }

    /**
     * getter method for Progress HIGH
     * @return the progress high
     */
    public double getProgressHigh() {
        return progressHigh;
    }

    /**
     * getter method for Progress LOW
     * @return the progress low
     */
    public double getProgressLow() {
        return progressLow;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same paint is switched to the mask colour further down, so it is set back to red on
        // every draw before the edge lines.
        this.maskPaint.setStrokeWidth(5f); //指定了画笔Paint对象画出的线条粗细
        this.maskPaint.setColor(Color.RED);//指定了画笔Paint对象画出的线条颜色
        this.maskPaint.setTextSize(20);//指定了画笔Paint对象画出的文字尺寸

        //画出左滑块
        this.leftThumb.setBounds((int)(this.lowX -this.thumbWidth/2),0,(int)(this.lowX + this.thumbWidth/2),this.viewHeight);
        // The bounds above centre the thumb on its x at thumbWidth wide and full view height; the
        // right thumb is drawn the same way.
        this.leftThumb.draw(canvas);
        //画出右滑块
        this.rightThumb.setBounds((int)(this.highX -this.thumbWidth/2),0,(int)(this.highX + this.thumbWidth/2),this.viewHeight);
        this.rightThumb.draw(canvas);

        //画出播出条
        canvas.drawLine(this.lowX,0,this.highX,0,maskPaint);
        canvas.drawLine(this.lowX,this.viewHeight,this.highX,this.viewHeight,maskPaint);

        //给未播放的区域添加遮罩层
        maskPaint.setColor(getContext().getResources().getColor(R.color.video_mask));
        // The left mask runs from x = thumbWidth to the left thumb's outer edge. It is drawn only
        // when that span is positive, that is when lowX exceeds 1.5 thumb widths (60 px for a 40
        // px thumb).
        if(this.lowX > thumbWidth + thumbWidth/2){
            // mask the area left of the left slider
            canvas.drawRect(thumbWidth, 0, (this.lowX - thumbWidth / 2), viewHeight, maskPaint);
        }
        // The right mask runs from the right thumb's outer edge to barWidth and is skipped once
        // that edge reaches barWidth.
        if(this.highX + thumbWidth/2 < barWidth){
            // mask the area right of the right slider
            canvas.drawRect(Math.round(this.highX + this.thumbWidth/2), 0, this.barWidth, this.viewHeight, maskPaint);
        }
    }

    protected void onLayout(boolean paramBoolean, int left, int top, int right, int bottom) {
        super.onLayout(paramBoolean, left, top, right, bottom);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getMeasuredSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // lowX = bar_width * progress_low / 100.0f + thumb_width / 2
        this.viewHeight = h;
        // Thumb centres travel across barWidth, offset by half a thumb. For width 1000 and a 40 px
        // thumb, barWidth is 960, progress 0 maps to 20 and progress 100 to 980. The 10% gap is
        // round(96.0) = 96 px. Recomputing here lets progress values set before the first measure
        // take effect.
        this.barWidth = w - this.thumbWidth ;
        this.lowX = (this.barWidth * (this.progressLow / 100.0F) + this.thumbWidth / 2);
        this.highX = (this.barWidth * (this.progressHigh / 100.0F) + this.thumbWidth / 2);
        minDistancePx = Math.round(this.barWidth * minDistancePercent); //计算最小的滑动距离，px为单位

        setMeasuredDimension(w, this.viewHeight);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // pressed
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // find out which slider is pressed
            this.touchState = getTouchedThumb(event);
            // onStartTrackingTouch is sent when the press lands on a thumb. Returning false for a
            // press outside both thumbs means Android sends no further events of that gesture
            // here.
            if(this.touchState == TOUCH_LOW || this.touchState == TOUCH_HIGH){
                if(this.listener != null){
                    // finger on the screen
                    this.listener.onStartTrackingTouch();
                }
            }
            // Drag Dragging
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (this.touchState == TOUCH_LOW) {
                // Left thumb, with width 1000, a 40 px thumb and a 96 px gap. Below x 20 it pins
                // to 20. Above 1000 - 96 - 20 = 884 it pins to 960 - 96 + 20 = 884, and the right
                // thumb goes to 980. Otherwise it follows the finger and pushes the right thumb to
                // x + 96 once the gap is 96 or less.
                if (event.getX() < thumbWidth/2) {
                    this.lowX = thumbWidth/2;
                } else if (event.getX() > (getWidth() - this.minDistancePx - thumbWidth/2)){
                    this.lowX = (barWidth - this.minDistancePx + (thumbWidth/2));
                    this.highX = (this.lowX +  this.minDistancePx);
                } else {
                    this.lowX = event.getX();
                    //Maintain a minimum distance  保持一个最小的距离
                    if(this.highX - this.lowX <=  this.minDistancePx){
                        this.highX = event.getX() + minDistancePx;
                    }
                }
                // draw
                redraw();
            }
            else if (this.touchState == TOUCH_HIGH) {
                // Right thumb, same numbers. Below x 20 + 96 = 116 it pins to 116 and the left
                // thumb goes to 20. Above 980 it pins to 980. Otherwise it follows the finger and
                // pushes the left thumb to x - 96 once the gap is 96 or less.
                if(event.getX() < (this.thumbWidth/2 + minDistancePx)) {
                    this.highX = (this.minDistancePx + this.thumbWidth/2);
                    this.lowX = thumbWidth/2;
                } else if (event.getX() > (getWidth() - this.thumbWidth/2)) {
                    this.highX = (barWidth + thumbWidth/2);
                } else{
                    this.highX = event.getX();
                    //Maintain a minimum distance  保持一个最小的距离
                    if(this.highX - this.lowX <=  this.minDistancePx){
                        this.lowX = event.getX() - minDistancePx;
                    }
                }
                // draw
                redraw();
            }
            // final value calculation
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Percentages are reported once per drag, at release, and only when the press began on
            // a thumb.
            if (this.touchState == TOUCH_LOW || this.touchState == TOUCH_HIGH) {
                notifyProgressChanged();
            }
        }
        //Listened return true
        return this.touchState == TOUCH_LOW || this.touchState == TOUCH_HIGH;
    }
    /**
     * Set Minimum Distance Percentage
     *
     * @param minDistancePercent - fraction of the bar width
     */
    public void setMinDistancePercent(float minDistancePercent) {
        this.minDistancePercent = minDistancePercent;
        // Before the first measure barWidth is 0, so this gives 0 until onMeasure recomputes it
        // from the stored fraction.
        minDistancePx = Math.round(this.barWidth * minDistancePercent);
    }

    /**
     * setter Method for the seek bar listener
     *
     * @param listener the listener
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener){
        this.listener = listener;
    }

    public void setProgressHigh(float progress) {
        this.progressHigh = progress;
        // Same mapping as onMeasure. Before the first measure barWidth is 0, so the thumb sits at
        // thumbWidth / 2 until onMeasure places it from the stored progress.
        this.highX = (this.barWidth * (this.progressHigh / 100.0F) + this.thumbWidth / 2);
        redraw();
    }

    public void setProgressLow(float progress) {
        this.progressLow = progress;
        // Mirrors setProgressHigh for the left thumb.
        this.lowX = (this.barWidth * (this.progressLow / 100.0F) + this.thumbWidth / 2);
        redraw();
    }

    public interface OnSeekBarChangeListener {
        /**
         * Values are percentages of barWidth computed from the thumb centres at release.
         */
        void onProgressChanged(VideoSeekBar seekBar, float progressLow, float progressHigh);

        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }

}
