/*
 * Describes one statistics event: the caller supplies the event id, the name and optional fields
 * mapped to short Gson keys, and construction fills in device and OS fields from DeviceUtils and
 * Build.
 */
package com.fq.statistics

import android.os.Build

import com.fq.common.util.DeviceUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only eventType and eventName lack defaults, so callers pass the other fields by name.
 */
data class StatisticReqParams (
    @SerializedName("v1") val userId: String? = null,
    @SerializedName("event_id") val eventType: Int,
    @SerializedName("event") val eventName: String,
    @SerializedName("v2") val action: String? = null,
    @SerializedName("v3") val extra: String? = null,
    @SerializedName("v4") val pageId: String? = null,
    @SerializedName("v5") val payType: String? = null,
    @SerializedName("v6") val v6: String? = null,
    @SerializedName("v8") val petType: String? = null,
    @SerializedName("v7") val v7: String? = null,
    @SerializedName("v9") val v9: String? = null,

    @SerializedName("n1") val petCode: String? = null,
    @SerializedName("n2") val windowState: String? = null,
    @SerializedName("n3") val windowMode: String? = null,
    @SerializedName("n4") val windowStateed: String? = null,
    @SerializedName("n5") val sourcePageId: String? = null,
    @SerializedName("n6") val n6: String? = null
) : Serializable {
    /**
     * Device fields are read once per instance at construction. Because they are body properties,
     * they are left out of equals, hashCode, copy and toString.
     */
    @SerializedName("channel") val channel: String = DeviceUtils.getChannel()
    /**
     * This is the only mutable field, so callers can replace the brand-model string after
     * construction.
     */
    @SerializedName("user_agent") var userAgent: String = DeviceUtils.getBrand() + "-" + DeviceUtils.getDeviceModel()
    @SerializedName("client_id") val clientId: String? = DeviceUtils.getPhoneId()
    @SerializedName("client_ver") val clientVersion: String? = DeviceUtils.getVersionName()
    @SerializedName("os_name") val osName: String = "android"
    @SerializedName("os_ver") val osVer: String = Build.VERSION.RELEASE
}
