/*
 * setAction, and optionally a listener, must be set before start. start resets the counters,
 * clears pending posts and schedules frameRunnable on the main handler. Each run decodes one file
 * and reposts itself until the repeat count is reached. stop cancels pending frames without
 * calling onEnd.
 */
package helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.welratec.pet.vo.ActionVO;

/**
 * Plays a pet action's frames (its images in the unpacked folder) in an ImageView: each frame
 * lasts the action's duration in ms, the frames run the action's repeat count, mirrored as the
 * action says, then the listener hears onEnd and the last frame stays.
 */
public class FrameAnimator {

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActionVO action;
    private String folder;
    private OnFrameAnimationListener listener;
    private int frameIndex;
    private int playedRepeats;
    private boolean running;

    public FrameAnimator(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setAction(ActionVO action, String folder) {
        this.action = action;
        this.folder = folder;
    }

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.listener = listener;
    }

    public void start() {
        // With nothing to play it returns at once: onStart is not called and any playback already
        // running goes on.
        if (action == null || action.getImgs() == null || action.getImgs().length == 0) return;
        // Clears a previous run's pending frame so that two frame chains do not interleave.
        handler.removeCallbacksAndMessages(null);
        frameIndex = 0;
        playedRepeats = 0;
        running = true;
        if (listener != null) listener.onStart();
        handler.post(frameRunnable);
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            String[] imgs = action.getImgs();
            // Each frame is read from the folder joined with its image name. A missing or
            // undecodable file leaves the previous frame showing, but the index still advances.
            Bitmap bitmap = BitmapFactory.decodeFile(folder + "/" + imgs[frameIndex]);
            if (bitmap != null) {
                imageView.setImageBitmap(mirror(bitmap));
            }
            frameIndex++;
            if (frameIndex >= imgs.length) {
                frameIndex = 0;
                playedRepeats++;
                // A repeat below 1 still plays once. For example, 3 images with repeat 2 show 6
                // frames, then onEnd fires.
                if (playedRepeats >= Math.max(1, action.getRepeat())) {
                    running = false;
                    if (listener != null) listener.onEnd();
                    return;
                }
            }
            // A duration below 1 ms is clamped to 1, so frames are never posted with zero delay.
            handler.postDelayed(this, Math.max(1, action.getDuration()));
        }
    };

    /** A mirror of {1, 0} flips the frame horizontally, {0, 1} vertically, {1, 1} both. */
    private Bitmap mirror(Bitmap bitmap) {
        int[] mirror = action.getMirror();
        // A missing, wrong-length or all-zero mirror returns the decoded bitmap untouched.
        if (mirror == null || mirror.length != 2 || (mirror[0] == 0 && mirror[1] == 0)) return bitmap;
        Matrix matrix = new Matrix();
        matrix.setScale(mirror[0] == 1 ? -1 : 1, mirror[1] == 1 ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}
