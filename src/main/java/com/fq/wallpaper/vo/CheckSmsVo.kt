/*
 * Holds the SMS check result, which Gson reads from the mobile_code key.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class CheckSmsVo(
    @SerializedName("mobile_code")
    val mobileCode: String
)
