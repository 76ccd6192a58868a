/*
 * A thin wrapper: each read and write goes straight to SpUtils for the application context, so the
 * object holds no state of its own.
 */
package helper

import base.AppContext
import com.fq.common.util.SpUtils

/** Settings kept across processes and restarts (the app's shared preferences). */
class KeyValueStore private constructor() {

    fun put(key: String, value: String?) {
        SpUtils.getInstance(AppContext.getAppContext()).putString(key, value)
    }

    fun getString(key: String): String? {
        return SpUtils.getInstance(AppContext.getAppContext()).getString(key)
    }

    companion object {
        @JvmStatic
        val instance: KeyValueStore by lazy { KeyValueStore() }

        /**
         * A Java-friendly alias of instance.
         */
        @JvmStatic
        fun get(): KeyValueStore = instance
    }
}
