/*
 * Plays a frame-by-frame animation on an ImageView by decoding image files from a base directory
 * on each Handler tick. createPlayer copies the mirror flags and repeat count from an action into
 * the manager, then builds an inner FrameAnimPlayer that shows the first frame at once and sizes a
 * reusable bitmap from it. start() posts a self-rescheduling Runnable that advances through the
 * frame names, decodes each one with the mirror settings and sets it on the view, until stop()
 * clears the running flag. Mirror flags, repeat count and loop count live on the manager, so every
 * player from one manager shares them.
 */
package app.frame;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.settings.BitmapUtils;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.welratec.pet.vo.ActionVO;

import java.lang.ref.SoftReference;

/**
 * 帧动画AnimManager.
 * @see FrameAnimManager#createPlayer(ImageView, ActionVO, String)
 */
public class FrameAnimManager {

    /**
     * 帧播放间隔时间.
     */
    private int fps = 58;

    /**
     * x轴镜像.
     */
    protected boolean mirrorX = false;

    /**
     * y轴镜像.
     */
    protected boolean mirrorY = false;

    /**
     * 帧动画重复次数.
     */
    private int repeatCount = 1;
    /**
     * Counts completed passes through the frame list; any player of this manager increments it,
     * and start resets it when it queues a new ticker.
     */
    private int loopCount = 0;

    private Context context;
    /**
     * Created once by getInstance and then reused, so the Context from the first call is the one
     * kept.
     */
    private static FrameAnimManager instance;

    public FrameAnimManager(Context context) {
        this.context = context;
    }

    /**
     * Mirror flags change only when the spec has exactly two entries, with 1 meaning on; otherwise
     * the previous action's flags stay, while the repeat count is always replaced.
     */
    public FrameAnimPlayer createPlayer(ImageView image, ActionVO action, String basePath) {
        int[] mirrorXySpec = action.getMirror();
        if (mirrorXySpec != null && mirrorXySpec.length == 2) {
            this.mirrorX = (mirrorXySpec[0] == 1);
            this.mirrorY = (mirrorXySpec[1] == 1);
        }
        this.repeatCount = action.getRepeat();
        return new FrameAnimPlayer(image, action.getImgs(), action.getDuration(), basePath);
    }

