package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

/**
 * A new name for the virtual idol v_id.
 */
data class SetIdolNameReq(
    @SerializedName("v_id")
    val id: String,
    @SerializedName("nickname")
    val name: String
)
