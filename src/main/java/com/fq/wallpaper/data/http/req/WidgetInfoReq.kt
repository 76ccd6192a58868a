/*
 * Carries one plug_id integer, which every caller must pass explicitly.
 */
package com.fq.wallpaper.data.http.req

data class WidgetInfoReq(val plug_id: Int)
