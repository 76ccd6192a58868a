/*
 * Keeps home-screen widgets refreshed from a foreground service on three schedules. A one-second
 * main-thread poll and the system time broadcasts both watch for a new minute, then refresh the
 * widgets whose IDs map to one-minute intervals. Battery broadcasts refresh widgets 1 and 3021.
 * When hourly widgets exist, a main-thread task fires at each hour boundary to refresh them and
 * reschedule itself. Database reads and widget updates run on the app's disk IO executor, while
 * scheduling stays on the main-thread Handler. Each start command rechecks the stored widgets and
 * stops the service when none are stored.
 */
package com.fq.wallpaper.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService
import app.core.ReceiverUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.util.WidgetNotificationHelper
import log.Logger
import app.util.settings.WidgetUpdater

/**
 * 按分钟与按小时两种间隔刷新桌面组件
 */
class WidgetUpdateService : LifecycleService() {

    /**
     * Built on the first start command and reused by later ones.
     */
    private var notificationHelper: WidgetNotificationHelper? = null

    /** 主线程 Handler，驱动分钟轮询与小时刷新 */
    private val mainHandler = Handler(Looper.getMainLooper())


    //上次刷新时的分钟数
    private var lastMinute = -1L


    /**
     * Posted on mainHandler for each hour boundary; it only hands the work to the disk IO
     * executor, where the next run is scheduled.
     */
    private val hourlyRefreshTask = Runnable { scheduleHourlyRefresh() }

    /**
     * The first run always refreshes, since lastMinute starts at -1 and no real minute count
     * matches it. After that, a poll within about a second of a minute boundary sees the change.
     * The runnable keeps reposting itself until removed.
     */
    private val minuteTickRunnable: Runnable = object : Runnable {
        override fun run() {
            val currentMinute = System.currentTimeMillis() / MINUTE_MILLIS
            if (currentMinute != lastMinute) {
                lastMinute = currentMinute
                Logger.log("WidgetUpdateService Handler 更新触发 (minute=$currentMinute)")
                scheduleMinuteRefresh()
            }
            //每秒检查一次分钟是否变化
            mainHandler.postDelayed(this, 1000)
        }
    }


    /**
     * Receivers and the ticker start once per service instance here, while the hourly schedule
     * waits for onStartCommand.
     */
    override fun onCreate() {
        super.onCreate()
        Logger.log("WidgetUpdateService onCreate")
        registerBatteryReceiver()
        registerTimeReceiver()
        startMinuteTicker()
    }

    /**
     * removeCallbacksAndMessages(null) drops both the minute ticker and any pending hourly task
     * before the receivers are unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.log("WidgetUpdateService onDestroy")
        mainHandler.removeCallbacksAndMessages(null)
        unregisterBatteryReceiver()
        unregisterTimeReceiver()
        stopMinuteTicker()
    }

    /**
     * startForeground runs on every start command, before the widget check. The
     * immediatelyUpdateWidget extra defaults to false, and the == true comparison also covers a
     * null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("WidgetUpdateService onStartCommand")
        val helper = notificationHelper ?: WidgetNotificationHelper(MyApplication.getInstance()).also { notificationHelper = it }

        startForeground(2, helper.buildForegroundNotification())
        refreshWidgets(intent?.getBooleanExtra("immediatelyUpdateWidget", false) == true)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 2011、2012、3011、3012、3021为 1 分钟组件，其余为 1 小时组件
     */
    private fun refreshIntervalFor(widgetId: Int): Long =
        when (widgetId) {
            2011, 2012, 3011, 3012, 3021 -> MINUTE_MILLIS   // 1 分钟组件
            else -> HOUR_MILLIS                             // 1 小时组件
        }


