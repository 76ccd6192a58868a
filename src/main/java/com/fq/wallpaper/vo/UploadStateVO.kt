/*
 * Carries an upload's state, progress, md5, optional message and frame image.
 */
package com.fq.wallpaper.vo

data class UploadStateVO(
    val state: Int,
    val progress: Int,
    val md5: String,
    val msg: String? = null,
    val frameImg: UploadVideoFileVO.FramesImg? = null,
)
