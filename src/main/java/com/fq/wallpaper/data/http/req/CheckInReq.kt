/*
 * Request payload with a single cid field for a check-in.
 */
package com.fq.wallpaper.data.http.req

data class CheckInReq(
    val cid: String
)
