/*
 * Produces a one-shot timer that emits 0L once after the given number of milliseconds, delivers it
 * on the main thread, then completes.
 */
package com.fq.wallpaper.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class DelayUtils {

    public static Observable<Long> delayObservable(int delayMillions) {
        return Observable.timer(delayMillions, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
