/*
 * Holds one string payload that Gson serializes under the data key.
 */
package com.fq.statistics

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StatisticDataReq(
    @SerializedName("data") val data: String
) : Serializable {

}
