/*
 * Wraps one child that can be dragged vertically, deciding on release whether the drag counts as
 * finished. The drag helper is built with bottom-edge tracking. DragCallback lets any child be
 * captured, pins it horizontally and saves the latest proposed vertical offset in dragOffset. On
 * release, an offset larger than a third of the height calls the finish listener. Otherwise the
 * child animates back to 0, and computeScroll drives that animation frame by frame.
 */
package com.fq.wallpaper.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class SwipeBackLayout extends FrameLayout {

    /**
     * Edge of the last edge drag; it starts as bottom, so releases are checked even without an
     * edge drag.
     */
    public int edgeFlags = ViewDragHelper.EDGE_BOTTOM;

    /**
     * Last proposed vertical offset, recorded before clamping.
     */
    public int dragOffset;

    public View contentView;

    public interface FinishListener {
        void complete();
    }

    public FinishListener finishListener;

    public ViewDragHelper dragHelper;


   public class DragCallback extends ViewDragHelper.Callback {


        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            Log.e("tryCaptureView", "tryCaptureView" + pointerId);
            return true;
        }


        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return 0;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Recorded before clamping: a downward proposal of +40 is stored as 40 while the
            // returned position is 0. Only upward, negative tops pass through unchanged.
            dragOffset = top;
            if (top > 0) {
                return 0;
            }
            return top;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            SwipeBackLayout.this.edgeFlags = edgeFlags;
            Log.e("onEdgeDragStarted", "onEdgeDragStarted");
            // A drag starting at the bottom edge captures the content child directly, even if the
            // touch did not begin on it.
            dragHelper.captureChildView(contentView, pointerId);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            if (edgeFlags == ViewDragHelper.EDGE_BOTTOM) {
                // With a height of 900, any dragOffset whose size exceeds 300, such as -350,
                // counts as a completed swipe; -200 settles back.
                if (Math.abs(dragOffset) > getHeight() / 3) {
                    // call back
                    if (finishListener != null) {
                        // No settle is started here, so the child stays where it was released.
                        finishListener.complete();
                    }
                } else {
                    dragOffset = 0;
                    // Starts the animation back to the origin, which computeScroll keeps running.
                    dragHelper.settleCapturedViewAt(0, 0);
                }
                invalidate();
            }
        }
    }

    public SwipeBackLayout(@NonNull Context context) {
        super(context);
        initDragHelper();
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDragHelper();
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing while the helper is still settling; passing true defers the helper's
        // state callbacks to a posted runnable.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    public final void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout works on exactly one child; any other count after inflation fails at once.
        if (getChildCount() != 1) {
            throw new IllegalStateException("Just contain one Views/ViewGroups ");
        }
        contentView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Claims the whole gesture so the helper receives every later event.
        return true;
    }

    public void setOnFinishScroll(FinishListener finishScroll) {
        finishListener = finishScroll;
    }

}
