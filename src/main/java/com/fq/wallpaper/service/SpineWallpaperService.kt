package com.fq.wallpaper.service

import com.fq.common.util.JsonUtils
import com.fq.common.util.SpUtils
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService
import com.fq.wallpaper.spine.WallpaperAdapter
import com.fq.wallpaper.vo.IdolConfigVO
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fq.wallpaper.manager.UserManager as AppInfo
import log.Logger
import report.PetUsageReporter
import java.util.Timer
import java.util.TimerTask

/**
 * 实时动态壁纸
 * 1.根据配置渲染 Spine 壁纸
 * 2.亮屏期间定时上报运行时长
 */
class SpineWallpaperService : AndroidLiveWallpaperService() {

    companion object {
        private const val TAG = "WallpaperService"
        /**
         * 10 * 60 * 1000 = 600000 ms between periodic usage reports.
         */
        private const val REPORT_INTERVAL_MS = 10 * 60 * 1000L // 10分钟
    }

    private lateinit var spineAdapter: WallpaperAdapter
    private lateinit var idolConfig: IdolConfigVO

    // Handler 和 Timer 管理
    private val handler = Handler(Looper.myLooper()!!)
    private var reportTimer: Timer? = null
    /**
     * uptimeMillis does not advance while the device is in deep sleep, so sleep time is not
     * counted as running time.
     */
    private var lastReportTime: Long = SystemClock.uptimeMillis()

    // 屏幕状态监听（延迟初始化）
    private val stateHelper by lazy { ScreenStateMonitor(applicationContext, true) }

    override fun onCreate() {
        super.onCreate()
        Logger.logWithTag(TAG, " > onCreate()")
    }

    override fun onCreateApplication() {
        super.onCreateApplication()
        Logger.logWithTag(TAG, " > AndroidLiveWallpaperService - onCreateApplication()")
        // 加载壁纸配置
        val idolConfigJson = SpUtils.getInstance(this).getString("KEY_IDOL_CONFIG")
        // Nothing is stored until an idol is set from the app (the wallpaper may be picked from the
        // system's list first); libgdx needs initialize() here all the same, so it starts empty.
        if (idolConfigJson == null) initialize(object : ApplicationAdapter() {}) else applyIdolConfig(idolConfigJson)

        // 通过 LiveEventBus 监听语音开关事件
        LiveEventBus.get<Boolean>("SPINE_AUDIO_SWITCH")
            .observeForever(audioSwitchObserver)

        //换肤
        LiveEventBus.get<String>("SPINE_WALLPAPER_CHANGED")
            .observeForever(wallpaperChangeObserver)
        // 屏幕状态监听：仅在亮屏时计时，熄屏停止计时
        stateHelper.setListener(object : ScreenStateMonitor.ScreenStateListener {
            override fun onScreenOn() {
                // If the timer is still running, report the span accumulated so far before the
                // timer restarts and resets the baseline.
                if (reportTimer != null) reportElapsedTime()
                startReportTimer()
            }

            override fun onUserPresent() {
            }

            override fun onScreenOff() {
                // Flush the time counted up to screen-off, then stop, so time with the screen off
                // is never reported.
                reportElapsedTime()
                cancelTimer()
            }
        })

        // 启动计时器
        startReportTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logWithTag(TAG, " > onDestroy()")
        // 清理 Handler
        handler.removeCallbacksAndMessages(null)
        // 移除 EventBus 监听
        LiveEventBus.get<Boolean>("SPINE_AUDIO_SWITCH")
            .removeObserver(audioSwitchObserver)
        LiveEventBus.get<String>("SPINE_WALLPAPER_CHANGED")
            .removeObserver(wallpaperChangeObserver)
        // 注销屏幕状态监听
        stateHelper.release()
        // 取消计时器
        cancelTimer()
        // 最终上报一次
        reportElapsedTime()
    }

    /**
     * 应用壁纸配置
     */
    private fun applyIdolConfig(idolConfigJson: String) {
        val config = AndroidApplicationConfiguration()
        config.getTouchEventsForLiveWallpaper = true
        idolConfig = Gson().fromJson(idolConfigJson, IdolConfigVO::class.java)
        idolConfig.isWallpaper = true

        spineAdapter = WallpaperAdapter(idolConfig).apply {
            listener = object : WallpaperAdapter.WallpaperListener {
                override fun onCreate() {
                    super.onCreate()
                    // A VIP-only config skips the entry animation for users without VIP.
                    if (idolConfig.isVip && !AppInfo.isVip()) {
                        return
                    }
                    // 延迟播放进场动画
                    handler.postDelayed({
                        playEnterAction()
                    }, 300)
                }

                override fun onEvent(event: WallpaperAdapter.EventEnum) {
                    // 不处理事件
                }
            }
        }

        initialize(spineAdapter, config)
    }

    /**
     * 上报壁纸运行时长（秒）
     */
    private fun reportElapsedTime() {
        // Reports are skipped until a config has been parsed, since the id and name come from it.
        if (!::idolConfig.isInitialized) {
            return
        }
        val currentTime = SystemClock.uptimeMillis()
        // Integer division truncates: 1999 ms elapsed reports 1 second, and the remainder is
        // dropped because the baseline moves to currentTime.
        val elapsedSeconds = (currentTime - lastReportTime) / 1000 // 转换为秒

        Logger.log("偶像运行了 $elapsedSeconds 秒")
        //上报数据
        val idolUserId = AppInfo.getUserId()
        PetUsageReporter.reportUsage(
            idolUserId,
            idolConfig.id,
            idolConfig.name,
            elapsedSeconds,
            "virtual"
        )
        lastReportTime = currentTime
    }

    /**
     * 语音开关切换处理
     */
    private fun onVoiceToggled(enabled: Boolean) {
        idolConfig.voice = enabled
        spineAdapter.setVoiceEnabled(enabled)
        // 保存配置
        SpUtils.getInstance(this).putString("KEY_IDOL_CONFIG", JsonUtils.toJson(idolConfig))
    }

    // ==================== 计时器管理 ====================
    private fun startReportTimer() {
        // Cancelling first guarantees at most one timer runs, even if onScreenOn fires repeatedly.
        cancelTimer()
        // Reset the baseline so the first report covers only time since this start.
        lastReportTime = SystemClock.uptimeMillis()

        reportTimer = Timer()
        reportTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread; the report itself is posted to the handler's thread.
                handler.post { reportElapsedTime() }
            }
        }, REPORT_INTERVAL_MS, REPORT_INTERVAL_MS)
    }

    private fun cancelTimer() {
        reportTimer?.cancel()
        reportTimer = null
    }

    // 提取观察者为成员变量
    private val audioSwitchObserver = Observer<Boolean> { enabled ->
        onVoiceToggled(enabled)
    }
    private val wallpaperChangeObserver = Observer<String> { json ->
        // 处理 JSON 数据
        reloadWallpaper(json)
    }

    private fun reloadWallpaper(json: String) {
        // The current adapter, if any (none while the wallpaper started empty), is paused before a
        // new one is built and initialized from the new JSON.
        if (::spineAdapter.isInitialized) spineAdapter.pause()
        applyIdolConfig(json)
    }
}
