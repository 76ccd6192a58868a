/*
 * Configures a BaseViewAnimator through a fluent Builder and starts it as soon as a target view is
 * attached, returning a ViewAnimatorHolder that can query or cancel it. with() creates the
 * Builder, and the setters only store the duration, delay, interpolator and listeners. attachTo()
 * then prepares the animator on the view, applies the stored settings in one pass, adds every
 * listener and plays. The stored values are read only inside attachTo, so every setter must be
 * called before it.
 */
package app.animation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    public static final long DEFAULT_DURATION = 1000;
    public static final long DEFAULT_DELAY = 0;

    /**
     * {@code ViewAnimator.ViewAnimatorHolder} 使用 Builder 模式构建实例，此类负责创建 ViewAnimatorHolder
     */
    public static final class Builder {
        private final BaseViewAnimator animator;
        private View target;
        /**
         * Listeners are kept in call order, and each attachTo call hands every stored listener to
         * the animator again.
         */
        private final List<com.nineoldandroids.animation.Animator.AnimatorListener> listeners = new ArrayList<>();
        private long duration = DEFAULT_DURATION;
        private long delay = DEFAULT_DELAY;
        private Interpolator interpolator;

        public Builder(BaseViewAnimator animator) {
            this.animator = animator;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder addListener(com.nineoldandroids.animation.Animator.AnimatorListener listener) {
            listeners.add(listener);
            return this;
        }

        /**
         * prepare() runs first so the view is reset and its animations are built before duration,
         * interpolator and start delay are applied; play() comes last so it starts with those
         * settings in place.
         */
        private BaseViewAnimator build() {
            animator.prepare(target);
            animator.setDuration(duration).setInterpolator(interpolator).setStartDelay(delay);
            if (listeners.size() > 0) {
                for (com.nineoldandroids.animation.Animator.AnimatorListener listener : listeners)
                    animator.addListener(listener);
            }
            animator.play();
            return animator;
        }

        public ViewAnimatorHolder attachTo(View target) {
            this.target = target;
            return new ViewAnimatorHolder(build(), this.target);
        }

        /**
         * Only resets the given view through the animator; nothing is started or cancelled.
         */
        public void resetTarget(View target){
            if (animator != null) {
                animator.resetViewProperties(target);
            }
        }

    }

    /**
     * ViewAnimatorHolder 负责管理 Builder 创建的 BaseViewAnimator
     */
    public final static class ViewAnimatorHolder {
        private final BaseViewAnimator animator;
        private final View view;

        private ViewAnimatorHolder(BaseViewAnimator animator, View view) {
            this.view = view;
            this.animator = animator;
        }

        public boolean isStarted() {
            return animator.isStarted();
        }

        public boolean isRunning() {
            return animator.isRunning();
        }

        /**
         * Passing true also runs resetViewProperties on the view the holder was attached to, after
         * the cancel.
         */
        public void cancel(boolean shouldResetViewProperties) {
            animator.cancel();
            if (shouldResetViewProperties) animator.resetViewProperties(view);
        }

    }

    public static Builder with(BaseViewAnimator animator) {
        return new Builder(animator);
    }

}
