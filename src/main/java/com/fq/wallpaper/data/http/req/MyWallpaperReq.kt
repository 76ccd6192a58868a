/*
 * Paged request payload holding page, size and an integer static value.
 */
package com.fq.wallpaper.data.http.req

data class MyWallpaperReq(
    val page: Int,
    val size: Int,
    val static: Int
)
