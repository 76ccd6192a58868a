package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

/**
 * The room r_id chosen for the virtual idol v_id.
 */
data class SetIdolRoomReq(
    @SerializedName("v_id")
    val idolId: String,
    @SerializedName("r_id")
    val roomId: String
)
