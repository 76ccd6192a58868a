package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

/**
 * 热门搜索
 */
data class HotSearchVO(
    @SerializedName("search_key")
    val searchKey: String?,
    var serialNo: Int = 0
)
