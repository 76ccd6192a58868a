/*
 * A SurfaceView that draws copies of a bitmap loaded from a file, each flying out from the touch
 * point toward a random nearby spot. Touch and lifecycle callbacks arrive on the main thread,
 * while spawning and drawing run as self-reposting tasks on a HandlerThread created in
 * surfaceCreated. The particle list is guarded by the view's monitor. A press starts a spawn loop
 * and a draw loop, and releasing stops spawning. Resume and a new bitmap seed a 50-particle burst
 * from the center, while pause and surface destruction drop all particles and pending tasks.
 */
package com.fq.wallpaper.view.wallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fq.wallpaper.vo.ParticleVO
import kotlin.random.Random
import log.Logger

class FingertipParticleView : SurfaceView,SurfaceHolder.Callback, DefaultLifecycleObserver {

    companion object {
        /**
         * 生命
         */
        private const val particleLifetimeMs = 1500L

        /**
         * 绘制一帧的时间
         */
        private const val frameStepMs = 16L
        /**
         * 每次时间迭代间隔
         */
        private const val frameDelayMs = 16L
    }

    // 粒子资源图片
    private var particleBitmap: Bitmap? = null
    // 粒子bitmap资源缓存
    private val bitmapCache = mutableMapOf<Float, Bitmap?>()

    // 屏幕宽度
    private var surfaceWidth = 0

    // 屏幕高度
    private var surfaceHeight = 0

    // 触摸的坐标
    private var touchX = 0f
    private var touchY = 0f

    // 生成粒子的范围
    private var spreadRadius = 0

    // 核心线程
    private var renderThread: HandlerThread? = null
    // 核心线程处理器
    private var renderHandler: Handler? = null
    // 粒子集合
    private val particles = mutableListOf<ParticleVO>()

    /**
     * Set on press and cleared on release. CreateParticleTask stops reposting once it reads false.
     */
    private var canCreate = false
    /**
     * True from surfaceCreated until surfaceDestroyed. While it is false, drawParticles returns
     * without locking a canvas.
     */
    private var canDraw = false

