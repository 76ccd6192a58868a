/*
 * Serializable theme record; Gson maps the snake_case JSON keys onto these fields, and payType
 * alone drives the ad, VIP and free checks.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ThemeVO(
        val id: String,
        val name: String,
        @SerializedName("cover_pic")
        val coverPic: String?,
        @SerializedName("desktop_pic")
        val desktopPic: String?,
        @SerializedName("lock_pic")
        val lockPic: String?,
        @SerializedName("icon_file")
        val iconFile: String?,
        @SerializedName("plug_list")
        var widgetList: List<WidgetServerVO>?,
        @SerializedName("app_list")
        var appList: List<AppInfoVO>?,
        val banner: List<String>?,
        @SerializedName("pay_type")
        val payType: String?
) : Serializable {
    fun isAd(): Boolean {
        return payType == "3"
    }

    /**
     * Neither VIP nor ad, so a null or any other payType counts as free.
     */
    fun isFree(): Boolean {
        return !isVip() && !isAd()
    }

    /**
     * Matches only the exact string "2".
     */
    fun isVip(): Boolean {
        return payType == "2"
    }
}
