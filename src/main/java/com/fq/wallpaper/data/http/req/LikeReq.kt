package com.fq.wallpaper.data.http.req

/**
 * The wallpaper liked (or looked up) by its rsid.
 */
data class LikeReq(
    val rsid: String?
)
