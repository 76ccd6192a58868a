/*
 * Emits a countdown of seconds on the main thread, ending with zero.
 */
package com.fq.wallpaper.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class CountdownUtils {

    public static Observable<Integer> countdownObservable(int seconds) {
        // Negative input is clamped to 0, which yields a single 0. For seconds = 3, ticks 0..3 map
        // to 3, 2, 1, 0 at 0 s to 3 s, and take(4) completes after the 0.
        final int realSeconds = seconds >= 0 ? seconds : 0;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return realSeconds - aLong.intValue();
                    }
                })
                .take(realSeconds + 1);
    }
}
