/*
 * Gson body holding a mobile number; code serializes as mobile_code.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class SendNewSmsReq(
    @SerializedName("mobile_code")
    val code: String,
    val mobile: String,
) {
}
