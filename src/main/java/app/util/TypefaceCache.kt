/*
 * Loads fonts from the app's assets and keeps them in a map keyed by asset path, so each path is
 * read once until clearCache empties the map.
 */
package app.util

import android.content.Context
import android.graphics.Typeface

/**
 * 字体加载与缓存工具类
 */
object TypefaceCache {

    private val typefaces = mutableMapOf<String, Typeface>()

    fun clearCache() {
        if (typefaces.isNotEmpty()) {
            typefaces.clear()
        }
    }

    fun loadTypeface(context: Context, fontPath: String?): Typeface {
        return if (fontPath.isNullOrEmpty()) {
            Typeface.DEFAULT
        } else {
            try {
                Typeface.createFromAsset(context.assets, fontPath)
            } catch (e: Exception) {
                // Any load failure falls back to the default typeface. getCachedTypeface then
                // caches that fallback, so a bad path is not tried again until clearCache runs.
                Typeface.DEFAULT
            }
        }
    }

    fun getCachedTypeface(context: Context, fontPath: String?): Typeface {
        if (fontPath.isNullOrEmpty()) return Typeface.DEFAULT

        var typeface = typefaces[fontPath]
        if (typeface == null) {
            typeface = loadTypeface(context, fontPath)
            typefaces[fontPath] = typeface
        }
        return typeface
    }
}
