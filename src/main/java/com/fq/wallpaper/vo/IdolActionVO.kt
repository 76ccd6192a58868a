package com.fq.wallpaper.vo

/** One Spine action an area of the idol can play. */
data class IdolActionVO(var name: String = "")
