/*
 * Fades the view's alpha from 1 to 0 while moving its translationY up by half its parent's height.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ObjectAnimator;

public class FadeOutAnimator extends BaseViewAnimator {
    @Override
    public void animateView(View target) {
        // For a parent 300 pixels tall, translationY ends at -150.
        ViewGroup targetGroup = (ViewGroup)target.getParent();
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(target, "alpha", 1, 0),
                           ObjectAnimator.ofFloat(target, "translationY", 0, -targetGroup.getHeight() / 2));
    }
}
