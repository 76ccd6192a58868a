/*
 * Carries one integer type field with no default, so callers must supply it.
 */
package com.fq.wallpaper.data.http.req

data class WallpaperCategoryReq(val type: Int)
