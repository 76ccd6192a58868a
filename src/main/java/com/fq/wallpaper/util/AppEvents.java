package com.fq.wallpaper.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide timed events. The VIP countdown: once scheduled with the time left on the membership
 * (in seconds, as the server's times are), tick carries the seconds left, once a minute, and 0 when
 * the membership has run out.
 */
public class AppEvents {

    private static final long TICK_INTERVAL = 60 * 1000L;

    /** Seconds left on the VIP membership; 0 or less once it has expired. */
    public static final MutableLiveData<Long> tick = new MutableLiveData<>();

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static long endUptime;

    private static final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long remaining = Math.max(0, endUptime - SystemClock.uptimeMillis());
            tick.setValue(remaining / 1000);
            if (remaining > 0) {
                handler.postDelayed(this, Math.min(TICK_INTERVAL, remaining));
            }
        }
    };

    /**
     * Starts (or restarts) the countdown with the given time left, in seconds.
     */
    public static void scheduleVipExpiry(long remainingSeconds) {
        cancelVipExpiry();
        endUptime = SystemClock.uptimeMillis() + Math.max(0, remainingSeconds) * 1000;
        handler.post(tickRunnable);
    }

    /**
     * Stops the countdown; tick keeps its last value.
     */
    public static void cancelVipExpiry() {
        handler.removeCallbacks(tickRunnable);
    }
}
