/*
 * Base for view animations: a subclass fills the animatorSet, new at each prepare(), in
 * animateView, and this class resets the view before that, applies duration, interpolator and
 * delay, and starts, cancels or queries the set. prepare() must run before start(), because start()
 * only plays what animateView added. The duration is kept in a field and handed to the set only
 * when start() runs.
 */
package app.animation;

import android.view.View;
import android.view.animation.Interpolator;

public abstract class BaseViewAnimator {
    public final static long DEFAULT_DURATION = 1000;
    protected com.nineoldandroids.animation.AnimatorSet animatorSet;
    /**
     * Stays 1000 until setDuration is called, and a new value matters only for the next start().
     */
    protected long duration = DEFAULT_DURATION;

    public BaseViewAnimator() {
        animatorSet = new com.nineoldandroids.animation.AnimatorSet();
    }

    protected abstract void animateView(View target);

    /**
     * Passes 1f for the first three calls, 0 for the next five, and half the measured width and
     * height for the last two; a 200×100 view gets 100 and 50, and an unmeasured view gets 0 and
     * 0.
     */
    protected void resetViewProperties(View target) {
        com.nineoldandroids.view.ViewHelper.setAlpha(target, 1f);
        com.nineoldandroids.view.ViewHelper.setScaleX(target, 1f);
        com.nineoldandroids.view.ViewHelper.setScaleY(target, 1f);
        com.nineoldandroids.view.ViewHelper.setTranslationX(target, 0);
        com.nineoldandroids.view.ViewHelper.setTranslationY(target, 0);
        com.nineoldandroids.view.ViewHelper.setRotation(target, 0f);
        com.nineoldandroids.view.ViewHelper.setRotationY(target, 0f);
        com.nineoldandroids.view.ViewHelper.setRotationX(target, 0f);
        com.nineoldandroids.view.ViewHelper.setPivotX(target, target.getMeasuredWidth() * 1.f / 2);
        com.nineoldandroids.view.ViewHelper.setPivotY(target, target.getMeasuredHeight() * 1.f / 2);
    }

    public BaseViewAnimator prepare(View target) {
        resetViewProperties(target);
        animatorSet = new com.nineoldandroids.animation.AnimatorSet();
        animateView(target);
        return this;
    }

    /**
     * The stored duration is pushed to the set right before it starts, so the latest setDuration
     * value is the one used.
     */
    public void start() {
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public void play() {
        start();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public com.nineoldandroids.animation.AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartDelay() {
        return animatorSet.getStartDelay();
    }

    public boolean isStarted() {
        return animatorSet.isStarted();
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public void end(){
        animatorSet.end();
    }

    public BaseViewAnimator addListener(com.nineoldandroids.animation.Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void removeListener(com.nineoldandroids.animation.Animator.AnimatorListener listener) {
        animatorSet.removeListener(listener);
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    public BaseViewAnimator setStartDelay(long delay) {
        getAnimatorSet().setStartDelay(delay);
        return this;
    }

}
