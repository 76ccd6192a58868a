/*
 * Request payload with a single rsid field identifying the work.
 */
package com.fq.wallpaper.data.http.req

data class DeleteWorkReq(
    val rsid: String
)
