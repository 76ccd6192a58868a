package com.fq.statistics

import android.os.Build

import com.fq.common.util.DeviceUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unset optional slots stay null, and Gson skips null fields by default, so only filled slots are
 * sent.
 */
data class StatisticReqParams (
    @SerializedName("v1") val v1: String? = null,
    @SerializedName("event_id") val event_id: Int,
    @SerializedName("event") val event: String,
    @SerializedName("v2") val v2: String? = null,
    @SerializedName("v3") val v3: String? = null,
    @SerializedName("v4") val v4: String? = null,
    @SerializedName("v5") val v5: String? = null,
    @SerializedName("v6") val v6: String? = null,
    @SerializedName("v8") val v8: String? = null,
    @SerializedName("v7") val v7: String? = null,
    @SerializedName("v9") val v9: String? = null,

    @SerializedName("n1") val n1: String? = null,
    @SerializedName("n2") val n2: String? = null,
    @SerializedName("n3") val n3: String? = null,
    @SerializedName("n4") val n4: String? = null,
    @SerializedName("n5") val n5: String? = null,
    @SerializedName("n6") val n6: String? = null
) : Serializable {
    /**
     * Read from DeviceUtils and Build for every new instance; body properties are excluded from
     * equals and copy.
     */
    @SerializedName("channel") val channel: String = DeviceUtils.getChannel()
    /**
     * The only mutable field, so it can be replaced after construction.
     */
    @SerializedName("user_agent") var userAgent: String = DeviceUtils.getBrand() + "-" + DeviceUtils.getDeviceModel()
    @SerializedName("client_id") val clientId: String? = DeviceUtils.getPhoneId()
    @SerializedName("client_ver") val clientVersion: String? = DeviceUtils.getVersionName()
    @SerializedName("os_name") val osName: String = "android"
    @SerializedName("os_ver") val osVer: String = Build.VERSION.RELEASE
}
