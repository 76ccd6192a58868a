/*
 * Spawns a heart image at each touch passed to addFavor, animates it, then removes it. addFavor
 * converts the event to layout coordinates, adds an ImageView there and asks createFavorAnimator
 * for a sequence. In that sequence, createAppearAnimator fades and scales the view in, then
 * createPathAnimator moves it along a path built from the start, two control points and end that
 * createBezierPoints returns. Those random points are spread across measuredWidth, which onMeasure
 * caches, so taps must arrive after the layout has been measured. When the sequence ends,
 * RemoveViewListener takes the view out again.
 */
package com.fq.wallpaper.view.likeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fq.wallpaper.R;

import java.util.Random;

import bezier.BezierEvaluator;
import bezier.BezierListener;
import log.Logger;

/**
 * 点赞布局
 */
public class FavorLayout extends RelativeLayout {

    public static final String TAG = "FavorLayout";

    /**
     * Half of iconWidth offsets the path's start x, which matches the leftMargin that addFavor
     * derives from its own 250-pixel size.
     */
    public final int iconWidth = (int) (250);
    public final int iconHeight = (int) (250);


    //开始时间
    public final long startDelay = 0;
    public final long endDelay = 0;
    //持续时间
    public final int duration = 500;
    //随机
    public final Random random = new Random();
    public Drawable likeDrawable = null;
    public int measuredWidth;
    public int measuredHeight;

    {
        // An instance initializer runs after the super constructor in every constructor, so the
        // drawable is loaded once per layout and shared by every heart it spawns.
        loadLikeDrawable();
    }

    public FavorLayout(Context context) {
        super(context);
    }

    public FavorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call adds one child, so quick repeated taps animate several hearts independently, each
     * removed by its own listener. Example: x 500 with getLeft 0 gives left 500 and leftMargin
     * 375, centering the 250-wide icon horizontally, while its top edge sits at the touch y.
     */
    public void addFavor(MotionEvent event) {
        int left = (int) (event.getX() - getLeft());
        int top = (int) (event.getY() - getTop());//减去self 距离屏幕的左边和上边距离,得到view内部的坐标轴
        ImageView heartImageView = new ImageView(getContext());
        heartImageView.setImageDrawable(likeDrawable);
        int size = 250;
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.leftMargin = left - size / 2;
        layoutParams.topMargin = (int) top;
        addView(heartImageView, layoutParams);
        Log.e(TAG, "addFavor: add后子view数:" + getChildCount());

        // The listener is attached before start so the end callback cannot be missed.
        Animator set = createFavorAnimator(heartImageView, left, top);
        set.addListener(new RemoveViewListener(heartImageView));
        set.start();

    }

    //当属性动画结束时,从容器中删除该控件
    public class RemoveViewListener extends AnimatorListenerAdapter {
        public final View view;

        public RemoveViewListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Android also calls onAnimationEnd after a cancel, so a cancelled heart is removed as
            // well; without this the layout keeps one finished child per tap.
            removeView(view);
            Log.v(TAG, "removeView后子view数:" + getChildCount());
        }
    }

    /**
     * Plays the 400 ms appear set first, then the 1200 ms path animation, so each heart lives
     * about 1.6 s; setTarget passes the view on to the child animators.
     */
    public final Animator createFavorAnimator(View target, int x, int y) {
        // 点击的时候的三个动画的集合
        AnimatorSet attractInterpolator = createAppearAnimator(target);
        ValueAnimator travelAnimator = createPathAnimator(target, x, y);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(attractInterpolator, travelAnimator);
        set.setTarget(target);
        return set;
    }

    //创建路径动画
    public final ValueAnimator createPathAnimator(View target, int x, int y) {
        PointF[] pointFS = createBezierPoints(x, y);
        // The evaluator gets only the two control points, while start and end are the animator's
        // from and to values, so the array order must stay start, control, control, end.
        BezierEvaluator typeEvaluator = new BezierEvaluator(pointFS[1], pointFS[2]);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(typeEvaluator, pointFS[0], pointFS[3]);
        // BezierListener is given the view and receives every evaluated point.
        valueAnimator.addUpdateListener(new BezierListener(target));//更新坐标
        valueAnimator.setTarget(target);
        // The path runs 1200 ms, independent of the duration field.
        valueAnimator.setDuration(1200L);
        return valueAnimator;
    }

    //创建出现的动画
    public final AnimatorSet createAppearAnimator(final View target) {

        // These three animators raise alpha, X scale and Y scale from 0.3 to 1 together; the set's
        // 400 ms duration and linear interpolator are applied to all three children.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, View.ALPHA, 0.3f, 1f);//透明动画
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.3f, 1f);//X轴缩放
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.3f, 1f);//y轴缩放
        AnimatorSet set = new AnimatorSet();

        set.setDuration(400L);
        set.setInterpolator(new LinearInterpolator());

        set.playTogether(scaleXAnim, alphaAnim, scaleYAnim);
        set.setTarget(target);
        return set;
    }



    /**
     * 获取控制点
     *
     * @param x x
     * @param y y
     * @return 起点、两个控制点和终点
     */
    public final PointF[] createBezierPoints(int x, int y) {
        Logger.log("x=:" + x + "\ty=:" + y);
        PointF[] pointFS = new PointF[4];
        //开始点,第一个
        PointF startP = new PointF();
        // Example with x 400, y 800 and measuredWidth 1080: start (275, 800); first control x in
        // 0..1079, y in 400..799; second control y in 0..399; end x in 0..1079 at y 0, so the path
        // rises to the top.
        startP.x = x - iconWidth / 2;
        startP.y = y;
        pointFS[0] = startP;
        //第一个控制点
        PointF oneP = new PointF();
        // Requires measuredWidth above 0, since Random.nextInt throws on a zero bound and this
        // call is not caught.
        oneP.x = new Random().nextInt(measuredWidth);
        // For any y below 2 the bound y / 2 is 0 or less, nextInt throws IllegalArgumentException,
        // and the catch leaves oneP.y at 0.
        try {
            oneP.y = new Random().nextInt(y / 2) + y / 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        pointFS[1] = oneP;

        //第二个控制点
        PointF twoP = new PointF();
        twoP.x = new Random().nextInt(measuredWidth);
        try {
            // Same guard: with y below 2, twoP.y stays 0.
            twoP.y = new Random().nextInt(y / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pointFS[2] = twoP;
        PointF endP = new PointF();
        endP.x = new Random().nextInt(measuredWidth);
        endP.y = 0;
        pointFS[3] = endP;
        return pointFS;
    }
    //加载点赞图片
    public final void loadLikeDrawable() {
        likeDrawable = getResources().getDrawable(R.mipmap.detail_like_pressed_bg);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached here because createBezierPoints uses measuredWidth as its random bound; before
        // the first measure pass it is 0.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
