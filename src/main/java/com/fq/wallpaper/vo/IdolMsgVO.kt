package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

/** A line the idol says while it plays the action actionName. */
data class IdolMsgVO(
    @SerializedName("action_name")
    var actionName: String = "",
    var content: String = ""
)
