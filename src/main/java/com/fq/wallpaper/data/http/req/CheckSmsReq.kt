/*
 * Request payload of a code plus key, which Gson writes as session_key.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class CheckSmsReq(
    @SerializedName("session_key")
    val key: String,
    val code: String
)
