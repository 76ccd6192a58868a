/*
 * Loads typefaces from app assets and keeps them in a map keyed by asset path, so each path is
 * read only once until clearCache empties the map.
 */
package app.util.settings

import android.content.Context
import android.graphics.Typeface

object FontCache {

    private val cache = LinkedHashMap<String, Typeface>()

    /**
     * 清空字体缓存
     */
    fun clearCache() {
        if (cache.isNotEmpty()) {
            cache.clear()
        }
    }

    /**
     * 构建字体
     */
    fun createTypeface(context: Context, path: String?): Typeface {
        if (path.isNullOrEmpty()) {
            return Typeface.DEFAULT
        }
        return try {
            Typeface.createFromAsset(context.assets, path)
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    /**
     * A failed load is cached as DEFAULT too, so that path is not retried until clearCache runs; a
     * null or empty path returns DEFAULT without being cached, and createTypeface on its own never
     * uses the cache.
     */
    fun getTypeface(context: Context, path: String?): Typeface {
        if (path.isNullOrEmpty()) {
            return Typeface.DEFAULT
        }
        var typeface = cache[path]
        if (typeface == null) {
            typeface = createTypeface(context, path)
            cache[path] = typeface
        }
        return typeface
    }

}
