/*
 * Plays a frame-by-frame animation on an ImageView from a resource array of drawable ids.
 * getInstance keeps one shared FrameAnimator whose array id and timing value are overwritten on
 * every call, and createFor reads the current array into an id list and wraps it in a new
 * FrameAnimation. The animation posts a Runnable to a Handler that reschedules itself each frame,
 * decoding the next frame into one reused mutable bitmap. The stop listener is called only from
 * inside that Runnable, when it finds running cleared or the view reclaimed.
 */
package app.anim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;

import java.lang.ref.SoftReference;

/**
 * 必须通过静态工厂后再创建类的实例
 */
public class FrameAnimator {
    private static FrameAnimator instance;

    private int fps = 50;
    private int animResId = R.array.loading_anim;
    private Context context = MyApplication.getInstance().getApplicationContext();

    /**
     * @param fps 帧动画速度
     * @return returns an instance of FrameAnimator
     */
    public static FrameAnimator getInstance(int animResId, int fps) {
        if (instance == null) {
            instance = new FrameAnimator();
        }

        // Runs on every call, so a later call changes the settings for the shared instance;
        // animations already created keep their own frames and delay.
        instance.configure(animResId, fps);

        return instance;
    }

    public void configure(int animResId, int fps) {
        this.animResId = animResId;
        this.fps = fps;
    }

    public FrameAnimation createFor(ImageView imageView) {
        // The value stored as fps is passed on as the frame delay, which postDelayed treats as
        // milliseconds.
        return new FrameAnimation(imageView, loadFrames(animResId), fps);
    }

    /**
     * Array entries that are not resource references come back as id 0.
     */
    private int[] loadFrames(int anim_resId) {
        TypedArray typedArray = context.getResources().obtainTypedArray(anim_resId);
        int length = typedArray.length();
        int[] loadingAnim = new int[typedArray.length()];
        for (int i = 0; i < length; i++) {
            loadingAnim[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        return loadingAnim;
    }

    public class FrameAnimation {

        /**
         * 优化位图使用内存
         */
        private Bitmap bitmap = null;
        private final SoftReference<ImageView> viewRef;
        private final BitmapFactory.Options decodeOptions;
        private final int[] frames;
        private final int frameDelay; // 每一帧时间间隔
        private int frameIndex; // 当前播放动画帧数
        private boolean running; // 用于判断是否正在播放动画
        private boolean animating; // 用于判断动画是否结束
        private final Handler handler = new Handler();
        private OnAnimStopListener stopListener;

        public FrameAnimation(ImageView imageView, final int[] frameSequence,
                              int frameInterval) {
            this.frames = frameSequence;
            // Starting at -1 makes the first advanceFrame return index 0, so frame 0, already
            // shown by the constructor, is shown again on the first tick.
            this.frameIndex = -1;
            this.viewRef = new SoftReference<>(imageView);
            this.running = false;
            this.animating = false;
            this.frameDelay = frameInterval;
            // 以下根据原始图片配置位图
            imageView.setImageResource(frameSequence[0]);
            // Assumes the first frame loads as a BitmapDrawable; the blank copy with its size and
            // config becomes inBitmap so each decode reuses that memory.
            Bitmap src = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inBitmap = bitmap;
            decodeOptions.inMutable = true;
            decodeOptions.inSampleSize = 1;

        }

        /**
         * Wraps around: with three frames the indices run 0, 1, 2, 0, 1.
         */
        private int advanceFrame() {
            frameIndex++;
            if (frameIndex >= frames.length) {
                frameIndex = 0;
            }
            return frames[frameIndex];
        }

        /**
         * Starts the animation {@link Runnable} or resumes the animation
         * if it is paused.
         */
        public synchronized void start() {
            running = true;

            // A second start while the loop is scheduled only sets running, so no duplicate
            // Runnable is posted.
            if (animating) { // if animation is running, then return
                return;
            }

            Runnable animation = new Runnable() {

                @Override
                public void run() {
                    final ImageView imageView = viewRef.get();
                    if (!running || imageView == null) {
                        animating = false;
                        if (stopListener != null) {
                            stopListener.onAnimStop();
                        }
                        return;
                    }

                    animating = true;
                    // Rescheduling before drawing keeps the loop alive while the view is hidden,
                    // where the index does not advance, and after a failed decode.
                    handler.postDelayed(this, frameDelay); // 间隔时间延时播放下一帧

                    if (imageView.isShown()) {
                        int nextResId = advanceFrame();
                        if (bitmap == null) { // 不存在时直接赋原始资源并返回
                            imageView.setImageResource(nextResId);
                            return;
                        }
                        Bitmap nextBitmap = null;
                        try {
                            nextBitmap = BitmapFactory.decodeResource(imageView.getResources(), nextResId, decodeOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (nextBitmap != null) {
                            imageView.setImageBitmap(nextBitmap); // 建议配合android:src="@null"使用
                        } else { // 获取失败回收掉已有bitmap并赋原始资源
                            imageView.setImageResource(nextResId);
                            bitmap.recycle();
                            bitmap = null;
                        }
                    }
                }
            };

            animating = true;
            handler.post(animation); // 开始播放
        }

        public synchronized void stop() {
            running = false;
            animating = false;
            // Removes the pending Runnable too, so a stopped animation does not reach the branch
            // that calls the listener.
            handler.removeCallbacksAndMessages(null);
        }

        public void setOnAnimStopListener(OnAnimStopListener mStopListener) {
            this.stopListener = mStopListener;
        }

    }

    public interface OnAnimStopListener {
        void onAnimStop();
    }

}
