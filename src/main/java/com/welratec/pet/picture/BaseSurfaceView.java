/*
 * Runs a timed drawing loop on its own HandlerThread for a transparent SurfaceView placed above
 * its window. Creating the surface sets running and starts the thread, whose handler posts a
 * DrawLoop. Each pass locks the canvas, hands it to drawFrame, posts it, calls onFrameEnd and
 * reposts itself after frameDuration milliseconds. Destroying the surface clears running, quits
 * the looper and joins the thread, and subclasses supply only drawFrame and onFrameEnd.
 */
package com.welratec.pet.picture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import log.Logger;

public abstract class BaseSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public static final int DEFAULT_FRAME_DURATION = 500;

    public HandlerThread renderThread;

    public Handler renderHandler;
    /**
     * Written on the main thread by the surface callbacks and read on the render thread, hence
     * volatile.
     */
    public volatile boolean running;
    public Canvas canvas;
    /**
     * Delay in milliseconds added after each frame finishes, so the real period is drawing time
     * plus this value.
     */
    public int frameDuration = DEFAULT_FRAME_DURATION;

    public BaseSurfaceView(Context context) {
        super(context);
        init();
    }

    public BaseSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so an override runs before the subclass's field initializers,
     * and fields it sets must have no initializer of their own.
     */
    public void init() {
        getHolder().addCallback(this);
        setupSurface();
    }

    public final void setupSurface() {
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);
    }

    /**
     * A fresh thread is made on each surface creation because a quit looper cannot be started
     * again.
     */
    public final void startRenderThread() {
        renderThread = new HandlerThread("SurfaceViewThread");
        renderThread.start();
        renderHandler = new Handler(renderThread.getLooper());
        renderHandler.post(new DrawLoop());
    }

    /**
     * Quitting the looper drops the pending DrawLoop post, which is what halts the timed loop.
     */
    public final void stopRenderThread() {
        renderThread.quit();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        running = true;
        startRenderThread();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    /**
     * Running is cleared before the looper is quit, and the render thread is joined so no frame
     * touches the surface after this returns.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        running = false;
        stopRenderThread();
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public abstract void drawFrame(Canvas canvas);

    public abstract void onFrameEnd();

    public void setFrameDuration(int frameDuration) {
        this.frameDuration = frameDuration;
    }

    public int getFrameDuration() {
        return frameDuration;
    }

    public class DrawLoop implements Runnable {
        @Override
        public void run() {
            if (!running) return;
            // Reset so the finally block only unlocks a canvas locked during this pass.
            canvas = null;
            try {
                canvas = getHolder().lockCanvas();
                drawFrame(canvas);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log("=======出现错误");
            } finally {
                if (canvas != null) {
                    getHolder().unlockCanvasAndPost(canvas);
                }
                // Returning here skips both the frame end and the reschedule, so a surface torn
                // down mid-frame ends the loop.
                if (!running) return;
                onFrameEnd();
            }
            renderHandler.postDelayed(this, frameDuration);
        }
    }
}
