/*
 * Hosts a libGDX application on any Android Context instead of an AndroidApplication activity, and
 * hands back its rendering view so a caller can embed it in its own layout. initialize builds the
 * graphics, input, audio, files, net and clipboard backends, then publishes them through the
 * global Gdx fields. Other code must therefore call createView or createDefaultView before
 * anything else touches this host. The caller then drives the lifecycle through pauseApp and
 * resumeApp. Work posted with postRunnable is queued for the render loop, and runOnUiThread posts
 * to the main looper.
 */
package app.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.badlogic.gdx.Application
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.ApplicationLogger
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Graphics
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.Net
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.backends.android.AndroidApplicationBase
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidApplicationLogger
import com.badlogic.gdx.backends.android.AndroidAudio
import com.badlogic.gdx.backends.android.AndroidClipboard
import com.badlogic.gdx.backends.android.AndroidFiles
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.badlogic.gdx.backends.android.AndroidInput
import com.badlogic.gdx.backends.android.AndroidNet
import com.badlogic.gdx.backends.android.AndroidPreferences
import com.badlogic.gdx.backends.android.DefaultAndroidAudio
import com.badlogic.gdx.backends.android.DefaultAndroidFiles
import com.badlogic.gdx.backends.android.DefaultAndroidInput
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy
import com.badlogic.gdx.utils.Array
import com.badlogic.gdx.utils.Clipboard
import com.badlogic.gdx.utils.GdxRuntimeException
import com.badlogic.gdx.utils.SnapshotArray

/**
 * Android host that runs a libGDX application on a plain Context and exposes its graphics view for embedding.
 */
class AndroidAppHost(private val context: Context) : AndroidApplicationBase {
    /**
     * Every lateinit backend is set only in initialize, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var graphics: AndroidGraphics
    private lateinit var input: AndroidInput
    private lateinit var audio: AndroidAudio
    private lateinit var files: AndroidFiles
    private lateinit var net: AndroidNet
    private lateinit var clipboard: AndroidClipboard

    private lateinit var listener: ApplicationListener
    private lateinit var handler: Handler

    private lateinit var logger: ApplicationLogger

    /**
     * Guarded by its own monitor in postRunnable, because other threads may enqueue work while the
     * render loop drains it.
     */
    private val runnables: Array<Runnable> = Array()
    private val executedRunnables: Array<Runnable> = Array()
    private val lifecycleListeners: SnapshotArray<LifecycleListener> = SnapshotArray(LifecycleListener::class.java)
    private var logLevel: Int = Application.LOG_INFO
    /**
     * Only stored and returned here; it starts true and nothing in this class reads it for control
     * flow.
     */
    private var ready: Boolean = true

    override fun getApplicationListener(): ApplicationListener = listener

    override fun getApplicationLogger(): ApplicationLogger = logger

    override fun getAudio(): Audio = audio

    override fun getInput(): AndroidInput = input

    override fun getFiles(): Files = files

    override fun getGraphics(): Graphics = graphics

    override fun getNet(): Net = net

    override fun log(tag: String?, message: String?) {
        // Levels rise from error to info to debug. At LOG_INFO, info and error messages pass and
        // debug messages are dropped.
        if (logLevel >= Application.LOG_INFO) {
            logger.log(tag, message)
        }
    }

    override fun log(tag: String?, message: String?, exception: Throwable?) {
        if (logLevel >= Application.LOG_INFO) {
            logger.log(tag, message, exception)
        }
    }

    override fun error(tag: String?, message: String?) {
        if (logLevel >= Application.LOG_ERROR) {
            logger.error(tag, message)
        }
    }

    override fun error(tag: String?, message: String?, exception: Throwable?) {
        if (logLevel >= Application.LOG_ERROR) {
            logger.error(tag, message, exception)
        }
    }

    override fun debug(tag: String?, message: String?) {
        if (logLevel >= Application.LOG_DEBUG) {
            logger.debug(tag, message)
        }
    }

    override fun debug(tag: String?, message: String?, exception: Throwable?) {
        if (logLevel >= Application.LOG_DEBUG) {
            logger.debug(tag, message, exception)
        }
    }

    override fun setLogLevel(logLevel: Int) {
        this.logLevel = logLevel
    }

    override fun getLogLevel(): Int = logLevel

    override fun setApplicationLogger(applicationLogger: ApplicationLogger) {
        logger = applicationLogger
    }

    override fun getType(): Application.ApplicationType = Application.ApplicationType.Android

    override fun getVersion(): Int = Build.VERSION.SDK_INT

    /**
     * Reports used Java heap in bytes as total minus free. For example, 64 MB total with 20 MB
     * free gives 44 MB.
     */
    override fun getJavaHeap(): Long = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()

    override fun getNativeHeap(): Long = Debug.getNativeHeapAllocatedSize()

    /**
     * Each name maps to its own private SharedPreferences file, so equal names share the same
     * stored values.
     */
    override fun getPreferences(name: String?): Preferences = AndroidPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    override fun getClipboard(): Clipboard = clipboard

    override fun postRunnable(runnable: Runnable) {
        synchronized (runnables) {
            runnables.add(runnable)
            // Wakes the render loop so the queued runnable runs on the next frame even when
            // continuous rendering is off; this depends on Gdx.graphics having been set by
            // initialize.
            Gdx.graphics.requestRendering()
        }
    }

