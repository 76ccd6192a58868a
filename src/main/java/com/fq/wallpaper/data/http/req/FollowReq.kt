/*
 * Request payload whose userId field Gson writes as follow_uid.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class FollowReq(
    @SerializedName("follow_uid")
    val userId: String
)
