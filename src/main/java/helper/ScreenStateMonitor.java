package helper;

import android.content.Context;
import android.widget.ImageView;

import com.welratec.pet.vo.ActionVO;

/** Makes the frame animations of the pet figures on the pet screens. */
public class ScreenStateMonitor {
    private static ScreenStateMonitor instance;

    public static synchronized ScreenStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenStateMonitor();
        }
        return instance;
    }

    /** An animation of this action's frames, from the figure's unpacked folder, in the view. */
    public FrameAnimation createAnimation(ImageView view, ActionVO action, String folder) {
        FrameAnimation animation = new FrameAnimation(view);
        animation.setAction(action, folder);
        return animation;
    }

    public static class FrameAnimation extends FrameAnimator {
        public FrameAnimation(ImageView imageView) {
            super(imageView);
        }
    }
}
