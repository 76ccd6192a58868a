package com.fq.wallpaper.vo

import com.fq.common.util.DateUtil

/**
 * 展示广告的记录对象
 */

data class ShowAdRecordVO (
    val date: String,
    val confirm: Boolean     // 是否确认过
){
    /**
     * Stamps the record with the current date from DateUtil.getTodayDate().
     */
    constructor(confirm: Boolean): this(DateUtil.getTodayDate(), confirm)
}
