/*
 * Animates the view's scaleY and scaleX from 1 up to 1.6 and back to 1 in the shared animatorSet.
 */
package app.animation;

import android.view.View;

import h8.l_2;

public class PulseAnimator extends BaseViewAnimator {
    @Override public void animateView(View target) {
        getAnimatorSet().D(
            l_2.s0(target, "scaleY", 1, 1.6f, 1),
            l_2.s0(target, "scaleX", 1, 1.6f, 1)
        );
    }
}
