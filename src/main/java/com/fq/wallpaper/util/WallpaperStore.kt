/*
 * A key-value store of strings over one MMKV instance opened in multi-process mode under STORE_ID.
 * getInstance returns a lazily created shared object.
 */
package com.fq.wallpaper.util

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

@Suppress("unused")
class WallpaperStore {

    // 明确声明属性类型为 MMKV（非可空），避免平台类型问题
    private val kv: MMKV = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)

    /**
     * A key that was never written returns null, because the default passed is null.
     */
    fun getString(key: String): String? = kv.decodeString(key, null)

    fun putString(key: String, value: String?) {
        kv.encode(key, value)
    }

    /**
     * Exposes the raw MMKV for operations other than strings.
     */
    val kvStore:MMKV
        get() = kv

    companion object {
        const val STORE_ID = "WallpaperKV"
        /**
         * SYNCHRONIZED lets concurrent first calls to getInstance get one WallpaperStore.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }

        @JvmStatic
        fun getInstance() = lazyInstance.value

        private fun createInstance(): WallpaperStore = WallpaperStore()
    }
}
