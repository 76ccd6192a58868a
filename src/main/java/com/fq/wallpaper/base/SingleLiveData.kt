/*
 * LiveData that delivers each set value at most once: setValue raises a shared pending flag, and
 * each observer's wrapper clears it before forwarding.
 */
package com.fq.wallpaper.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import log.Logger

class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    fun clearValue() {
        // Raises pending like any other set, so an observer receives one null.
        setValue(null)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // Because the flag is shared, whichever active observer runs first consumes the value and
        // the others skip it.
        if (hasActiveObservers()) {
            Logger.warn(
                SingleLiveData::class.java.name,
                "多个观察者存在的时候，只会有一个被通知到数据更新"
            )
        }

        super.observe(owner) { t ->
            // 每次 setValue 之后只分发一次
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
