/*
 * Collects the action strings that name app-wide events: third-party login and share results,
 * membership and currency changes, login state, wallpaper type changes, pet lists, widget updates,
 * uploads and lottery completion. Senders and receivers must use these same constants so that the
 * actions match exactly.
 */
package app.wallpaper.util

object BroadcastActions {

    /**
     * The third-party entries have lowercase values and the rest uppercase; matching is by exact
     * string, so the case must agree.
     */
    const val wechatAuth = "wechat_auth"
    const val wechatShare = "wechat_share"
    const val qqAuth = "qq_auth"
    const val qqShare = "qq_share"
    const val vipChanged = "VIP_CHANGED"
    const val goldenLeafChanged = "GOLDEN_LEAF_CHANGED"
    const val loginStatusChanged = "LOGIN_STATUS_CHANGED"
    const val refreshUserInfo = "REFRESH_USERINFO"
    const val spineAudioSwitch = "SPINE_AUDIO_SWITCH"
    const val spineWallpaperChanged = "SPINE_WALLPAPER_CHANGED"
    const val fingertipParticleWallpaperChanged = "FINGERTIP_PARTICLE_WALLPAPER_CHANGED"
    const val box2dWallpaperChanged = "BOX_2D_WALLPAPER_CHANGED"
    const val parallax3dWallpaperChanged = "PARALLAX_3D_WALLPAPER_CHANGED"
    const val refreshMyPetList = "REFRESH_MY_PET_LIST"
    const val refreshPetMarket = "REFRESH_PET_MARKET"
    const val videoDetailFullState = "VIDEO_DETAIL_FULL_STATE"
    const val updateAppWidget = "UPDATE_APP_WIDGET"
    const val updateWidgetList = "UPDATE_WIDGET_LIST"
    const val uploadWallpaperSuccess = "UPLOAD_WALLPAPER_SUCCESS"
    const val lotteryComplete = "LOTTERY_COMPLETE"
}
