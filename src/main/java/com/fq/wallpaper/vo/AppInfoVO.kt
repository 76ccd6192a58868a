/*
 * Describes one app entry, with packageName read from the android_url key; installed and selected
 * start false and can change.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppInfoVO(
    val id: String,
    val name: String,
    var icon: String,
    @SerializedName("android_url")
    val packageName: String,
    var installed: Boolean = false,
    var selected: Boolean = false
) : Serializable
