/*
 * Lets the user slide a fixed-size crop frame sideways across a view, with the areas on either
 * side covered by two masks. Touch events reaching this view are forwarded to a ViewDragHelper
 * bound to the inner layout. The helper only captures the crop image and clamps it inside the
 * view's width. After each move, the masks are resized to fill the space left and right of the
 * frame, and the new offset goes to the listener. setViewSize and then setCropSize must run before
 * dragging, because the centred start position and mask widths come from the sizes they store.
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
import androidx.customview.widget.ViewDragHelper;

import com.fq.wallpaper.R;

public class VideoCropView extends FrameLayout {
    private static final String TAG = VideoCropView.class.getSimpleName();
    private FrameLayout layoutMain;
    private ImageView cropImage;
    private View maskLeft;
    private View maskRight;
    private ViewDragHelper dragHelper;
    private OnCropPositionListener cropListener;

    public VideoCropView(Context context) {
        this(context, null);
    }

    public VideoCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View view = mInflater.inflate(R.layout.layout_video_crop, this);
        layoutMain = view.findViewById(R.id.layout_main);
        cropImage = view.findViewById(R.id.iv_crop);
        maskLeft = view.findViewById(R.id.mask_left);
        maskRight = view.findViewById(R.id.mask_right);
        // No clampViewPositionVertical override is given, and the callback's default returns 0, so
        // the frame only moves horizontally.
        dragHelper = ViewDragHelper.create(layoutMain, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                final int leftBound = getPaddingLeft();
                final int rightBound = getWidth() - child.getWidth();
                // Keeps the frame fully inside the view. With padding 0, a 1080 px view and a 600
                // px frame, left is limited to 0..480, so a drag to 500 lands at 480.
                final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
                return newLeft;
            }
            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                Log.d(TAG, "onViewPositionChanged left=" + left + ",top=" + top + ",dx=" + dx + ",dy=" + dy);
                Log.d(TAG, "onViewPositionChanged maskLeft.x=" + cropImage.getX());
                if (cropListener != null) {
                    cropListener.onPositionChanged(left, top, dx ,dy);
                }
                // Writes the dragged offset back into the layout params, so the layout passes
                // triggered by the mask resizes place the frame where it was dragged.
                layoutCropLeft(left);
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // 如果当前拖动的是cropImage，那么返回true，表示可以拖动
                return (child == cropImage);
            }
        });
    }

    private int viewWidth, viewHeight, cropWidth, cropHeight;
    /**
     * The masks split the rest of the width around the frame. With viewWidth 1080, cropWidth 600
     * and left 200, the left mask is 200 px and the right mask 280 px. The crop image's margin is
     * edited in place; the masks' setLayoutParams calls request the layout that applies it.
     */
    private void layoutCropLeft(int left) {
        FrameLayout.LayoutParams cropLayoutParams = (LayoutParams) cropImage.getLayoutParams();
        cropLayoutParams.leftMargin = left;

        LayoutParams layoutParamsLeft = (LayoutParams) maskLeft.getLayoutParams();
        layoutParamsLeft.width = left;
        maskLeft.setLayoutParams(layoutParamsLeft);

        LayoutParams layoutParamsRight = (LayoutParams) maskRight.getLayoutParams();
        layoutParamsRight.width = viewWidth -cropWidth - left;
        maskRight.setLayoutParams(layoutParamsRight);
    }

    public void setViewSize(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        // getLayoutParams has no value until the view gets params from a parent or inflation, so
        // call this after that.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = viewWidth;
        layoutParams.height = viewHeight;
        setLayoutParams(layoutParams);
    }

    public void setCropSize(int cropWidth, int cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;

        LayoutParams layoutParams = (LayoutParams) cropImage.getLayoutParams();
        layoutParams.width = cropWidth;
        layoutParams.height = cropHeight;
        // Centres the frame: (1080 - 600) / 2 = 240 for the margin and for each mask. This uses
        // the viewWidth stored by setViewSize.
        layoutParams.leftMargin = (viewWidth - this.cropWidth) / 2;
        cropImage.setLayoutParams(layoutParams);

        LayoutParams layoutParamsLeft = (LayoutParams) maskLeft.getLayoutParams();
        layoutParamsLeft.width = (viewWidth - this.cropWidth) / 2;
        maskLeft.setLayoutParams(layoutParamsLeft);

        LayoutParams layoutParamsRight = (LayoutParams) maskRight.getLayoutParams();
        layoutParamsRight.width = layoutParamsLeft.width;
        maskRight.setLayoutParams(layoutParamsRight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true from onTouchEvent keeps the rest of the gesture coming here, so the
        // helper can follow the whole drag.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void setVideoCropListener(OnCropPositionListener cropListener) {
        this.cropListener = cropListener;
    }

    public interface OnCropPositionListener {
        void onPositionChanged(int left, int top, int dx, int dy);
    }
}
