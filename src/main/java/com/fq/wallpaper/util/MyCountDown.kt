/*
 * A main-thread countdown timer driven by Handler messages against an elapsedRealtime target.
 * start, pause and stop share one monitor with handleMessage and switch between three states. Each
 * tick recomputes remaining from targetTime, so pause keeps the value from the last tick and a
 * later start resumes from it. stop clears remaining, so the next start runs the full
 * millisInFuture. The next tick's delay subtracts the time the listener spent in onTick.
 */
package com.fq.wallpaper.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * 基于SystemClock.elapsedRealtime()的倒计时器：
 * 1.调用stop()会将未完成的计时清除，终止倒计时，再次调用start()时以总时长重新计时
 * 2.调用pause()后，会保留上次回调时未完成的时间，存储在remaining中
 * 3.调用start()后，若remaining大于0，会以remaining为未完成的计时继续倒计时
 */
class MyCountDown {
    /**
     * 倒计时总时间
     */
    private val millisInFuture: Long
    /**
     * 倒计时间隔
     */
    private val countDownInterval: Long
    /**
     * 目标时间
     */
    private var targetTime: Long = 0
    /**
     * 剩余时间
     */
    private var remaining: Long = 0
    /**
     * 回调监听
     */
    var listener: CountDownListener? = null

    /**
     * 当前状态
     */
    private var state: State

    /**
     * Both values are milliseconds and are not checked. The timer starts in STOP, and nothing runs
     * until start().
     */
    constructor(millisInFuture: Long, countDownInterval: Long) {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
        state = State.STOP
    }

    val isRunning: Boolean
        get() = state == State.RUNNING

    val isStopped: Boolean
        get() = state == State.STOP

    val isPaused: Boolean
        get() = state == State.PAUSE

    /**
     * remaining is not refreshed here. It keeps the value from the last tick, so time since that
     * tick is counted again on resume: paused 600 ms after a tick at 5000, it resumes from 5000.
     */
    @Synchronized
    fun pause() {
        //设置当前状态为暂停状态
        state = State.PAUSE
        handler.removeMessages(MSG_TICK)
    }

    @Synchronized
    fun start() {
        // A positive remaining means a pause came before, so the countdown resumes. This also
        // applies when start() is called while already running.
        if (remaining > 0) {
            //刷新目标时间
            targetTime = SystemClock.elapsedRealtime() + remaining
        } else {
            // onFinish is called synchronously and the state stays as it was.
            if (millisInFuture <= 0) {
                //倒计时时间小于等于0，直接回调完成
                listener?.onFinish()
                return
            }
            //初始化参数
            targetTime = SystemClock.elapsedRealtime() + millisInFuture
        }
        //设置当前状态为运行状态
        state = State.RUNNING
        // Clearing pending ticks keeps a repeated start() from running two tick chains.
        handler.removeMessages(MSG_TICK)
        // The first tick is handled as soon as the main looper reaches it, and onTick then reports
        // almost the full time.
        handler.sendMessage(handler.obtainMessage(MSG_TICK))
    }

    @Synchronized
    fun stop() {
        //设置当前状态为停止状态
        state = State.STOP
        handler.removeMessages(MSG_TICK)
        // Dropping remaining makes the next start() use millisInFuture again.
        remaining = 0
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this@MyCountDown) {
                // A message handled after pause or stop is dropped here. This includes one
                // scheduled after the listener called stop() inside onTick.
                if (state == State.RUNNING) {
                    remaining = targetTime - SystemClock.elapsedRealtime()
                    if (remaining <= 0) {
                        //回调整体倒计时结束
                        remaining = 0
                        state = State.STOP
                        listener?.onFinish()
                    } else {
                        // Measures how long onTick takes so the next delay can subtract it.
                        val lastTickStart = SystemClock.elapsedRealtime()
                        //回调进度
                        listener?.onTick(remaining)

                        // take into account user's onTick taking time to execute
                        val lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart

                        // 特殊情况：用户的 onTick() 花费 >= interval 时间来执行
                        //意思是用户在 onTick() 中阻塞了很多时间
                        // 在这种情况下，跳过已错过的间隔，按间隔继续计时
                        if (remaining < countDownInterval) {
                            // 剩余时间不足一个间隔，延迟到倒计时结束
                            val delay = remaining - lastTickDuration
                            // For the final stretch, remaining 300 and onTick 50 give a delay of
                            // 250. A negative result is clamped to 0.
                            sendMessageDelayed(obtainMessage(MSG_TICK), if (delay < 0) 0 else delay)
                        } else {
                            //按间隔继续轮询
                            var temp = countDownInterval - lastTickDuration
                            // Skips whole missed intervals: interval 1000 with onTick taking 2500
                            // gives -1500, then -500, then a delay of 500.
                            while (temp < 0) {
                                temp += countDownInterval // 跳过时差在调用之间
                            }
                            sendMessageDelayed(obtainMessage(MSG_TICK), temp)
                        }
                    }
                }
            }
        }
    }

    /**
     * [CountDownListener] 是 [MyCountDown] 的回调接口.
     * 通过实现 onTick 方法，可以接收倒计时的进度。
     * 要在倒计时完全结束时触发代码，请实现 onFinish
     */
    interface CountDownListener {
        /**
         * 回调进度
         *
         * @param millisUntilFinished 剩余时间.
         */
        fun onTick(millisUntilFinished: Long)

        /**
         * 完成回调
         */
        fun onFinish()

    }

    private enum class State {
        RUNNING, PAUSE, STOP
    }

    companion object {
        /**
         * The handler's only message type.
         */
        private const val MSG_TICK = 1
    }

}
