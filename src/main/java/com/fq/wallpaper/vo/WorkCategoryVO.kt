/*
 * A work category identified by a string id with a display name.
 */
package com.fq.wallpaper.vo

data class WorkCategoryVO(
    val id: String,
    val name: String,
)
