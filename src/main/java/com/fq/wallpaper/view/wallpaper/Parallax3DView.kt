/*
 * Renders three stacked bitmap layers on a SurfaceView and shifts each by a different amount
 * driven by the gravity sensor, giving a depth effect. setResourceFolder loads the layers and
 * derives their depths. mode must be set before that call, because it picks both the loading and
 * the drawing path. Smoothed sensor readings are stored in offsetX and offsetY, and each reading
 * posts a redraw to a background HandlerThread that exists only between surfaceCreated and
 * surfaceDestroyed. Drawing happens only while the view is visible and resumed, and the lifecycle
 * callbacks toggle that flag along with sensor registration.
 */
package com.fq.wallpaper.view.wallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fq.wallpaper.util.LowPassFilter
import java.util.Arrays
import log.Logger

@SuppressLint("ViewConstructor")
class Parallax3DView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, DefaultLifecycleObserver,
    SensorEventListener {

    companion object {
        const val PARALLAX_LIMIT = 16

        const val MODE_PAN = 0
        const val MODE_TILT = 1
    }

    /**
     * Set before setResourceFolder. MODE_PAN loads bitmaps at native size and draws a cropped
     * window stretched to the view. Any other value loads bitmaps scaled to the view height and
     * draws a view-sized window without scaling.
     */
    var mode = MODE_PAN

    private var layer1: Bitmap? = null
    private var layer2: Bitmap? = null
    private var layer3: Bitmap? = null
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Per-layer shift factor applied to the gravity reading divided by ten. All three are set
     * together in setResourceFolder, with depth1 largest and depth3 smallest.
     */
    private var depth1 = 0
    private var depth2 = 0
    private var depth3 = 0
    private lateinit var manager: SensorManager
    private var sensor: Sensor? = null
    /**
     * Read on the render thread in drawLayers and written on the main thread by the lifecycle and
     * surface callbacks.
     */
    private var resumed = false
    private var renderThread: HandlerThread? = null
    /**
     * Null until the first surfaceCreated, so sensor events that arrive before then post nothing.
     */
    private var renderHandler: Handler? = null
    private var resourceFolder: String? = null
    private val filterX = LowPassFilter()
    private val filterY = LowPassFilter()
    private val drawTask = Runnable { drawLayers() }

    private var surfaceWidth = 1
    private var surfaceHeight = 1

    /**
     * SurfaceHolder.lockHardwareCanvas exists only from API 26, so older versions fall back to the
     * software canvas. Either call may return null when the surface is not ready.
     */
    private fun getCanvas(): Canvas? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.lockHardwareCanvas()
        } else {
            holder.lockCanvas()
        }
    }

    private fun loadBitmap(path: String): Bitmap? {
        return BitmapFactory.decodeFile(path)
    }

    /**
     * Scales the image uniformly so its height is 1.2 times the view's current height, leaving 10%
     * above and below for drawCenteredLayer to shift into. The unscaled decode is recycled after
     * the copy. Example: a view 2000 tall and an image 1000 tall give scale 2.4 and a result 2400
     * tall.
     */
    private fun loadScaledBitmap(path: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path)
        if (null != bitmap) {
            val scale = height * 1.2f / bitmap.height
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            return result
        }
        return null
    }

    /**
     * Runs on the render thread. The clear is needed because layers can be transparent and the
     * surface keeps old content. Layers are painted 1, 2, 3, so layer3 ends up on top.
     */
    private fun drawLayers() {
        if (visibility == VISIBLE && resumed) {
            val canvas = getCanvas()
            if (null != canvas) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                layer1?.let { drawLayer(it, depth1, canvas) }
                layer2?.let { drawLayer(it, depth2, canvas) }
                layer3?.let { drawLayer(it, depth3, canvas) }
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    private fun drawLayer(bitmap: Bitmap, depth: Int, canvas: Canvas) {
        if (mode == MODE_PAN) {
            drawScaledLayer(bitmap, depth, canvas)
        } else {
            drawCenteredLayer(bitmap, depth, canvas)
        }
    }

    private fun drawScaledLayer(bitmap: Bitmap, depth: Int, canvas: Canvas) {
        // Source window is 83% of the bitmap height, with the view's aspect ratio
        val ratio = width.toFloat() / height
        // Together with the 0.085 top offset, this window leaves 8.5% of the height at top and
        // bottom as travel room. Example: a bitmap 1000 tall in a 1080x1920 view gives a window
        // 466 wide and 830 tall, starting at 85 plus the Y shift.
        val heightRect = (0.83f * bitmap.height).toInt()
        val maxWidth = (heightRect * ratio).toInt()

        // Example: with depth 120 and an x reading near 9.8, the window moves about 118 px. X is
        // subtracted and Y is added.
        val offsetX2: Float =
            (offsetX / 10f * depth)
        val offsetY2: Float =
            (offsetY / 10f * depth)

        val top = (0.085f * bitmap.height + offsetY2).toInt()
        val left = ((bitmap.width - maxWidth) / 2 - offsetX2).toInt()
        val src: Rect = Rect(left, top, maxWidth + left, heightRect + top)

        val dst = Rect(0, 0, width, height)
        canvas.drawBitmap(bitmap, src, dst, null)
    }

    private fun drawCenteredLayer(bitmap: Bitmap, depth: Int, canvas: Canvas) {
        val offsetX2 = offsetX / 10f * depth
        val offsetY2 = offsetY / 10f * depth
        // Centers a view-sized window in the bitmap and shifts it as drawScaledLayer does, but src
        // and dst are the same size, so nothing is stretched.
        val left = ((bitmap.width - width) / 2f - offsetX2).toInt()
        val top = ((bitmap.height - height) / 2f + offsetY2).toInt()
        val right = left + width
        val bottom = top + height
        val src = Rect(left, top, right, bottom)
        Log.e("offset","x:$offsetX2 y:$offsetY2")
        val dst = Rect(0, 0, width, height)
        canvas.drawBitmap(bitmap, src, dst, null)
    }

    private fun initSensor() {
        holder.addCallback(this)
        manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Null on devices without a gravity sensor. registerSensor then does nothing and the
        // layers stay still.
        sensor = manager.getDefaultSensor(Sensor.TYPE_GRAVITY)
    }

    fun hasAllLayers(): Boolean = null != layer1 && null != layer2 && null != layer3

    private fun registerSensor() {
        if (null != sensor) {
            // The sampling period is in microseconds, so this asks for a reading about every 16
            // ms.
            manager.registerListener(this, sensor, 16 * 1000)
        }
    }

    private fun unregisterSensor() {
        manager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
        unregisterSensor()
        // Drops draws that are already queued. drawLayers also checks resumed.
        renderHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        registerSensor()
    }

    /**
     * Only the X and Y gravity components are used. Each passes through its own LowPassFilter, and
     * the returned value becomes the offset.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val x: Float = event.values[0]
        val y: Float = event.values[1]
        offsetX = filterX.addSample(x)
        offsetY = filterY.addSample(y)
        renderHandler?.post(drawTask)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun setResourceFolder(path: String) {
        Logger.log("资源文件夹：$path")
        resourceFolder = path

        // Inside apply, height is the bitmap's height, not the view's. Example: a layer1 2000 px
        // tall in MODE_PAN gives depth2 120, then depth1 168 and depth3 96. If layer1 fails to
        // load, depth2 keeps its previous value.
        if (mode == MODE_PAN) {
            layer1 = loadBitmap("$path/1.png")
            layer2 = loadBitmap("$path/2.png")
            layer3 = loadBitmap("$path/3.png")

            layer1?.apply {
                this@Parallax3DView.depth2 = (height * 0.06f).toInt()
            }
        } else {
            // Scaling reads the view height, so this path relies on the view having been laid out.
            layer1 = loadScaledBitmap("$path/1.png")
            layer2 = loadScaledBitmap("$path/2.png")
            layer3 = loadScaledBitmap("$path/3.png")
            layer1?.apply {
                this@Parallax3DView.depth2 = (height * 0.05f).toInt()
            }
        }
        depth1 = (depth2 * 1.4f).toInt()
        depth3 = (depth2 * 0.8f).toInt()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Logger.log("surfaceChanged $format $width $height")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Logger.log("surfaceCreated")
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        Logger.logWithTag("RefreshRate", Arrays.toString(wm.defaultDisplay.supportedRefreshRates))
        surfaceWidth = holder.surfaceFrame.width()
        surfaceHeight = holder.surfaceFrame.height()
        // A new thread is started for each surface. Draws run one at a time on its looper, and one
        // draw is posted at once to paint the first frame.
        renderThread = HandlerThread("Parallax3DView")
        renderThread?.start()
        renderHandler = Handler(renderThread!!.looper)
        renderHandler?.post(drawTask)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Logger.log("surfaceDestroyed")
        // Stops drawing, resets the smoothing so the next surface starts fresh, and waits for the
        // render thread to end before the surface goes away.
        resumed = false
        filterX.reset()
        filterY.reset()
        renderHandler?.removeCallbacksAndMessages(null)
        renderThread?.quit()
        renderThread?.join()
    }

    init {
        // Registers this view for surface callbacks and looks up the sensor. Listening starts only
        // in onResume.
        initSensor()
    }

}