    private fun registerBatteryReceiver() {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        ReceiverUtils.registerReceiver(this, batteryReceiver, filter)
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    handleBatteryIntent(intent)
                }
            }
        }
    }

    /**
     * The intent's contents are not read; any battery change refreshes the battery widgets on the
     * disk IO executor.
     */
    private fun handleBatteryIntent(intent: Intent?) {
        intent ?: return
        MyApplication.getInstance().appExecutors.diskIO().execute {
            refreshBatteryWidgets()
        }
    }

    private fun refreshBatteryWidgets() {
        val widgets = MyApplication.getInstance().appDatabase.widgetDao.getAll() ?: return
        if (widgets.isEmpty()) return
        widgets.forEach { widgetVO ->
            if (widgetVO.widgetId == 1 || widgetVO.widgetId == 3021) {
                WidgetUpdater.updateWidget(MyApplication.getInstance(), widgetVO)
            }
        }
    }

    /**
     * ACTION_TIME_TICK arrives each minute while registered; the other two actions report that the
     * clock or the time zone was changed.
     */
    private fun registerTimeReceiver() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        ReceiverUtils.registerReceiver(this, timeTickReceiver, filter)
    }

    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_TIME_TICK,
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_TIMEZONE_CHANGED -> {
                    Logger.log("WidgetUpdateService 系统时间广播: ${intent.action}")
                    val currentMinute = System.currentTimeMillis() / MINUTE_MILLIS
                    // Shares lastMinute with minuteTickRunnable, so a minute already handled by
                    // either path is not refreshed again by the other.
                    if (currentMinute != lastMinute) {
                        lastMinute = currentMinute
                        scheduleMinuteRefresh()
                    }
                }
            }
        }
    }

    private fun startMinuteTicker() {
        // Removing first prevents a repeated start from running two polling loops.
        mainHandler.removeCallbacks(minuteTickRunnable)
        mainHandler.post(minuteTickRunnable)
        Logger.log("WidgetUpdateService Handler 更新机制已启动")
    }

    private fun stopMinuteTicker() {
        mainHandler.removeCallbacks(minuteTickRunnable)
    }

    private fun unregisterBatteryReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any exception here is logged and ignored so onDestroy can finish.
        try { unregisterReceiver(batteryReceiver) } catch (e: Exception) {
            Logger.log("WidgetUpdateService unregisterBatteryReceiver error: ${e.message}")
        }
    }

    private fun unregisterTimeReceiver() {
        try { unregisterReceiver(timeTickReceiver) } catch (e: Exception) {
            Logger.log("WidgetUpdateService unregisterTimeTickReceiver error: ${e.message}")
        }
    }

    private fun scheduleMinuteRefresh() {
        MyApplication.getInstance().appExecutors.diskIO().execute { refreshMinuteWidgets() }
    }

    /**
     * Only widgets whose refreshIntervalFor is MINUTE_MILLIS are updated; a null or empty list
     * returns without stopping the service.
     */
    private fun refreshMinuteWidgets() {
        val widgets = MyApplication.getInstance().appDatabase.widgetDao.getAll() ?: return
        if (widgets.isEmpty()) return
        val minuteWidgets = widgets.filter { refreshIntervalFor(it.widgetId) == MINUTE_MILLIS }
        minuteWidgets.forEach { widgetVO ->
            WidgetUpdater.updateWidget(MyApplication.getInstance(), widgetVO)
        }
    }

    private fun scheduleHourlyRefresh() {
        MyApplication.getInstance().appExecutors.diskIO().execute { refreshHourlyWidgets() }
    }

    /**
     * With no widgets at all, the service stops. If widgets exist but none are hourly, the hourly
     * chain ends here without rescheduling, and the service keeps running for the minute widgets.
     */
    private fun refreshHourlyWidgets() {
        val widgets = MyApplication.getInstance().appDatabase.widgetDao.getAll()
        if (widgets.isNullOrEmpty()) {
            stopSelf()
            return
        }
        val hourlyWidgets = widgets.filter { refreshIntervalFor(it.widgetId) == HOUR_MILLIS }
        if (hourlyWidgets.isNotEmpty()) {
            hourlyWidgets.forEach { widgetVO ->
                WidgetUpdater.updateWidget(MyApplication.getInstance(), widgetVO)
            }
            scheduleNextHourly()
        }
    }

    private fun scheduleNextHourly() {
        // Milliseconds to the next whole hour of epoch time. At 25 minutes past such an hour, now
        // % HOUR_MILLIS is 1,500,000 and the delay is 2,100,000 ms, or 35 minutes. Epoch hours are
        // UTC hours, which line up with local hours only in zones offset by whole hours.
        val delay = 60 * MINUTE_MILLIS - (System.currentTimeMillis() % HOUR_MILLIS)
        // Removing any earlier pending run keeps at most one hourly task queued.
        mainHandler.removeCallbacks(hourlyRefreshTask)
        mainHandler.postDelayed(hourlyRefreshTask, delay)
        Logger.log("${delay}毫秒后执行普通组件更新")
    }


    /**
     * Cancels the pending hourly task first; checkUsingWidgets arms it again only when an hourly
     * widget still exists.
     */
    private fun refreshWidgets(immediatelyUpdateWidget: Boolean) {
        mainHandler.removeCallbacks(hourlyRefreshTask)

        MyApplication.getInstance().appExecutors.diskIO().execute {
            checkUsingWidgets(immediatelyUpdateWidget)
        }
    }

    /**
     * Runs on the disk IO executor. When the flag is set, every stored widget is updated, minute
     * and hourly alike, after the hourly task is scheduled.
     */
    private fun checkUsingWidgets(immediatelyUpdateWidget: Boolean) {
        val widgets = MyApplication.getInstance().appDatabase.widgetDao.getAll()
        Logger.log("WidgetUpdateService checkUsingWidget: 找到 ${widgets?.size ?: 0} 个组件")
        if (widgets.isNullOrEmpty()) {
            stopSelf()
            return
        }
        // Only the minute count is logged; scheduling depends only on whether any hourly widgets
        // exist.
        val grouped = widgets.groupBy { refreshIntervalFor(it.widgetId) }
        val minuteCount = grouped[MINUTE_MILLIS]?.size ?: 0
        Logger.log("WidgetUpdateService checkUsingWidget: 分钟级组件 $minuteCount 个")
        if (!grouped[HOUR_MILLIS].isNullOrEmpty()) {
            scheduleNextHourly()
        }
        if (immediatelyUpdateWidget) {
            widgets.forEach { widgetVO ->
                WidgetUpdater.updateWidget(MyApplication.getInstance(), widgetVO)
            }
        }
    }

    companion object {
        const val TAG = "WidgetUpdateService"
        /**
         * Serves both as a duration and as the divisor that turns epoch milliseconds into a minute
         * count.
         */
        const val MINUTE_MILLIS = 60_000L
        const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    }
}
