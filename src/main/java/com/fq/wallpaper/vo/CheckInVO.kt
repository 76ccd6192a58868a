/*
 * Holds one check-in reward entry, whose itemType is 1 for the day-7 entry and 0 for every other
 * day.
 */
package com.fq.wallpaper.vo

import app.itemtype.ItemTypeProvider

data class CheckInVO(
    val id: String,
    val name: String,
    val day: Int,
    val integral: Int
) : ItemTypeProvider {
    override val itemType: Int
        get() = if (7 == day) 1 else 0
}