    /**
     * 构造.
     */
    public static FrameAnimManager getInstance(Context context) {
        if (instance == null) {
            instance = new FrameAnimManager(context);
        }
        return instance;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public interface FrameAnimCallback {
        void onStopped();

        void onCompleted();
    }

    /**
     * 帧动画执行执行器.
     */
    public class FrameAnimPlayer {

        /**
         * Built on the constructing thread, so ticks run on that thread's Looper; they call
         * setImageBitmap, which has to run on the UI thread.
         */
        private Handler handler = null;
        /**
         * running is the on/off request from start and stop, while scheduled marks that a ticker
         * is already queued, so a second start() does not post another.
         */
        private boolean running = false;
        private boolean scheduled = false;
        /**
         * Held softly so the player does not keep the view alive; once it is cleared, the next
         * tick ends the loop and reports onStopped.
         */
        private SoftReference<ImageView> viewRef;
        private int frameDuration = 0;
        private BitmapFactory.Options decodeOptions;
        private Bitmap reuseBitmap = null;
        private FrameAnimCallback listener;
        private String basePath;

        // 帧文件名数组.
        private String[] frames = {};
        /**
         * Starts at -1 so the first nextFrame() call moves to 0 and returns frames[0].
         */
        private int frameIndex = -1;

        public FrameAnimPlayer(ImageView image, String[] frames, int duration, String basePath) {
            this.handler = new Handler();
            this.frames = frames;
            this.frameIndex = -1;
            viewRef = new SoftReference<ImageView>(image);
            this.running = false;
            this.scheduled = false;
            this.frameDuration = duration;
            this.basePath = basePath;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // frames must hold at least one entry, or this index throws.
            Bitmap bitmap = decodeFrame(this.frames[0], options);
            if (null != bitmap) {
                image.setImageBitmap(bitmap);
            }
            Drawable drawable = image.getDrawable();
            // Reads back whatever the view now shows; if it is a BitmapDrawable, its size and
            // config shape the reuse bitmap.
            Bitmap shownBitmap = (drawable instanceof BitmapDrawable)
                    ? ((BitmapDrawable) drawable).getBitmap() : null;
            if (shownBitmap != null) {
                // This empty bitmap, sized like the first frame, becomes inBitmap in
                // prepareOptions, so later frames decode into the same memory.
                reuseBitmap = Bitmap.createBitmap(shownBitmap.getWidth(),
                                                  shownBitmap.getHeight(),
                                                  shownBitmap.getConfig());
            }
            prepareOptions();
        }

        Bitmap decodeFrame(String frame, BitmapFactory.Options options) {
            Bitmap bitmap = BitmapUtils.decodeFile(basePath + "/" + frame, options);
            if (null == bitmap) {
                return null;
            }

            if (isMirrorX(FrameAnimManager.this)) {
                bitmap = BitmapUtils.flipHorizontal(bitmap);
            }

            if (isMirrorY(FrameAnimManager.this)) {
                bitmap = BitmapUtils.flipVertical(bitmap);
            }
            return bitmap;
        }

        /**
         * 提取帧文件名.
         */
        private String nextFrame() {
            // With 3 frames and repeatCount 2, the ticks give indices 0,1,2, the wrap makes
            // loopCount 1, the next 0,1,2 wrap brings it to 2 and onCompleted fires; it fires
            // again on every later wrap, since only stop() ends playback.
            this.frameIndex++;
            if (this.frameIndex >= frames.length) {
                // 重复播放次数.
                FrameAnimManager.this.loopCount++;
                if (FrameAnimManager.this.loopCount >= repeatCount && listener != null) {
                    listener.onCompleted();
                }
                this.frameIndex = 0;
            }
            return this.frames[this.frameIndex];
        }

        /**
         * inMutable is needed for decoding into reuseBitmap, and inSampleSize 1 keeps full
         * resolution.
         */
        void prepareOptions() {
            this.decodeOptions = new BitmapFactory.Options();
            if (null != reuseBitmap) {
                this.decodeOptions.inBitmap = reuseBitmap;
            }
            this.decodeOptions.inMutable = true;
            this.decodeOptions.inSampleSize = 1;
        }

        /**
         * 开始.
         */
        public synchronized void start() {
            this.running = true;

            // A ticker is already queued, and setting running to true above is enough to keep it
            // going.
            if (scheduled) {
                return;
            }
            FrameAnimManager.this.loopCount = 0;

            Runnable frameTicker = new Runnable() {
                public void run() {
                    ImageView image = viewRef.get();
                    // A stop is noticed only on the next tick, so onStopped arrives up to one
                    // frameDuration after stop().
                    if (!running || image == null) {
                        scheduled = false;
                        if (listener != null) {
                            listener.onStopped();
                        }
                        return;
                    }
                    // The next tick is posted before decoding, so the frame rate holds even when
                    // the view is hidden or the decode fails.
                    scheduled = true;
                    // 间隔设置
                    handler.postDelayed(this, frameDuration);

                    // 若不在可视范围，则不做处理
                    if (!image.isShown()) {
                        return;
                    }

                    // Reached only while the view is shown, so a hidden view keeps the loop alive
                    // without advancing frameIndex, and playback resumes at the same frame.
                    String frame = nextFrame();
                    Bitmap frameBitmap = null;
                    // Any decode exception is printed and that frame is skipped; the next tick is
                    // already posted.
                    try {
                        if (null == decodeOptions) {
                            prepareOptions();
                        }
                        frameBitmap = decodeFrame(frame, decodeOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (frameBitmap != null) {
                        image.setImageBitmap(frameBitmap);
                    }
                }
            };

            scheduled = true;
            handler.post(frameTicker);
        }

        /**
         * 停止帧动画.
         */
        public synchronized void stop() {
            this.running = false;
        }

        public void setOnAnimStopListener(FrameAnimCallback listener) {
            this.listener = listener;
        }
    }

    /**
     * These static accessors expose the manager's shared state, and the player reads the mirror
     * flags of its enclosing manager through them.
     */
    protected static boolean isMirrorX(final FrameAnimManager manager) {
        return manager.mirrorX;
    }

    protected static boolean isMirrorY(final FrameAnimManager manager) {
        return manager.mirrorY;
    }

    protected static int getLoopCount(final FrameAnimManager animManager) {
        return animManager.loopCount;
    }

    protected static void setLoopCount(FrameAnimManager animManager, int loopCount) {
    	animManager.loopCount = loopCount;
    }

    protected static int getRepeatCount(FrameAnimManager animManager) {
        return animManager.repeatCount;
    }

}
