/*
 * Runs one app-wide countdown in seconds, kept in static fields, that ticks once a second on the
 * main thread and publishes the remaining seconds through countdownLiveData. Starting again while
 * it runs only resets the remaining count on the existing timer.
 */
package app.wallpaper.util;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownManager {
    public static long countdownSeconds; // 剩余倒计时秒数
    public static Disposable timerSubscription; // 用于管理定时器的订阅

    public static MutableLiveData<Long> countdownLiveData = new MutableLiveData<>();

    // 停止倒计时的方法
    public static void stopCountdown() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
        // postValue lets this be called from any thread, and observers see 0 both at the natural
        // end and on a manual stop.
        countdownLiveData.postValue(0L);
    }

    // 是否正在倒计时
    public static boolean isCountingDown() {
        return timerSubscription != null && !timerSubscription.isDisposed();
    }

    public static void onCountdownTick(Long time) throws Exception {
        // setValue works here because ticks are observed on the main thread. startCountdown(3)
        // publishes 2, 1, 0, and the stop then posts 0 once more.
        countdownSeconds -= 1;
        // 更新LiveData为当前剩余秒数
        countdownLiveData.setValue(countdownSeconds);
        if (countdownSeconds == 0) {
            // 倒计时结束
            stopCountdown();
        }
    }

    public static void startCountdown(long countdownTime) {
        if (countdownTime <= 0) {
            stopCountdown();
            return;
        }
        countdownSeconds = countdownTime;
        // Remaining time is assigned before this check, so a second call while the timer runs
        // restarts the count without creating a second timer.
        if (isCountingDown()) {
            return;
        }
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((time) -> onCountdownTick(time)); // 在每秒钟时调用onCountdownTick方法
    }
}
