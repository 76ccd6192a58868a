/*
 * Base for view animations: a subclass fills the shared animatorSet in animateView, and this class
 * resets the view before that, applies duration, interpolator and delay, and starts, cancels or
 * queries the set. prepare() must run before start(), because start() only plays what animateView
 * added. The duration is kept in a field and handed to the set only when start() runs.
 */
package app.animation;

import android.view.View;
import android.view.animation.Interpolator;

public abstract class BaseViewAnimator {
    public final static long DEFAULT_DURATION = 1000;
    protected final h8.d animatorSet;
    /**
     * Stays 1000 until setDuration is called, and a new value matters only for the next start().
     */
    protected long duration = DEFAULT_DURATION;

    public BaseViewAnimator() {
        animatorSet = new h8.d();
    }

    protected abstract void animateView(View target);

    /**
     * Passes 1f for the first three calls, 0 for the next five, and half the measured width and
     * height for the last two; a 200×100 view gets 100 and 50, and an unmeasured view gets 0 and
     * 0.
     */
    protected void resetViewProperties(View target) {
        j8.a_2.o(target, 1f);
        j8.a_2.u(target, 1f);
        j8.a_2.v(target, 1f);
        j8.a_2.y(target, 0);
        j8.a_2.z(target, 0);
        j8.a_2.r(target, 0f);
        j8.a_2.t(target, 0f);
        j8.a_2.s(target, 0f);
        j8.a_2.p(target, target.getMeasuredWidth() * 1.f / 2);
        j8.a_2.q(target, target.getMeasuredHeight() * 1.f / 2);
    }

    public BaseViewAnimator prepare(View target) {
        resetViewProperties(target);
        animateView(target);
        return this;
    }

    /**
     * The stored duration is pushed to the set right before it starts, so the latest setDuration
     * value is the one used.
     */
    public void start() {
        animatorSet.l(duration);
        animatorSet.r();
    }

    public void play() {
        start();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public h8.d getAnimatorSet() {
        return animatorSet;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartDelay() {
        return animatorSet.g();
    }

    public boolean isStarted() {
        return animatorSet.h();
    }

    public boolean isRunning() {
        return animatorSet.i();
    }

    public void end(){
        animatorSet.j();
    }

    public BaseViewAnimator addListener(h8.a_2.a_3 listener) {
        animatorSet.a(listener);
        return this;
    }

    public void removeListener(h8.a_2.a_3 listener) {
        animatorSet.k(listener);
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        animatorSet.m(interpolator);
        return this;
    }

    public BaseViewAnimator setStartDelay(long delay) {
        getAnimatorSet().n(delay);
        return this;
    }

}
