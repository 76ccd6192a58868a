/*
 * Holds a crows string and a link, both defaulting to empty strings.
 */
package com.fq.wallpaper.vo

data class QQCrowdVO(
    val crows: String = "",
    val link: String = "",
)
