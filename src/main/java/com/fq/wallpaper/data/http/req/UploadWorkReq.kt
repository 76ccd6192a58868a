package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

/**
 * Gson sends costType as "feihuo_is_cost" (0, 1 or 2). Null coverUrl, profile and imgSize are
 * omitted by default Gson; imgSize is required for animated wallpapers.
 */
data class UploadWorkReq(
    val worksName: String,
    val classify: String,
    val worksTags: String,
    val MD5: String,
    @SerializedName("feihuo_is_cost")
    val costType: Int,//是否开启非货币购买 （0未开启 1开启 2 未开启锁屏）
    val ext: String,//壁纸地址返回的后缀名
    val worksSource: String = "2",//来源 默认为 2
    val profile: String? = null,//分享简介
    val client_idea: String = "20",//id 非货币广告
    val wallpaper_type: String,//壁纸文件类型（1=static。2= animate）
    val coverUrl: String? = null,
    val imgSize: Long? = null,//动态壁纸必填。图片 或 视频 的 真实 size
    )
