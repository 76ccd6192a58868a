/*
 * Live wallpaper that draws a stored background with image particles that burst from the screen
 * centre when loaded and stream from the finger while it touches. The configuration is read from
 * the local database on a disk IO thread, bitmaps are decoded there, and the particle reset is
 * posted to a dedicated render HandlerThread. On that thread two Runnables repost themselves every
 * 16 ms: the emitter adds particles while a finger is down, and the animator redraws the
 * background and every particle until the list empties. Spawning, drawing and surface teardown
 * synchronize on the engine, and a LiveEventBus event triggers a full reload.
 */
package com.fq.wallpaper.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import androidx.lifecycle.Observer
import com.fq.common.util.JsonUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.vo.ParticleVO
import com.jeremyliao.liveeventbus.LiveEventBus
import log.Logger

class FingertipParticleWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return FingertipParticleEngine()
    }

    /**
     * 粒子壁纸引擎，负责绘制粒子
     */
    inner class FingertipParticleEngine : Engine() {
        private var particleImage: Bitmap? = null           // 粒子图像
        private var background: Bitmap? = null              // 桌面背景
        private var surfaceWidth = 0                        // 屏幕宽度
        private var surfaceHeight = 0                       // 屏幕高度
        private var touchX = 0F                             // 触控点X坐标
        private var touchY = 0F                             // 触控点Y坐标
        private var emitRadius = 0                          // 发射半径
        private var touching = false                        // 用户是否正在触摸屏幕
        private var animating = false                       // 是否正在动画状态
        private var renderThread: HandlerThread? = null     // 渲染线程
        private var renderHandler: Handler? = null          // 渲染线程Handler
        private var config: InteractWallpaperVO? = null     // 当前配置信息

        /**
         * Keyed by particle scale. Scales come from (5..10)/10, so at most six copies (0.5 to 1.0)
         * exist per particle image. The cache is cleared when a new image loads or the surface is
         * destroyed.
         */
        private val scaledBitmapCache = mutableMapOf<Float, Bitmap>() // 缓存不同 scale 的图像
        private val particles = mutableListOf<ParticleVO>()  // 粒子

        // 发射粒子任务
        private val emitter = object : Runnable {
            // Reposts itself every 16 ms while a finger is down, about 62 particles per second. It
            // ends when touching turns false or stopEmitting removes it.
            override fun run() {
                if (!touching) return
                spawnParticle()
                renderHandler?.postDelayed(this, 16) // 控制每16ms生成一个粒子
            }
        }

        // 绘制粒子任务
        private val animator = object : Runnable {
            // With no particles left, draws the background once and stops rescheduling, so an idle
            // wallpaper draws nothing more until startAnimating runs again.
            override fun run() {
                if (particles.isEmpty()) {
                    drawBackground()
                    return
                }
                drawFrame()
                renderHandler?.postDelayed(this, 16)
            }
        }

        // 观察壁纸变更事件，动态刷新壁纸
        private val wallpaperObserver = Observer<String> { loadConfigAsync() }

        /**
         * 绘制背景
         */
        private fun drawBackground() {
            val canvas = lockSurfaceCanvas()
            if (canvas != null) {
                paintBackground(canvas)
                surfaceHolder.unlockCanvasAndPost(canvas)
            }
        }


        /**
         * 新增粒子
         */
        private fun spawnParticle() {
            // Aims at a random point within emitRadius of the current touch on each axis. For a
            // 1080x2400 surface emitRadius is 756, so endX lies in touchX-756..touchX+756.
            val endX = touchX + (-emitRadius..emitRadius).random()
            val endY = touchY + (-emitRadius..emitRadius).random()
            val varianceX = (5..10).random() / 10f
            val scale = varianceX
            val particle = ParticleVO(touchX, touchY, endX, endY, scale, 0L, 1500L)
            // The emitter adds on the render thread while the main thread may clear the list.
            synchronized(this) {
                particles.add(particle)
            }
        }

        /**
         * 初始化粒子参数
         */
        private fun initParticles() {
            // 确保背景和粒子都有值
            if (particleImage == null || background == null) return

            // 确保列表中不存在数据
            if (particles.isNotEmpty()) particles.clear()
            // 中心点
            touchX = surfaceWidth / 2f
            touchY = surfaceHeight / 2f
            // Fifty particles burst from the surface centre, because touchX and touchY were just
            // set to it. startAnimating then draws the burst without waiting for a touch.
            val count = 50
            repeat(count) {
                spawnParticle()
            }
            startAnimating()
        }

        /**
         * 绘制壁纸背景
         * @param canvas 画布
         */
        private fun paintBackground(canvas: Canvas) {
            // Clears to transparent first, so particles from the previous frame are not left
            // showing wherever the background bitmap does not cover.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            background?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }

        /**
         * 动态绘制壁纸背景和粒子
         */
        private fun drawFrame() {
            // Holds the engine lock for the whole frame, so spawnParticle and surface teardown
            // cannot change the list mid-frame. Returns without drawing once animating is false,
            // that is, when hidden or destroyed.
            synchronized(this) {
                if (!animating) return
                val canvas = lockSurfaceCanvas() ?: return
                // 绘制背景
                paintBackground(canvas)

                // 绘制粒子
                if (particles.isEmpty()) {
                    stopAnimating()
                } else {
                    // 使用列表复制对象继续循环绘制
                    val particlesWrapper = particles.toList()
                    // Iterates over a copy, so removing finished particles from particles inside
                    // the loop does not break the iteration.
                    particlesWrapper.forEach {
                        if (it.isDone()) return@forEach
                        particleImage?.let { image ->
                            val progress = it.progress()
                            // 计算图像缩放后的宽度和高度
                            val scaledWidth = image.width * it.scale
                            val scaledHeight = image.height * it.scale

                            // 计算当前粒子的位置
                            val x = it.startX + (it.endX - it.startX) * progress - scaledWidth / 2f
                            // Interpolates from start to end by progress, then subtracts half the
                            // scaled size so the image is centred on that point. For example, a
                            // 100 px image at scale 0.5 is 50 px wide and is drawn 25 px left of
                            // the point.
                            val y = it.startY + (it.endY - it.startY) * progress - scaledHeight / 2f

                            // 使用缓存的 Bitmap，避免每次绘制时都创建新的 Bitmap
                            val matrix = Matrix().apply {
                                postScale(it.scale, it.scale)
                            }
                            // A scaled copy is created only the first time this scale is used with
                            // the current image.
                            val scaledBitmap = scaledBitmapCache.getOrPut(it.scale) {
                                Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
                            }
                            // After drawing, runtime advances a fixed 16 per frame rather than by
                            // measured time, so particle motion follows the actual frame rate.
                            canvas.drawBitmap(scaledBitmap, x, y, null)

                            // 每次绘制一帧，假设每帧的时间为 16 毫秒
                            it.runtime += 16

                            // 检查粒子是否已经完成，完成后从列表中移除
                            if (it.isDone()) {
                                particles.remove(it)
                            }
                        }
                    }
                }
                surfaceHolder.unlockCanvasAndPost(canvas)
            }
        }

        /**
         * 申请锁定Surface画布
         */
        private fun lockSurfaceCanvas(): Canvas? {
            // Uses a hardware canvas on API 26 and above and a software one otherwise. A null
            // result means the surface is unavailable, and callers skip the frame.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return surfaceHolder.lockHardwareCanvas()
            }
            return surfaceHolder.lockCanvas()
        }


        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // 创建 HandlerThread，用于渲染和粒子生成
            renderThread = HandlerThread("ParticleWallpaperThread")
            // The render thread must exist before loadConfigAsync runs, because loadBitmaps posts
            // the particle reset to renderHandler and a null handler would drop it.
            renderThread!!.start()
            renderHandler = Handler(renderThread!!.looper)

            // 获取屏幕宽高
            surfaceWidth = holder.surfaceFrame.width()
            surfaceHeight = holder.surfaceFrame.height()
            // 计算发射半径
            emitRadius = if (surfaceWidth <= surfaceHeight) surfaceWidth * 7 / 10 else surfaceHeight * 7 / 10
            // Must be true before the first frame, since drawFrame returns early otherwise.
            animating = true
            loadConfigAsync()
            // observeForever has no lifecycle owner, so the observer is removed explicitly in
            // onSurfaceDestroyed.
            LiveEventBus.get("FINGERTIP_PARTICLE_WALLPAPER_CHANGED", String::class.java).observeForever(wallpaperObserver)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            // Stops rendering under the engine lock, so no frame is mid-draw while the list and
            // cache are cleared. Pending emitter and animator posts are dropped before the thread
            // quits.
            synchronized(this) {
                animating = false
                particles.clear()
                scaledBitmapCache.clear()
                renderHandler?.removeCallbacksAndMessages(null)
                renderThread?.quit() // 停止渲染线程
            }
            LiveEventBus.get("FINGERTIP_PARTICLE_WALLPAPER_CHANGED", String::class.java).removeObserver(wallpaperObserver)
        }

        override fun onTouchEvent(event: MotionEvent) {
            super.onTouchEvent(event)
            // Only ACTION_DOWN starts emitting and animating, and MOVE just updates the point the
            // emitter reads on its next tick. Any other action, such as UP or CANCEL, stops
            // emission, while the animator keeps drawing until the existing particles finish.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touching = true
                    touchX = event.rawX
                    touchY = event.rawY
                    startEmitting()
                    startAnimating()
                }

                MotionEvent.ACTION_MOVE -> {
                    touchX = event.rawX
                    touchY = event.rawY
                }

                else -> {
                    touching = false
                    stopEmitting()
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            val isVisible = isVisible
            Logger.log("onVisibilityChanged $visible  $isVisible")
            // Ignores the callback when it disagrees with the engine's current isVisible state.
            if (isVisible != visible) return
            this.animating = visible
            // On hiding, particles and all pending emitter and animator posts are dropped and a
            // plain background frame is drawn. Becoming visible only sets animating, and drawing
            // resumes on the next touch or config reload.
            if (!visible) {
                synchronized(this) {
                    particles.clear()
                }
                renderHandler?.removeCallbacksAndMessages(null)
                drawBackground()
            }
        }

        /**
         * 解码本地图像
         */
        private fun loadBitmaps() {
            config?.let {
                // Decoding runs on the disk IO thread that called loadConfig. The cache clear and
                // burst are posted to the render thread, where drawFrame fills the cache, so
                // scaled copies of the previous image are not reused.
                background = BitmapFactory.decodeFile(it.bgPath)
                particleImage = BitmapFactory.decodeFile(it.material?.filePath)
                renderHandler?.post {
                    scaledBitmapCache.clear()
                    initParticles()
                }
            }
        }

        /**
         * 异步加载配置档
         */
        private fun loadConfigAsync() {
            MyApplication.getInstance().appExecutors.diskIO().execute { loadConfig() }
        }

        /**
         * 加载配置档
         */
        private fun loadConfig() {
            // Only the first stored record is used. With none, the previous config and bitmaps
            // stay in place.
            val list = MyApplication.getInstance().appDatabase.interactWallpaperDao.getByType("10001")
            if (list.isEmpty()) return
            config = JsonUtils.fromJson2(list[0].data, InteractWallpaperVO::class.java)
            loadBitmaps()
        }

        /**
         * 开始发射粒子
         */
        private fun startEmitting() {
            renderHandler?.post(emitter)
        }

        /**
         * 开始动画渲染
         */
        private fun startAnimating() {
            // Removing any pending animator before running it keeps a single 16 ms loop, so
            // repeated touches do not stack extra frames.
            renderHandler?.post {
                renderHandler?.removeCallbacks(animator)
                animator.run()
            }
        }

        /**
         * 停止发射粒子
         */
        private fun stopEmitting() {
            renderHandler?.removeCallbacks(emitter)
        }

        /**
         * 停止动画渲染
         */
        private fun stopAnimating() {
            renderHandler?.removeCallbacks(animator)
        }
    }
}
