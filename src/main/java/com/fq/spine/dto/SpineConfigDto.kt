package com.fq.spine.dto

import com.badlogic.gdx.Files

/** What a SpineConfigScene loads: the skeleton and atlas files, where they lie and the animation it loops. */
data class SpineConfigDto(
    val skeletonPath: String,
    val atlasPath: String,
    val defaultAnimName: String,
    val fileType: Files.FileType = Files.FileType.Absolute
)
