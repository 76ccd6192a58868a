/*
 * Request payload pairing a mobile number and its code with a session key and a code.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

/**
 * Gson writes mobileCode as mobile_code and key as session_key.
 */
data class CheckNewSmsReq(
    @SerializedName("mobile_code")
    val mobileCode: String,
    val mobile: String,
    @SerializedName("session_key")
    val key: String,
    val code: String
)
