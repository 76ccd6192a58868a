/*
 * Plain data holder for a check-in status record, with no logic.
 */
package com.fq.wallpaper.vo

data class CheckInStatusVO(
    val id: String,
    val day: Int//连续签到的天数
)
