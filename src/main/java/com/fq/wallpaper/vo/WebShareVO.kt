/*
 * Share payload: title, optional description and thumbnail, and the share URL.
 */
package com.fq.wallpaper.vo

data class WebShareVO(
    val title: String,
    val description: String?,
    val thumbUrl: String?,
    val shareUrl: String
)
