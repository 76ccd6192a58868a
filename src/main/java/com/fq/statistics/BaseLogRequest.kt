/*
 * Wraps statistic event parameters with fixed app and version fields.
 */
package com.fq.statistics

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BaseLogRequest(
    @SerializedName("params") val params: StatisticReqParams
) : Serializable {
    /**
     * These body properties are left out of data-class equals, copy and toString.
     */
    @SerializedName("app_id") val appId: Int = 202
    @SerializedName("ver") val ver: String = "3.0"
}