    /**
     * Single instances, so removeCallbacks in cancelCreate and cancelDraw can find them in the
     * handler queue.
     */
    private val createParticleTask = CreateParticleTask(this)
    private val drawParticleTask = DrawParticleTask(this)

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSurface()
    }

    private fun getCanvas(): Canvas? {
        // Uses a hardware canvas from API 26 (O) on. Either call can return null, and callers then
        // skip the frame.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.lockHardwareCanvas()
        } else {
            holder.lockCanvas()
        }
    }

    /**
     * 清空画布
     */
    private fun clearSurface() {
        getCanvas()?.let { canvas ->
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * 产生一个新粒子
     */
    private fun spawnParticle() {

        // The end point lies up to spreadRadius px from the touch on each axis. With the touch at
        // 540 and a radius of 756, endX lands in [-216, 1296].
        val endX = touchX + (-spreadRadius..spreadRadius).random(Random)
        val endY = touchY + (-spreadRadius..spreadRadius).random(Random)
        // The scale takes one of six values, 0.5 to 1.0 in steps of 0.1, which also bounds
        // bitmapCache to six entries.
        val scale = (5..10).random(Random) / 10f

        // The create task adds on the render thread while the main thread may clear the list.
        synchronized(this) {
            particles.add(ParticleVO(touchX, touchY, endX, endY, scale, 0L, particleLifetimeMs))
        }
    }

    /**
     * 是否可以创建
     */
    fun getCanCreate() = canCreate

    /**
     * 是否可以绘制
     */
    fun getCanDraw() = canDraw

    /**
     * 初始化粒子
     */
    private fun seedParticles() {
        if(particleBitmap == null) return

        synchronized(this) {
            // Runs with the lock held. spawnParticle takes the same monitor again, which
            // reentrancy allows.
            if(particles.isNotEmpty()) {
                particles.clear()
            }
            touchX = surfaceWidth / 2f
            touchY = surfaceHeight / 2f

            repeat(50) {
                spawnParticle()
            }
        }

        scheduleDraw()
    }

    /**
     * 循环绘制粒子
     */
    private fun drawParticles() {
        synchronized(this) {
            if(!canDraw) return

            val canvas = getCanvas()?: return

            // 清空
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // An empty list only cancels queued draws, and the cleared canvas is still posted
            // below.
            if(particles.isEmpty()) {
                cancelDraw()
            }

            // Iterates a copy, so finished particles can be removed from particles inside the
            // loop.
            particles.toList().onEach { particleVO ->
                if(particleVO.isDone()) return@onEach
                val skBitmap = particleBitmap?: return@onEach

                // 当前移动进度
                val progress = particleVO.progress()

                // 按粒子缩放比例计算尺寸
                val currentWidth = skBitmap.width * particleVO.scale
                val currentHeight = skBitmap.height * particleVO.scale

                // 当前进度坐标
                val centerX = particleVO.startX + progress * (particleVO.endX - particleVO.startX)
                val centerY = particleVO.startY + progress * (particleVO.endY - particleVO.startY)
                val destLeft = centerX - currentWidth / 2
                // This corner centers the scaled image. A 40x40 bitmap at scale 0.5 becomes 20x20,
                // so a center of (100, 200) gives (90, 190).
                val destTop = centerY - currentHeight / 2

                // 生成目标图片
                val matrix = Matrix().apply { postScale(particleVO.scale,particleVO.scale) }
                // The cached bitmap is already scaled by the matrix, so it is drawn at its own
                // size. One copy is made per distinct scale and shared by every particle with that
                // scale.
                var newBitmap = bitmapCache[particleVO.scale]
                if(newBitmap == null) {
                    newBitmap = Bitmap.createBitmap(skBitmap, 0, 0,  skBitmap.width, skBitmap.height, matrix, true)
                    bitmapCache[particleVO.scale] = newBitmap
                }

                //绘制图片
                canvas.drawBitmap(newBitmap!!, destLeft, destTop, null)

                // 运行时间已经大于等于粒子的生命时间表示已返回目标点
                particleVO.runtime += frameStepMs
                // Runtime advances by a fixed 16 ms per drawn frame rather than by elapsed time,
                // so it reaches 1500 after 94 frames however long those frames take.
                if(particleVO.isDone()) {
                    // 移除粒子
                    particles.remove(particleVO)
                }
            }

            // 解锁绘图
            holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * surfaceview初始化
     */
    private fun initSurface() {
        holder.addCallback(this)
        // The transparent pixel format and top z-order let particles show over the window content
        // beneath.
        holder.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
    }

    /**
     * 执行生产粒子任务
     */
    private fun scheduleCreate() {
        renderHandler?.post(createParticleTask)
    }

    /**
     * 执行绘制粒子任务
     */
    private fun scheduleDraw() {
        // Runs on the render thread and removes any queued draw task before posting one, so
        // repeated calls keep a single draw loop.
        renderHandler?.post {
            cancelDraw()
            renderHandler?.post(drawParticleTask)
        }
    }

    /**
     * 取消创建粒子
     */
    private fun cancelCreate() {
        renderHandler?.removeCallbacks(createParticleTask)
    }

    /**
     * 取消绘制粒子
     */
    private fun cancelDraw() {
        renderHandler?.removeCallbacks(drawParticleTask)
    }

    /**
     * 生产粒子
     */
    private class CreateParticleTask(private val view: FingertipParticleView) : Runnable {
        override fun run() {
            if(!view.canCreate) return
            view.spawnParticle()
            // Spawns one particle about every 16 ms while canCreate stays true.
            view.renderHandler?.postDelayed(this, frameDelayMs)
        }
    }

    /**
     * 绘制粒子
     */
    private class DrawParticleTask(private val view: FingertipParticleView) : Runnable {
        override fun run() {
            // Keeps drawing while particles remain. Once the list is empty it clears the surface
            // and stops reposting, so the loop ends until scheduleDraw runs again.
            if(view.particles.isNotEmpty()) {
                view.drawParticles()
                view.renderHandler?.postDelayed(this, frameDelayMs)
            } else {
                view.clearSurface()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resuming starts over with a fresh center burst, provided a bitmap has been set.
        seedParticles()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        synchronized(this) {
            particles.clear()
        }
        // A null token removes every pending create and draw task.
        renderHandler?.removeCallbacksAndMessages(null)
        clearSurface()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger.log(event.action.toString())
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                canCreate = true
                // Raw coordinates are relative to the screen, not to this view.
                touchX = event.rawX
                touchY = event.rawY
                scheduleCreate()
                scheduleDraw()
            }

            MotionEvent.ACTION_MOVE -> {
                touchX = event.rawX
                touchY = event.rawY
            }

            else -> {
                // Up, cancel and every other action stop spawning. The draw loop keeps running
                // until the existing particles finish.
                canCreate = false
                cancelCreate()
            }
        }
        return true
    }

    /**
     * 设置是否可以创建
     */
    fun setCanCreate(canCreate: Boolean) {
        this.canCreate = canCreate
    }

    /**
     * 设置是否可以绘制
     */
    fun setCanDraw(canDraw: Boolean) {
        this.canDraw = canDraw
    }

    /**
     * 使用指定路径图片替换粒子并刷新
     */
    fun setFilePath(path: String) {
        // If decoding fails, particleBitmap becomes null and seedParticles does nothing. The swap
        // and the cache reset happen under the lock, so a frame in progress never mixes the old
        // cache with the new bitmap.
        val bitmap = BitmapFactory.decodeFile(path)
        synchronized(this) {
            particleBitmap = bitmap
            bitmapCache.clear()
        }
        seedParticles()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Logger.log("surfaceChanged $format $width $height")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Logger.log("surfaceCreated")
        // A new render thread is made per surface. Work scheduled before this point is dropped,
        // because renderHandler is still null.
        renderThread = HandlerThread("ParticleViewThread").apply { start() }
        renderHandler = Handler(renderThread!!.looper)

        surfaceWidth = holder.surfaceFrame.width()
        surfaceHeight = holder.surfaceFrame.height()
        // The radius is 70% of the smaller view dimension, for example 756 for a 1080 x 2340 view.
        spreadRadius = if (width <= height) width * 7 / 10 else height * 7 / 10

        canDraw = true
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Logger.log("surfaceDestroyed")
        synchronized(this) {
            // Done under the lock, so a frame being drawn finishes before the thread is quit.
            canDraw = false
            particles.clear()
            bitmapCache.clear()
            renderHandler?.removeCallbacksAndMessages(null)
            renderThread?.quit()
        }
    }
}
