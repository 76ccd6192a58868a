package com.fq.wallpaper.vo

/**
 * Configuration of a virtual idol's Spine wallpaper: where its unpacked action files are, which
 * actions it plays, and how it is placed. Saved as JSON (KEY_IDOL_CONFIG) and handed to
 * SpineWallpaperService.
 */
data class IdolConfigVO(
    var id: String = "",
    var name: String = "",
    /** Folder holding the unpacked action files; the paths below are relative to it. */
    var resourceFolder: String = "",
    var atlasPath: String = "",
    var skeletonBinaryPath: String = "",
    var defaultAction: String = "",
    var nonVipAction: String = "",
    /** Comma-separated actions, one of which plays when the idol appears. */
    var enterAction: String? = null,
    var isVip: Boolean = false,
    var isWallpaper: Boolean = false,
    var voice: Boolean = true,
    var bgImgPath: String? = null,
    var scale: Float = 1f,
    var position: IdolPositionVO? = null,
    var deskPosition: IdolPositionVO? = null,
    /** Follow animations by direction: "left", "right", "up", "down". */
    var followFingers: Map<String, String>? = null,
    /** Actions by the name of the touched bounding-box area. */
    var clickArea: Map<String, List<IdolActionVO>>? = null,
    var msgList: List<IdolMsgVO>? = null
)

/** A point: below 1 a fraction of the screen, from 1 on in dp. */
data class IdolPositionVO(var x: Float = 0f, var y: Float = 0f)
