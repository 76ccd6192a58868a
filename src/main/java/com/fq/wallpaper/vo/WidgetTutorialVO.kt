/*
 * Gson fills the Android demo and theme tutorial URLs; either may be null.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class WidgetTutorialVO(
    @SerializedName("android_demo_url")
    val url: String?,
    @SerializedName("android_theme_bizhi_url")
    val themeUrl: String?,
)
