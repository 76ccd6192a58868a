/*
 * Turns a draggable image into a slide-to-confirm control. The image's touch listener moves it
 * with the finger, clamped to the size of moveLayout, and feeds a percentage to the progress bar
 * while dragging. On release the image snaps either back to the start with the hint text, or to
 * the right end with the completion text and a call to the listener if one is set. Drag state
 * (previous touch point, layout size, current edges) sits in fields shared by the listener and
 * reset(), so each gesture relies on ACTION_DOWN to refresh it.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.fq.wallpaper.R;

public class HorizontalMoveView extends LinearLayout {

    public View rootView;
    public RelativeLayout moveLayout;
    public ProgressBar progressBar;
    public ImageView moveImage;
    public TextView moveText;

    // 父布局高度，宽度，水平方向移动范围
    public int parentWidth, parentHeight, dragRange;
    // 最后的位置坐标
    public float lastRawX, lastRawY;
    // 按下时时间，手指移动的坐标
    public long downTime;
    public float downRawX, downRawY;
    public long upTime;
    // view宽度
    public int moveWidth;
    public boolean moved;
    /**
     * Raw position of the previous touch event; each move measures its offset from here and then
     * overwrites it, so dragging is incremental rather than measured from the press.
     */
    public int touchX, touchY;
    /**
     * Edges of the dragged image, kept from the last move so the release branch and reset() can
     * reuse them.
     */
    public int leftBound, rightBound, topBound, bottomBound;
    public OnMoveCompleteListener listener;
    // 视图是否可以移动
    public boolean moveState = true;

    public HorizontalMoveView(Context context) {
        super(context);
        initViews(context);
    }

    public HorizontalMoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HorizontalMoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HorizontalMoveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public final OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            if (!moveState) {
                return true;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    touchX = (int) event.getRawX();
                    touchY = (int) event.getRawY();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downTime = System.currentTimeMillis();
                    // Layout and image sizes are read again on every press, so the move and
                    // release branches use the current layout.
                    parentWidth = moveLayout.getWidth();
                    parentHeight = moveLayout.getHeight();
                    moveWidth = moveImage.getWidth();
                    dragRange = parentWidth - moveWidth;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - touchX;
                    int dy = (int) event.getRawY() - touchY;
                    if (dx != 0 || dy != 0) {
                        moved = true;
                    }
                    //拖动component到达的位置
                    leftBound = view.getLeft() + dx;
                    topBound = view.getTop() + dy;
                    rightBound = view.getRight() + dx;
                    bottomBound = view.getBottom() + dy;
                    //左边界处理
                    if (leftBound < 0) {
                        leftBound = 0;
                        rightBound = leftBound + view.getWidth();
                    }
                    //右边界处理
                    if (rightBound > parentWidth) {
                        rightBound = parentWidth;
                        leftBound = rightBound - view.getWidth();
                    }
                    //上边界处理
                    if (topBound < 0) {
                        topBound = 0;
                        bottomBound = topBound + view.getHeight();
                    }
                    //下边界处理
                    if (bottomBound > parentHeight) {
                        bottomBound = parentHeight;
                        topBound = bottomBound - view.getHeight();
                    }
                    // The edges are now clamped inside the layout: with a 400-wide layout and a
                    // 100-wide image, a computed 320..420 becomes 300..400. The horizontal and
                    // vertical clamps work independently.
                    view.layout(leftBound, topBound, rightBound, bottomBound);
                    touchX = (int) event.getRawX();
                    touchY = (int) event.getRawY();
                    // Progress measures the image's right edge against the layout width: with a
                    // 400 layout and a 100 image, left 0 gives 25 and left 300 gives 100, so
                    // dragging never shows less than the image's own share.
                    int progress = (leftBound + moveWidth) * 100 / parentWidth;
                    setProgress(progress);
                    break;
                case MotionEvent.ACTION_UP:
                    // Completion needs the image at the far right: any left edge short of layout
                    // width minus image width, even by one pixel, snaps back to 0 with the bar
                    // emptied.
                    if (leftBound < parentWidth - moveImage.getWidth()) {
                        leftBound = 0;
                        showHint();
                    } else {
                        leftBound = parentWidth - moveImage.getWidth();
                        showComplete();
                    }
                    view.layout(leftBound, topBound, rightBound, bottomBound);
                    // A position set only through layout() is lost at the next layout pass, so it
                    // is copied into the margins. The cast requires the image's parent to be a
                    // RelativeLayout.
                    Rect rect = new Rect();
                    view.getHitRect(rect);
                    RelativeLayout.LayoutParams relayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    relayoutParams.leftMargin = rect.left;
                    relayoutParams.topMargin = rect.top;
                    view.setLayoutParams(relayoutParams);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture is not a release, so it never completes; snap back.
                    reset();
                    break;

            }
            // Consuming ACTION_DOWN is what lets the image receive the rest of the gesture's
            // events.
            return true;
        }
    };

    /**
     * The release branch at the far end is this class's only caller. The text is updated before
     * the listener runs.
     */
    public void showComplete() {
        moveText.setVisibility(VISIBLE);
        moveText.setText(R.string.move_complete_str);
        moveText.setTextColor(Color.WHITE);
        progressBar.setProgress(100);
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    /**
     * Returns the image to the start using the last gesture's edges with left forced to 0. It pins
     * that position through the margins as on release, then restores the hint text and an empty
     * bar.
     */
    public void reset() {
        leftBound = 0;
        moveImage.layout(leftBound, topBound, rightBound, bottomBound);
        Rect rect = new Rect();
        moveImage.getHitRect(rect);
        RelativeLayout.LayoutParams relayoutParams = (RelativeLayout.LayoutParams) moveImage.getLayoutParams();
        relayoutParams.leftMargin = rect.left;
        relayoutParams.topMargin = rect.top;
        moveImage.setLayoutParams(relayoutParams);
        showHint();
    }

    public void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.horizontal_move_view,
                this);
        moveLayout = rootView.findViewById(R.id.move_layout);
        progressBar = rootView.findViewById(R.id.move_progress);
        moveImage = rootView.findViewById(R.id.move_imageview);
        moveText = rootView.findViewById(R.id.move_textview);
        moveImage.setOnTouchListener(touchListener);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void showHint() {
        moveText.setVisibility(VISIBLE);
        moveText.setText(R.string.move_you_check_str);
        moveText.setTextColor(ContextCompat.getColor(getContext(), R.color.fh_ffeaea));
        progressBar.setProgress(0);
    }

    public void setListen(OnMoveCompleteListener listen) {
        this.listener = listen;
    }

    /**
     * Disabling also freezes a drag under way, since its remaining events, the release included,
     * are swallowed.
     */
    public void setMoveState(boolean isMove) {
        moveState = isMove;
    }

    public interface OnMoveCompleteListener {
        void onComplete();
    }
}
