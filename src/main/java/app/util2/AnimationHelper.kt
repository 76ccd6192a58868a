/*
 * Shows and hides views with short alpha and translate animations. fadeIn and slideIn post a
 * delayed task that makes the view visible and then starts the animation, while fadeOut starts at
 * once. Each call builds its own animation, so calls share no state.
 */
package app.util2

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

class AnimationHelper {

    companion object {
        private fun showWithFade(llRoot: LinearLayout, alphaAnimation: AlphaAnimation) {
            llRoot.visibility = View.VISIBLE
            llRoot.startAnimation(alphaAnimation)
        }

        private fun showWithSlide(
            group: ViewGroup,
            ctrlAnimation: TranslateAnimation,
        ) {
            group.visibility = View.VISIBLE
            group.startAnimation(ctrlAnimation)
        }

        fun fadeIn(llRoot: LinearLayout) {
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 100
            // fillAfter keeps alpha at 1 after the 100 ms run, and the view is shown 90 ms after
            // the call.
            alphaAnimation.fillAfter = true
            llRoot.context ?: return
            llRoot.postDelayed({
                showWithFade(llRoot, alphaAnimation)
            }, 90)
        }

        /**
         * Visibility is left as it was, so after 80 ms fillAfter holds the view transparent while
         * it keeps its layout space.
         */
        fun fadeOut(llRoot: LinearLayout) {
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 80
            alphaAnimation.fillAfter = true

            llRoot.context ?: return
            llRoot.startAnimation(alphaAnimation)
        }

        fun slideIn(group: ViewGroup?) {
            // Y starts one height of the view below its place (1f relative to self) and ends at 0,
            // and X stays fixed.
            val tempAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
            )
            tempAnimation.duration = 200
            group ?: return
            group.context ?: return
            group.postDelayed({
                showWithSlide(group, tempAnimation)
            }, 100)
        }
    }


}
