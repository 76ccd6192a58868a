/*
 * Carries cid, which falls back to 0 when the caller omits it.
 */
package com.fq.wallpaper.data.http.req

data class WidgetReq(val cid: Int = 0)
