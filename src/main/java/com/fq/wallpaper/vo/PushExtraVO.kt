package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

/**
 * 消息推送扩展数据
 */
data class PushExtraVO(
    val type: String,
    // 点击后的跳转方式
    @SerializedName("j_mode")
    val jumpMode: String,
    // 跳转详情
    @SerializedName("j_info")
    val jumpInfo: String? = null
)
