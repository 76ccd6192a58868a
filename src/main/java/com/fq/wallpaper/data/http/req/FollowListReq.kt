/*
 * Paging request payload for a follow list.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

/**
 * startId may be null, and num defaults to 10 when it is not passed.
 */
data class FollowListReq(
    @SerializedName("start_id")
    val startId: String?,
    val num: Int = 10
)