    override fun startActivity(intent: Intent?) = Unit

    override fun useImmersiveMode(immersive: Boolean) = Unit

    override fun getHandler(): Handler = handler

    fun initialize(listener: ApplicationListener, configuration: AndroidApplicationConfiguration) {
        // Fails fast with GdxRuntimeException below API 14 before any backend is created.
        if (getVersion() < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            throw GdxRuntimeException("LibGDX requires Android API Level 14 or later.")
        }

        // The logger is set first so the log methods work while the later backends are being
        // built.
        this.logger = AndroidApplicationLogger()
        graphics = AndroidGraphics(this, configuration, configuration.resolutionStrategy ?: FillResolutionStrategy())
        // Must follow graphics creation, since createInput reads graphics.view.
        input = createInput(this, context, graphics.view, configuration)
        audio = createAudio(context, configuration)
        files = createFiles()
        net = AndroidNet(this, configuration)
        this.listener = listener
        this.handler = Handler(Looper.getMainLooper())
        this.clipboard = AndroidClipboard(context)

        // Ties audio disposal to the lifecycle listeners, so disposing the app also releases
        // audio.
        addLifecycleListener(object : LifecycleListener {
            override fun resume() {}
            override fun pause() {}
            override fun dispose() {
                audio.dispose()
            }
        })

        // These globals are process-wide, so a second host would overwrite them; resumeApp
        // reassigns them for that reason.
        Gdx.app = this
        Gdx.input = input
        Gdx.audio = audio
        Gdx.files = files
        Gdx.graphics = graphics
        Gdx.net = net
    }

    fun createDefaultView(listener: ApplicationListener): View {
        val config = AndroidApplicationConfiguration().apply {
            a = 8
            useAccelerometer = false
            useCompass = false
        }
        return createView(listener, config)
    }

    override fun getApplicationWindow(): Window {
        // Only an Activity context has a window; any other Context gets
        // UnsupportedOperationException.
        if (context !is Activity) {
            throw UnsupportedOperationException()
        }

        return context.window
    }

    /**
     * Runs the whole initialize sequence, so each call rebuilds every backend and repoints the Gdx
     * globals.
     */
    fun createView(listener: ApplicationListener, config: AndroidApplicationConfiguration): View {
        initialize(listener, config)
        return graphics.view.also { view ->
            if (view is GLSurfaceView) {
                // A translucent surface placed on top of the window lets transparent pixels show
                // whatever lies beneath the GL view.
                view.holder.setFormat(PixelFormat.TRANSLUCENT)
                view.setZOrderOnTop(true)
            }
        }
    }

    fun pauseApp() {
        // The GL surface is paused first, then input, and only then is the listener told to pause.
        graphics.onPauseGLSurfaceView()
        input.onPause()
        listener.pause()
    }

    fun resumeApp() {
        // Restores the globals first, since another host may have replaced them while this one was
        // paused.
        Gdx.app = this
        Gdx.input = input
        Gdx.audio = audio
        Gdx.files = files
        Gdx.graphics = graphics
        Gdx.net = net

        getInput().onResume()
        graphics.onResumeGLSurfaceView()
        listener.resume()
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun getReady(): Boolean = ready

    fun getGraphicsView(): View = graphics.view

    fun clearCaches() {
        graphics.clearManagedCaches()
        // A null token removes every pending callback and message on the main handler, including
        // runnables queued through runOnUiThread.
        handler.removeCallbacksAndMessages(null)
    }

    fun createFiles(): AndroidFiles {
        context.filesDir
        // The cast throws ClassCastException unless the context is a ContextWrapper; Activity and
        // Application both are.
        return DefaultAndroidFiles(context.assets, context as ContextWrapper, true)
    }

    override fun createAudio(context: Context, config: AndroidApplicationConfiguration): AndroidAudio {
        return DefaultAndroidAudio(context, config)
    }

    override fun createInput(activity: Application, context: Context, view: Any, config: AndroidApplicationConfiguration): AndroidInput {
        // Uses graphics.view rather than the view argument, so graphics must already exist when
        // this is called.
        return DefaultAndroidInput(this, context, graphics.view, config)
    }

    override fun getWindowManager(): WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    override fun getContext(): Context = context

    override fun getLifecycleListeners(): SnapshotArray<LifecycleListener> = lifecycleListeners

    override fun addLifecycleListener(listener: LifecycleListener) {
        // The SnapshotArray lets the lifecycle listeners be iterated safely while add and remove
        // calls are serialized here.
        synchronized(lifecycleListeners) {
            lifecycleListeners.add(listener)
        }
    }

    override fun removeLifecycleListener(listener: LifecycleListener) {
        synchronized(lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true)
        }
    }

    override fun getRunnables(): Array<Runnable> = runnables

    override fun getExecutedRunnables(): Array<Runnable> = executedRunnables

    override fun runOnUiThread(runnable: Runnable) {
        // Always posts asynchronously to the main looper, even when the caller is already on the
        // main thread.
        handler.post(runnable)
    }

    override fun exit() = Unit
}
