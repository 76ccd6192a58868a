/*
 * Plays a frame-by-frame image sequence on one ImageView with a Handler-driven ticker. setup()
 * loads an action's frame names, frame duration, mirror flags and repeat count, and shows the
 * first decoded frame. start() posts the ticker, which advances the index, reposts itself and
 * decodes each frame into a reused bitmap. stop() clears the running flag, drops the listener and
 * removes pending ticks. setup() must come before start(), because the ticker reads frames and
 * basePath.
 */
package app.frame;

import android.graphics.Bitmap;

import app.util.settings.BitmapUtils;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.welratec.pet.vo.ActionVO;

public class FrameAnimation {

    private String basePath;
    private BitmapFactory.Options options;
    private Bitmap reusedBitmap;

    /** 是否x轴镜像 */
    private boolean mirrorX = false;

    /** 是否y轴镜像 */
    private boolean mirrorY = false;

    /**
     * 帧动画重复次数.
     */
    private int repeatCount = 1;
    /**
     * Counts full passes and is reset only by setup(), so once repeatCount is reached, onStop runs
     * on every later wrap as well.
     */
    private int loopCount;

    private String[] frames;
    private int frameIndex;
    private int duration;
    private Handler handler;
    private boolean running;
    private boolean scheduled;
    private ImageView imageView;
    private FrameAnimationListener listener;

    public FrameAnimation(ImageView imageView) {
        this.imageView = imageView;
        handler = new Handler();
    }

    Bitmap decodeFrame(String frame, BitmapFactory.Options opts) {
        Bitmap bitmap = BitmapUtils.decodeFile(basePath + "/" + frame, opts);
        if (bitmap == null)
            return null;

        if (mirrorX) {
            bitmap = BitmapUtils.flipHorizontal(bitmap);
        }

        if (mirrorY) {
            bitmap = BitmapUtils.flipVertical(bitmap);
        }

        return bitmap;
    }

    /**
     * Uses the last decoded bitmap as inBitmap only while it has not been recycled; inMutable is
     * needed for that reuse.
     */
    void prepareOptions() {
        options = new BitmapFactory.Options();
        if (reusedBitmap != null && !reusedBitmap.isRecycled()) {
            options.inBitmap = reusedBitmap;
        }
        options.inMutable = true;
        options.inSampleSize = 1;
    }

    public void setup(ActionVO action, String basePath) {
        this.frames = action.getImgs();
        this.basePath = basePath;
        running = false;
        scheduled = false;
        loopCount = 0;
        frameIndex = 0;
        duration = action.getDuration();
        int[] mirrorXySpec = action.getMirror();
        if (mirrorXySpec != null && mirrorXySpec.length == 2) {
            mirrorX = (mirrorXySpec[0] == 1);
            mirrorY = (mirrorXySpec[1] == 1);
        }

        // The first frame is decoded with fresh options rather than the reuse options, and it
        // becomes the first reuse bitmap; frames must not be empty.
        reusedBitmap = decodeFrame(this.frames[0], new BitmapFactory.Options());

        imageView.setImageBitmap(reusedBitmap);
        repeatCount = action.getRepeat();
    }

    /**
     * With 3 frames, ticks show indices 0,1,2, and the fourth tick wraps to 0 and counts one loop;
     * with repeatCount 1, onStop fires there and playback still continues.
     */
    private Runnable frameTicker = new Runnable() {
        public void run() {
            if (!running) {
                scheduled = false;
                return;
            }

            scheduled = true;
            frameIndex++;
            if (frameIndex >= frames.length) {
                loopCount++;
                frameIndex = 0;
                if (loopCount >= repeatCount) {
                    finishLoop();
                }
            }

            // finishLoop may have reached a listener that called stop(), and this re-check then
            // ends the ticker instead of posting again.
            if (scheduled && running) {
                handler.postDelayed(frameTicker, duration);
                String frame = frames[frameIndex];
                // An empty frame name skips drawing for this tick, but the next tick is already
                // posted.
                if (TextUtils.isEmpty(frame))
                    return;
                // Options are built once, on the first tick that needs them, and then kept, so the
                // inBitmap chosen at that point is used for every later decode.
                if (null == options) {
                    prepareOptions();
                }
                Bitmap bitmap = decodeFrame(frame, options);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);

                    if (reusedBitmap != null && reusedBitmap.isRecycled())
                        return;

                    // The shown bitmap becomes the decode target for the next frame, unless the
                    // current reuse bitmap has been recycled.
                    reusedBitmap = bitmap;
                }
            }
        }
    };

    /** 开始动作. */
    public void start() {
        if (listener != null)
            listener.onStart();

        running = true;
        if (scheduled)
            return;

        scheduled = true;
        handler.post(frameTicker);

    }

    public void stop() {
        running = false;
        scheduled = false;
        // The listener is dropped here, so it must be set again before the next start() to receive
        // onStart.
        listener = null;
        if (handler != null) {
            handler.removeCallbacks(frameTicker);
        }
    }

    private void finishLoop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setOnFrameAnimationListener(FrameAnimationListener listener) {
        this.listener = listener;
    }

    public interface FrameAnimationListener {
        void onStart();

        void onStop();
    }
}
