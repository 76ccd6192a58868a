/*
 * Holds a single non-null sessionKey string and has no logic of its own.
 */
package com.fq.wallpaper.vo

data class SendSmsVO(
    val sessionKey: String
)
