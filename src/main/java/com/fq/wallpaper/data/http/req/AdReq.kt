/*
 * Request body that Gson serializes with the ad code under ad_code.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class AdReq(
    @SerializedName("ad_code")
    val adCode: String
)
