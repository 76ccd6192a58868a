package app.wallpaper.util

/** The app tree's name for com.fq.wallpaper.util.ParamUtils. */
typealias RequestMapper = com.fq.wallpaper.util.ParamUtils

/** req.toMap(): see ParamUtils.toMap. */
fun Any?.toMap(): HashMap<String, String> = com.fq.wallpaper.util.ParamUtils.toMap(this)
