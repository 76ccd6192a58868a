package com.fq.box2d

/**
 * What a Box2D wallpaper shows: the downloaded material (an image, or a folder of images) that
 * falls and bounces, over an optional background image.
 */
data class Box2dConfigDto(
    var materialPath: String?,
    var bgPath: String?
)
