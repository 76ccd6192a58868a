/*
 * Holds one activity popup entry as Gson reads it, with child entries nested in sub. Its two
 * methods turn the "width*height" size strings into a ratio text or a float pair.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class ActivityDialogVO(
    val id: String,
    val title: String,
    @SerializedName("parent_id") val parentId: String? = null,

    @SerializedName("cover_pic") val coverPic: String? = null,// 小封面图
    @SerializedName("cover_size") val coverSize: String? = null,//小封面图尺寸 宽*高

    @SerializedName("big_cover_pic") val bigCoverPic: String? = null,// 大封面图
    @SerializedName("big_cover_size") val bigCoverSize: String? = null,//大封面图尺寸 宽*高
    @SerializedName("jump_mode") val jumpMode: String,
    @SerializedName("jump_url") val jumpUrl: String = "",
    @SerializedName("start_time") val startTime: Long = 0,
    @SerializedName("end_time") val endTime: Long = 0,
    @SerializedName("strategy") val strategy: String,
    val sub: List<ActivityDialogVO>? = null
) {
    fun getBigCoverRatio(): String? {
        val sizeStrings = bigCoverSize?.split("*")
        // Needs at least two parts after splitting: "16*9" gives "16:9", while null, "" or "16"
        // give null.
        return if (sizeStrings?.isNotEmpty() == true && sizeStrings.size > 1) {
            sizeStrings[0] + ":" + sizeStrings[1]
        } else {
            return null
        }
    }

    fun getFloatButtonSize(): Array<Float> {
        // The defaults 74 and 64 stay unless the parts parse; "80*x" sets 80, then the parse
        // fails, leaving [80, 64].
        val sizeFloat = arrayOf(74.0f, 64.0f)
        val sizeStrings = coverSize?.split("*")
        try {
            if (sizeStrings?.isNotEmpty() == true && sizeStrings.size > 1) {
                sizeFloat[0] = sizeStrings[0].toFloat()
                sizeFloat[1] = sizeStrings[1].toFloat()
            }
        } catch (e: Exception) {
        }
        return sizeFloat
    }
}
