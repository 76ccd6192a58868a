/*
 * Serves as libgdx's AndroidApplicationBase for one ApplicationListener. createView must come
 * first: it builds graphics, then input, audio, files, net and clipboard, points the process-wide
 * Gdx fields at them and returns the GL view. pause and resume pass the lifecycle to input, the GL
 * surface and audio, and queue the listener's own step on the GL thread. When graphics could not
 * be built, or after dispose, graphics is null and pause and resume return at once.
 */
package render;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidApplicationLogger;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidClipboard;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.backends.android.DefaultAndroidInput;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * Runs a libgdx ApplicationListener (the idol screen's Spine WallpaperAdapter) in a view of an
 * activity, as libgdx's AndroidFragmentApplication does inside a fragment: createView builds
 * libgdx's graphics (a GL surface view), input, audio, files and net for it and returns the view;
 * pause, resume and dispose follow the screen's lifecycle. Where the device has no OpenGL ES 2.0
 * the view stays empty.
 */
public class AndroidWallpaperView implements AndroidApplicationBase {
    private final Activity activity;
    /**
     * Set by createView; getApplicationListener returns it, and the steps queued on the GL thread
     * call it.
     */
    private ApplicationListener listener;
    private AndroidGraphics graphics;
    private AndroidInput input;
    private AndroidAudio audio;
    private Files files;
    private Net net;
    private Clipboard clipboard;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * construction must happen on a thread that has one, normally the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * libgdx's graphics drains these two lists through getRunnables and getExecutedRunnables when
     * it renders a frame; postRunnable fills the first one.
     */
    private final Array<Runnable> runnables = new Array<>();
    private final Array<Runnable> executedRunnables = new Array<>();
    /**
     * A SnapshotArray lets listeners be added or removed while libgdx iterates over them; add and
     * remove below lock on it.
     */
    private final SnapshotArray<LifecycleListener> lifecycleListeners = new SnapshotArray<>(LifecycleListener.class);
    /**
     * libgdx's levels run none, error, info, debug in rising order, so at LOG_INFO the log and
     * error calls pass and debug calls are dropped.
     */
    private int logLevel = LOG_INFO;
    private ApplicationLogger logger = new AndroidApplicationLogger();
    /**
     * The GL surface view, or a plain empty View when no GL is available; null after dispose.
     */
    private View view;

    public AndroidWallpaperView(Activity activity) {
        this.activity = activity;
    }

    public View createView(ApplicationListener listener) {
        this.listener = listener;
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        try {
            // AndroidGraphics creates the GL surface view and throws when the device lacks OpenGL
            // ES 2.0.
            graphics = new AndroidGraphics(this, config, new FillResolutionStrategy());
        } catch (GdxRuntimeException | LinkageError noGl) {
            // A device without OpenGL ES 2.0 (or without its EGL driver) shows no preview: the
            // screen stays usable and the wallpaper can still be set.
            error("AndroidWallpaperView", "no OpenGL ES 2.0 for the preview", noGl);
            // graphics stays null, as do input, audio, files and net, which is what pause and
            // resume test before touching any of them.
            view = new View(activity);
            return view;
        }
        // Input is given the GL view, so touch and key events are read from that view.
        input = createInput(this, activity, graphics.getView(), config);
        audio = createAudio(activity, config);
        files = new DefaultAndroidFiles(activity.getAssets(), activity, true);
        net = new AndroidNet(this, config);
        clipboard = new AndroidClipboard(activity);
        // The Gdx fields are static and shared by the whole process; they are set before the view
        // is returned so the listener's create, called on the GL thread, sees this instance's
        // modules.
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.net = net;
        view = graphics.getView();
        return view;
    }

    public View getView() {
        return view;
    }

    public void pause() {
        if (graphics == null) return;
        // The screen disposes the listener itself when it is destroyed.
        onGlThreadOnceCreated(listener::pause);
        // After the listener's pause is queued, input stops, then the GL surface and audio pause.
        input.onPause();
        graphics.onPauseGLSurfaceView();
        audio.pause();
    }

    public void resume() {
        if (graphics == null) return;
        // The Gdx fields are set again because another libgdx screen in the process may have
        // replaced them while this one was paused.
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.net = net;
        input.onResume();
        audio.resume();
        graphics.onResumeGLSurfaceView();
        // Queued after the GL surface restarts. If no frame has been drawn yet, the step is
        // skipped, since create has not run.
        onGlThreadOnceCreated(listener::resume);
    }

    /**
     * Runs a step of the listener on the GL thread, as libgdx's own (package-private)
     * graphics.pause() and resume() do, and only once it was created (a frame was drawn).
     */
    private void onGlThreadOnceCreated(Runnable step) {
        // Captured in a local so the queued event still has the graphics object after dispose sets
        // the field to null.
        AndroidGraphics created = graphics;
        ((GLSurfaceView) graphics.getView()).queueEvent(() -> { if (created.getFrameId() > 0) step.run(); });
    }

    /**
     * Only audio is released here. Nulling graphics makes later pause and resume calls return
     * early; the Gdx fields keep pointing at this instance.
     */
    public void dispose() {
        if (audio != null) audio.dispose();
        view = null;
        graphics = null;
    }

    @Override public Context getContext() { return activity; }
    @Override public Array<Runnable> getRunnables() { return runnables; }
    @Override public Array<Runnable> getExecutedRunnables() { return executedRunnables; }
    /**
     * Runs the runnable on the activity's main thread through Activity.runOnUiThread.
     */
    @Override public void runOnUiThread(Runnable runnable) { activity.runOnUiThread(runnable); }
    @Override public void startActivity(Intent intent) { activity.startActivity(intent); }
    @Override public AndroidInput getInput() { return input; }
    @Override public SnapshotArray<LifecycleListener> getLifecycleListeners() { return lifecycleListeners; }
    @Override public Window getApplicationWindow() { return activity.getWindow(); }
    @Override public WindowManager getWindowManager() { return activity.getWindowManager(); }
    /**
     * Immersive-mode requests from libgdx are ignored, and the activity's window is left as it is.
     */
    @Override public void useImmersiveMode(boolean use) { }
    @Override public Handler getHandler() { return handler; }
    @Override public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) { return new DefaultAndroidAudio(context, config); }
    @Override public AndroidInput createInput(Application app, Context context, Object view, AndroidApplicationConfiguration config) { return new DefaultAndroidInput(app, context, view, config); }
    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public Audio getAudio() { return audio; }
    @Override public Files getFiles() { return files; }
    @Override public Net getNet() { return net; }
    /**
     * Each log method passes its message to the logger only when the current level allows that
     * kind, as described at logLevel.
     */
    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) logger.log(tag, message); }
    @Override public void log(String tag, String message, Throwable exception) { if (logLevel >= LOG_INFO) logger.log(tag, message, exception); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) logger.error(tag, message); }
    @Override public void error(String tag, String message, Throwable exception) { if (logLevel >= LOG_ERROR) logger.error(tag, message, exception); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) logger.debug(tag, message); }
    @Override public void debug(String tag, String message, Throwable exception) { if (logLevel >= LOG_DEBUG) logger.debug(tag, message, exception); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger logger) { this.logger = logger; }
    @Override public ApplicationLogger getApplicationLogger() { return logger; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return android.os.Build.VERSION.SDK_INT; }
    /**
     * The Java heap in use: memory the runtime has reserved minus what is still free.
     */
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    @Override public long getNativeHeap() { return android.os.Debug.getNativeHeapAllocatedSize(); }
    @Override public Preferences getPreferences(String name) { return new AndroidPreferences(activity.getSharedPreferences(name, Context.MODE_PRIVATE)); }
    @Override public Clipboard getClipboard() { return clipboard; }
    /**
     * The lock matches the one libgdx's render loop takes on this list. requestRendering is sent
     * through Gdx.graphics, the global, so the runnable runs on the next frame even when
     * continuous rendering is off.
     */
    @Override public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
            Gdx.graphics.requestRendering();
        }
    }
    /**
     * The listener cannot end the activity: the hosting screen alone decides when this view goes
     * away.
     */
    @Override public void exit() { }
    /**
     * The lock on the listener array guards against concurrent changes while libgdx is iterating
     * over it.
     */
    @Override public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) { lifecycleListeners.add(listener); }
    }
    @Override public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) { lifecycleListeners.removeValue(listener, true); }
    }
}
