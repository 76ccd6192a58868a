/*
 * Wraps one rsid string as an immutable value with data-class equality.
 */
package com.fq.wallpaper.data.http.req

data class UseWallpaperReq(val rsid: String)
