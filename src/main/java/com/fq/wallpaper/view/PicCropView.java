/*
 * Shows an image window that the user drags across the view, with two mask views covering the
 * space outside it. Touch events reaching this view are fed into a ViewDragHelper built on the
 * inner layout. The helper lets only the crop image be captured and clamps its position to the
 * view's bounds. On each move it reports the new position to the listener and resizes the masks
 * through moveCro. setViewSize and setCropArea store the sizes that moveCro subtracts from, so
 * both should run before the first drag.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.fq.wallpaper.R;

public class PicCropView extends FrameLayout {

    public static final String TAG = "PicCropView";

    /**
     * Tracks drags of cropImage; it receives events only through onInterceptTouchEvent and
     * onTouchEvent below.
     */
    public ViewDragHelper dragHelper;

    public FrameLayout mainLayout;

    public ImageView cropImage;

    public View maskLeft;

    public View maskRight;

    /**
     * Full size of this view in pixels, set by setViewSize; mask sizes are computed from it.
     */
    public int viewWidth, viewHeight;

    /**
     * Size of the crop window, set by setCropArea.
     */
    public int cropWidth, cropHeight;

    /**
     * Picks the axis the masks follow: true sizes the mask heights above and below the window,
     * false sizes the mask widths to its left and right.
     */
    public boolean isVertical;

    public CropListener cropListener;

    public PicCropView(@NonNull Context context) {
        this(context, null);
    }

    public PicCropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicCropView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflated with this view as parent, so the layout's views become children here and the
        // lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pic_crop, this);
        mainLayout = findViewById(R.id.layout_main);
        cropImage = findViewById(R.id.iv_crop);
        maskLeft = findViewById(R.id.mask_left);
        maskRight = findViewById(R.id.mask_right);

        dragHelper = ViewDragHelper.create(mainLayout, 1.0f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the crop image can be dragged; touches on the masks or the background start
                // no drag.
                return child == cropImage;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                final int leftBound = getPaddingLeft();
                final int rightBound = getWidth() - child.getWidth();
                // Keeps the window inside the view. With zero padding, a 1080 px wide view and a
                // 600 px window, a drag to left 700 is held at 480 and a drag to -20 is held at 0.
                final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
                return newLeft;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                final int topBound = getPaddingTop();
                final int bottomBound = getHeight() - child.getHeight();
                // Applies the same clamp on the vertical axis, between the top padding and the
                // view height minus the window height.
                final int vNewLeft = Math.min(Math.max(top, topBound), bottomBound);
                return vNewLeft;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                Log.d(getLogTag(), "onViewPositionChanged left=" + left + ",top=" + top + ",dx=" + dx + ",dy=" + dy);
                Log.d(getLogTag(), "onViewPositionChanged maskLeft.x=" + cropImage.getX() + ", top=" + cropImage.getTop());

                // The listener sees the clamped position before the masks are resized.
                if (cropListener != null) {
                    cropListener.onCropChanged(left, top, dx, dy);
                }
                moveCro(left, top);
            }
        });
    }

    /**
     * Keeps the masks filling the space on both sides of the window along the axis chosen by
     * isVertical. In vertical mode, with viewHeight 1920, cropHeight 1080 and top 300, the upper
     * mask becomes 300 px tall and the lower one 1920 - 1080 - 300 = 540 px. Horizontal mode does
     * the same with widths.
     */
    public final void moveCro(int left, int top) {
        FrameLayout.LayoutParams cropParams = (FrameLayout.LayoutParams) cropImage.getLayoutParams();
        cropParams.leftMargin = left;
        cropParams.topMargin = top;
        if (isVertical) {
            FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) maskLeft.getLayoutParams();
            maskParams.height = top;
            maskLeft.setLayoutParams(maskParams);

            maskParams = (FrameLayout.LayoutParams) maskRight.getLayoutParams();
            maskParams.height = viewHeight - cropHeight - top;
            maskRight.setLayoutParams(maskParams);
        } else {
            FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) maskLeft.getLayoutParams();
            maskParams.width = left;
            maskLeft.setLayoutParams(maskParams);

            maskParams = (FrameLayout.LayoutParams) maskRight.getLayoutParams();
            maskParams.width = viewWidth - cropWidth - left;
            maskRight.setLayoutParams(maskParams);
        }

    }

    /**
     * Sizes and places the window, then sizes the masks around it. A left of 0 gives masks as wide
     * as the window, sized to the heights above and below it. Otherwise, a top of 0 gives masks as
     * tall as the window, sized to the widths left and right of it. When both are 0 the first
     * branch wins; when neither is 0 the masks are left as they were. Reads viewWidth and
     * viewHeight, so setViewSize should come first.
     */
    public void setCropArea(int left, int top, int cropWidth, int cropHeight, boolean isVertical) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.isVertical = isVertical;

        FrameLayout.LayoutParams cropParams = (FrameLayout.LayoutParams) cropImage.getLayoutParams();
        cropParams.width = cropWidth;
        cropParams.height = cropHeight;
        cropParams.leftMargin = left;
        cropParams.topMargin = top;
        cropImage.setLayoutParams(cropParams);

        if (left == 0) {
            FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) maskLeft.getLayoutParams();
            maskParams.width = cropWidth;
            maskParams.height = top;
            maskLeft.setLayoutParams(maskParams);

            maskParams = (FrameLayout.LayoutParams) maskRight.getLayoutParams();
            maskParams.width = cropWidth;
            maskParams.height = viewHeight - cropHeight - top;
            maskRight.setLayoutParams(maskParams);
        } else if (top == 0) {
            FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) maskLeft.getLayoutParams();
            maskParams.width = left;
            maskParams.height = cropHeight;
            maskLeft.setLayoutParams(maskParams);

            maskParams = (FrameLayout.LayoutParams) maskRight.getLayoutParams();
            maskParams.width = viewWidth - cropWidth - left;
            maskParams.height = cropHeight;
            maskRight.setLayoutParams(maskParams);
        }
    }

    /**
     * Records the size for the mask math and applies it to this view's layout params. Those params
     * must already exist, as they do once the view is inflated into or added to a parent.
     */
    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the drag helper decide when a gesture becomes a drag that should be taken from the
        // children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true claims the whole gesture, so the helper gets every later event of it.
        return true;
    }

    public static String getLogTag() {
        return TAG;
    }

    public interface CropListener {

        /**
         * Receives the clamped left and top of the window and the change since the last move.
         */
        void onCropChanged(int left, int top, int dx, int dy);
    }

    public void setVideoCropListener(CropListener listener) {
        cropListener = listener;
    }
}
