/*
 * Describes an interactive wallpaper parsed by Gson and marked Serializable; its helpers classify
 * it by its type and is_free string codes.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 互动壁纸
 */
data class InteractWallpaperVO(
    val id: String,
    val name: String,
    val type: String?,
    var material: MaterialVO?,
    @SerializedName("bg_img") val bgImg: String?,
    var bgPath: String?,
    var zip: String?,
    var resourceFolderPath: String?,
    @SerializedName("cover_img") val coverImg: String?,
    val is_free: String?,

) : Serializable {
    fun canEditEffect(): Boolean {
        // Only the types "10001" and "10002" allow effect editing.
        return type == "10001" || type == "10002"
    }

    fun isVip(): Boolean {
        return is_free == "1"
    }

    fun isAd(): Boolean {
        return is_free == "3"
    }

    /**
     * Any is_free other than "1", including the ad code "3" and null, counts as free.
     */
    fun isFree(): Boolean {
        return isVip().not()
    }
}
