/*
 * Emits 0, 1, 2 and so on every intervalSeconds seconds, starting after one full interval rather
 * than at once. Values are delivered on the main thread until disposed.
 */
package com.fq.wallpaper.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class IntervalUtils {

    public static Observable<Long> intervalObservable(int intervalSeconds) {
        return Observable.interval(intervalSeconds, intervalSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
