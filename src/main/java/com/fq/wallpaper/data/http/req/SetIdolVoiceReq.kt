package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

/**
 * The voice switch of the virtual idol v_id: is_voice "0" on, "1" off.
 */
data class SetIdolVoiceReq(
    @SerializedName("v_id")
    val id: String,
    @SerializedName("is_voice")
    val voice: String
)
