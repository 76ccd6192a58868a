/*
 * Holds an idol's detail as parsed by Gson, with @SerializedName mapping the snake_case JSON keys
 * to these fields. Its helpers read flags sent as coded strings, and setVoiceEnable writes the
 * voice flag back in the same coding that voiceEnable reads.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class IdolDetailVO(
    val id: String,
    var name: String,
    var nickname: String?,
    val introduction: String?,
    @SerializedName("pet_img")
    val petImg: String?,
    @SerializedName("action_version")
    val actionVersion: String?,
    @SerializedName("action_file")
    val actionFile: String?,
    @SerializedName("action_voice_file")
    val actionVoiceFile: String?,
    @SerializedName("action_voice_version")
    val actionVoiceVersion: String?,
    @SerializedName("label_id")
    val labelId: String,
    val label: String,
    @SerializedName("msg_list")
    val msgList: ArrayList<IdolMsgVO>?,
    @SerializedName("is_voice")
    var isVoice: String,
    @SerializedName("room_name")
    var roomName: String?,
    @SerializedName("r_id")
    var roomId: String?,
    @SerializedName("r_label_id")//2:空房间
    var roomType: String?,
    var pic: String?,
    var resourceFolder: String?
) {
    /**
     * Falls back to name when nickname is null or empty, so the !! below cannot throw.
     */
    fun getShowName(): String {
        if (nickname.isNullOrEmpty())
            return name
        return nickname!!
    }

    /**
     * Only the exact string "2" counts as an empty room; null or any other value does not.
     */
    fun isEmptyRoom(): Boolean {
        return roomType == "2"
    }

    fun isVip(): Boolean {
        return labelId == "2"
    }

    /**
     * The coding is inverted: true stores "0" and false stores "1".
     */
    fun setVoiceEnable(enable: Boolean) {
        this.isVoice = if (enable) "0" else "1"
    }

    fun voiceEnable(): Boolean {
        return isVoice == "0"
    }
}
