/*
 * Pairs a tab's display name with a type string, and is Serializable.
 */
package com.fq.wallpaper.vo

import java.io.Serializable

data class WidgetTabVO(
    val name: String, val type: String
) : Serializable
