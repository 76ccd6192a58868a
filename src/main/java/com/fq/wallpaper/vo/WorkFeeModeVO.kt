/*
 * Pairs an integer fee mode with its display name.
 */
package com.fq.wallpaper.vo

data class WorkFeeModeVO(
    val mode: Int,
    val name: String,
)
