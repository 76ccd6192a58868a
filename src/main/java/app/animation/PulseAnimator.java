/*
 * Animates the view's scaleY and scaleX from 1 up to 1.6 and back to 1 in the shared animatorSet.
 */
package app.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class PulseAnimator extends BaseViewAnimator {
    @Override public void animateView(View target) {
        getAnimatorSet().playTogether(
            ObjectAnimator.ofFloat(target, "scaleY", 1, 1.6f, 1),
            ObjectAnimator.ofFloat(target, "scaleX", 1, 1.6f, 1)
        );
    }
}
