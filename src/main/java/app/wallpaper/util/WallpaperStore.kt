/*
 * Wraps one MMKV store opened in multi-process mode behind a lazily created, synchronized
 * singleton, exposing string reads and writes by key; reads return null when the key is missing.
 */
package app.wallpaper.util

import com.tencent.mmkv.MMKV

class WallpaperStore private constructor() {
    val mmkv: MMKV = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE)

    fun decodeValue(key: String): String? = mmkv.decodeString(key, null)

    fun putValue(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    companion object {
        const val storeId: String = "WallpaperKV"

        @JvmStatic
        val instance: WallpaperStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WallpaperStore() }
    }
}
