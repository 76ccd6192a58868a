package com.fq.dialog.update

import java.io.Serializable

/*检查app更新数据*/
data class AppUpdateBean (
    val versionCode: String,
    /*是否强制更新*/
    val forceUpdate:Boolean
    ,val downloadUrl:String
    ,val intro:String
    ,val createTime:String
    ,val updateTime:String
) : Serializable
