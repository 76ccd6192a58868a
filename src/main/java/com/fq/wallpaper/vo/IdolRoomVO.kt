package com.fq.wallpaper.vo

/** A room (background) the idol can be placed in. */
data class IdolRoomVO(
    var id: String = "",
    var name: String = "",
    var pic: String? = null,
    var labelId: String? = null,
    var isDefaultRoom: Boolean = false
)
