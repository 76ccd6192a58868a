/*
 * Renders a live wallpaper from three stacked bitmap layers that shift by different amounts as the
 * device tilts. The gravity sensor's x and y readings pass through two low-pass filters into
 * offsetX and offsetY, and each reading posts a frame to a dedicated render HandlerThread. Layers
 * are decoded on the app's disk IO executor from the folder named by the first type "10003"
 * database record. Loading happens when the surface is created and again whenever the
 * PARALLAX_3D_WALLPAPER_CHANGED event fires. Each frame clears the surface and draws layers one,
 * two and three in order, each shifted by the smoothed offsets times its own step, with layer one
 * given the largest step and layer three the smallest. The surface is measured before loading
 * starts, because prescaled decoding depends on its height.
 */
package com.fq.wallpaper.service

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
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import androidx.lifecycle.Observer
import com.fq.common.util.JsonUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.data.db.entity.InteractWallpaperEntity
import com.fq.wallpaper.util.LowPassFilter
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.jeremyliao.liveeventbus.LiveEventBus
import log.Logger

/**
 * Hands the system a new Parallax3DEngine on each call; all drawing state lives in the engine.
 */
class Parallax3DWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return Parallax3DEngine()
    }

    inner class Parallax3DEngine : Engine(), SensorEventListener {

        /**
         * Last configuration read from the database; written on the disk IO thread in
         * applyWallpaperConfig.
         */
        private var currentWallpaper: InteractWallpaperVO? = null

        /**
         * 背景图平铺方式
         *
         *  0 缩放 1 裁剪
         *
         */
        private var scaleMode = 0

        //第一层
        private var layerOne: Bitmap? = null
        private var layerTwo: Bitmap? = null
        private var layerThree: Bitmap? = null

        /**
         * Smoothed gravity x and y readings. The draw methods divide each by 10 and multiply by a
         * layer's step to get a pixel shift, so a full 9.8 reading moves a layer by about its
         * whole step.
         */
        private var offsetX = 0f
        private var offsetY = 0f

        /**
         * Per-layer shift sizes in pixels, set in loadLayers. baseStep comes from layer one's
         * height, and the other two steps are 1.4 and 0.8 times it, so a base of 120 gives 168 and
         * 96.
         */
        private var layerOneStep: Int = 0
        private var baseStep: Int = 0
        private var layerThreeStep: Int = 0

        private lateinit var manager: SensorManager
        /**
         * Null when the device has no gravity sensor; registerSensor then does nothing, and only
         * wallpaper loads post frames.
         */
        private var gravitySensor: Sensor? = null

        /**
         * 是否可以绘制
         */
        private var drawing = false

        /**
         * Created in onSurfaceCreated and quit in onSurfaceDestroyed; every drawFrame call runs on
         * this thread through renderHandler.
         */
        private var renderThread: HandlerThread? = null
        private var renderHandler: Handler? = null


        private val offsetXFilter = LowPassFilter()
        private val offsetYFilter = LowPassFilter()

        /**
         * Starting at 1 rather than 0 keeps the aspect ratio division in drawLayerFit from
         * dividing by zero before onSurfaceCreated measures the surface.
         */
        private var surfaceWidth = 1
        private var surfaceHeight = 1

        /**
         * The same Runnable is posted for every frame request, whether it comes from a sensor
         * event or a finished load.
         */
        private val drawRunnable = Runnable { drawFrame() }

        /**
         * Reloads all layers whenever the wallpaper-changed event is delivered; it is registered
         * in onSurfaceCreated and removed in onSurfaceDestroyed.
         */
        private val wallpaperChangedObserver = Observer<String> {
            loadWallpaperAsync()
        }


        /**
         * Decodes at full size; a missing or undecodable file yields null, and that layer is then
         * skipped when drawing.
         */
        private fun loadBitmap(path: String): Bitmap? =
            BitmapFactory.decodeFile(path)

        /**
         * Scales the image so its height is 1.2 times the surface height, keeping the aspect
         * ratio. For a 2000 px surface and a 3000 px source, the factor is 0.8 and the result is
         * 2400 px high. The decoded source is recycled after createBitmap returns.
         */
        private fun loadScaledBitmap(path: String): Bitmap? {
            val src = BitmapFactory.decodeFile(path) ?: return null
            val scale = surfaceHeight * 1.2f / src.height
            val matrix = Matrix().apply { setScale(scale, scale) }
            return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true).also { src.recycle() }
        }

        /**
         * Only looks the sensor up here; registration waits for the surface to exist.
         */
        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            manager =
                this@Parallax3DWallpaperService.applicationContext.getSystemService(SENSOR_SERVICE) as SensorManager
            gravitySensor = manager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        /**
         * Because registerListener is given no Handler, events arrive on the main thread. The
         * first two values are the gravity x and y components. Each event queues another frame, so
         * the frame rate follows the sensor rate.
         */
        override fun onSensorChanged(event: SensorEvent) {
            val (sensorX, sensorY) = event.values
            offsetX = offsetXFilter.addSample(sensorX)
            offsetY = offsetYFilter.addSample(sensorY)

            renderHandler?.post(drawRunnable)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
        }

        /**
         * The size is read before loadWallpaperAsync so loadScaledBitmap scales against the real
         * height. renderHandler is created before the sensor and the loader start posting frames.
         */
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)

            surfaceWidth = holder.surfaceFrame.width()
            surfaceHeight = holder.surfaceFrame.height()

            // 创建渲染线程
            renderThread = HandlerThread("Parallax3DView").also { it.start() }
            renderHandler = Handler(renderThread!!.looper)

            drawing = true
            registerSensor()
            loadWallpaperAsync()

            //监听 3D视差壁纸更新
            LiveEventBus.get<String>("PARALLAX_3D_WALLPAPER_CHANGED").observeForever(wallpaperChangedObserver)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            // The sensor is unregistered and drawing cleared first, so no new frame requests
            // arrive and any frame still queued returns at once; the filters are reset for the
            // next surface.
            unregisterSensor()
            drawing = false

            offsetXFilter.reset()
            offsetYFilter.reset()
            // Pending frames are dropped before the thread quits, and a frame in progress is waited
            // for, so none runs against a destroyed surface.
            renderHandler?.removeCallbacksAndMessages(null)
            renderThread?.quit()
            renderThread?.join()

            //解除监听 3D视差壁纸更新
            LiveEventBus.get<String>("PARALLAX_3D_WALLPAPER_CHANGED").removeObserver(wallpaperChangedObserver)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // isVisible is read after the super call; the flag is updated when it reports
            // visible or when the wallpaper is being hidden.
            val nowVisible = isVisible
            Logger.log("onVisibilityChanged $visible  $nowVisible")
            //壁纸可不可见
            if (nowVisible || !visible) {
                drawing = visible
                //前台
                if (visible) {
                    registerSensor()
                } else {
                    // When hidden, the sensor stops and queued frames are discarded, so nothing
                    // draws until a later visible call registers the sensor again.
                    unregisterSensor()
                    renderHandler?.removeCallbacksAndMessages(null)
                }
            }
        }

        /**
         * 注册传感器事件监听
         */
        private fun registerSensor() {
            gravitySensor?.also {
                // The rate is 16 * 1000 microseconds, one reading about every 16 ms, or roughly 60
                // per second.
                manager.registerListener(this, it, 16 * 1000)
            }
        }

        /**
         * 取消注册传感器事件监听
         */
        private fun unregisterSensor() {
            manager.unregisterListener(this)
        }

        // ───── 帧回调 ──────────────────────────────────────────────────

        private fun drawFrame() {
            // Returns early when the wallpaper is hidden or the surface is gone, or when no canvas
            // could be locked.
            if (!drawing) return
            val canvas = lockFrameCanvas() ?: return
            // Clearing to transparent ensures nothing from the previous frame remains where a
            // layer draws nothing.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // Layers are drawn in the order one, two, three, so layer three ends on top; a null
            // layer is skipped.
            layerOne?.let { drawLayer(it, layerOneStep, canvas) }

            //第二层
            layerTwo?.let { drawLayer(it, baseStep, canvas) }
            layerThree?.let { drawLayer(it, layerThreeStep, canvas) }

            surfaceHolder.unlockCanvasAndPost(canvas)

        }

        // ───── Canvas 绘制 ─────────────────────────────────────────────

        private fun drawLayer(bitmap: Bitmap, step: Int, canvas: Canvas) {
            // scaleMode 0 crops from the full-size bitmap; any other value takes a surface-sized
            // window from a bitmap prescaled in loadScaledBitmap. loadLayers picks its decoding by
            // the same test.
            if (scaleMode == 0) {
                drawLayerFit(bitmap, step, canvas)
            } else {
                drawLayerCrop(bitmap, step, canvas)
            }
        }

        /**
         * Takes a window 83% of the bitmap height with the surface's aspect ratio, leaving 8.5%
         * above and below for movement, and stretches it over the whole surface. For a 1500 x 2000
         * bitmap on a 1080 x 2340 surface, sh is 1660 and sw is 766, and at zero offset the window
         * starts at x 367, y 170. With a step of 120, an offset of 5 moves the window 60 px,
         * against offsetX horizontally and with offsetY vertically.
         */
        private fun drawLayerFit(bitmap: Bitmap, step: Int, canvas: Canvas) {
            val sh = (bitmap.height * (0.83f)).toInt()
            val sw = (sh * (surfaceWidth.toFloat() / surfaceHeight)).toInt()

            val y = (bitmap.height * 0.085f + offsetY / 10 * step).toInt()
            val x = ((bitmap.width - sw) / 2 - offsetX / 10 * step).toInt()

            val srcRect = Rect(x, y, x + sw, y + sh)
            val dstRect = Rect(0, 0, surfaceWidth, surfaceHeight)
            canvas.drawBitmap(bitmap, srcRect, dstRect, null)
        }

        /**
         * Centres a surface-sized window on the prescaled bitmap and shifts it by the offsets. On
         * a 2000 px surface the bitmap is 2400 px high, so top starts at 200, which leaves room
         * for the 0.05 x 2400 = 120 px base step.
         */
        private fun drawLayerCrop(bitmap: Bitmap, step: Int, canvas: Canvas) {
            val x = offsetX / 10 * step
            val y = offsetY / 10 * step

            val left = ((bitmap.width - surfaceWidth) / 2.0f - x).toInt()
            val top = ((bitmap.height - surfaceHeight) / 2.0f + y).toInt()

            Log.e("offset", "x:$x y:$y")


            val srcRect = Rect(left, top, left + surfaceWidth, top + surfaceHeight)
            val dstRect = Rect(0, 0, surfaceWidth, surfaceHeight)

            canvas.drawBitmap(bitmap, srcRect, dstRect, null)
        }

        private fun lockFrameCanvas(): Canvas? {
            // Uses a hardware-accelerated canvas on Android 8.0 (O) and later, and a software
            // canvas before that.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                surfaceHolder.lockHardwareCanvas()
            } else {
                surfaceHolder.lockCanvas()
            }
        }


        // ───── 图层资源加载 ─────────────────────────────────────────────

        private fun loadWallpaperAsync() {
            // Runs on the disk IO executor because it reads the database and decodes files; the
            // layer fields it sets are then read by the render thread.
            MyApplication.getInstance().appExecutors.diskIO().execute {
                applyWallpaperConfig()
            }
        }

        /**
         * Only the first record of type "10003" is used. With no record, or with no resource
         * folder, the current layers stay as they are and no frame is posted.
         */
        private fun applyWallpaperConfig() {
            // 从 DB 中读取 3D 视差壁纸
            val dbs = MyApplication.getInstance().appDatabase
            val configs: List<InteractWallpaperEntity> = dbs.interactWallpaperDao.getByType("10003")
            if (configs.isEmpty()) return
            val wallpaper = JsonUtils.fromJson(configs[0].data, InteractWallpaperVO::class.java)

            currentWallpaper = wallpaper
            val resourcePath = currentWallpaper?.resourceFolderPath
            if (resourcePath.isNullOrEmpty()) return
            loadLayers(currentWallpaper!!.resourceFolderPath!!)
            renderHandler?.post(drawRunnable)
        }

        /**
         * Expects files named 1.png, 2.png and 3.png in the folder. baseStep comes from layer one
         * alone, at 6% of its height when full-size or 5% when prescaled. If layer one fails to
         * decode, baseStep keeps its previous value (0 at first), and the other steps are derived
         * from it.
         */
        private fun loadLayers(path: String) {
            if (scaleMode == 0) {
                layerOne = loadBitmap("$path/1.png")
                layerTwo = loadBitmap("$path/2.png")
                layerThree = loadBitmap("$path/3.png")
                layerOne?.let {
                    baseStep = (it.height * (0.06f)).toInt()
                }
            } else {
                layerOne = loadScaledBitmap("$path/1.png")
                layerTwo = loadScaledBitmap("$path/2.png")
                layerThree = loadScaledBitmap("$path/3.png")
                layerOne?.let {
                    baseStep = (it.height * (0.05f)).toInt()
                }
            }
            layerOneStep = (baseStep * 1.4f).toInt()
            layerThreeStep = (baseStep * 0.8f).toInt()
        }
    }
}
