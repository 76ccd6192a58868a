/*
 * Holds the action strings that parts of the app use to tag and match broadcast intents. They
 * cover sharing and auth callbacks, login, VIP and user info changes, wallpaper type switches, pet
 * lists, widgets, uploads and lottery results. The class only carries constants; the private
 * constructor and the single INSTANCE field let callers reach it as an object without creating
 * others.
 */
package com.fq.wallpaper.util;

public final class BroadcastActions {

    private BroadcastActions() {
    }

    public static final BroadcastActions INSTANCE = new BroadcastActions();

    /**
     * Intent actions match by exact string, so a sender and its receiver must use the same
     * constant. Editing a value stops delivery to any receiver still registered with the old one.
     */
    public static final String ACTION_WECHAT_AUTH = "wechat_auth";

    public static final String ACTION_WECHAT_SHARE = "wechat_share";

    public static final String ACTION_QQ_AUTH = "qq_auth";

    public static final String ACTION_QQ_SHARE = "qq_share";

    public static final String ACTION_VIP_CHANGED = "VIP_CHANGED";

    public static final String ACTION_GOLDEN_LEAF_CHANGED = "GOLDEN_LEAF_CHANGED";

    public static final String ACTION_LOGIN_STATUS_CHANGED = "LOGIN_STATUS_CHANGED";

    public static final String ACTION_REFRESH_USERINFO = "REFRESH_USERINFO";

    public static final String ACTION_SPINE_AUDIO_SWITCH = "SPINE_AUDIO_SWITCH";

    public static final String ACTION_SPINE_WALLPAPER_CHANGED = "SPINE_WALLPAPER_CHANGED";

    public static final String ACTION_FINGERTIP_PARTICLE_WALLPAPER_CHANGED = "FINGERTIP_PARTICLE_WALLPAPER_CHANGED";

    public static final String ACTION_BOX_2D_WALLPAPER_CHANGED = "BOX_2D_WALLPAPER_CHANGED";

    public static final String ACTION_PARALLAX_3D_WALLPAPER_CHANGED = "PARALLAX_3D_WALLPAPER_CHANGED";

    public static final String ACTION_REFRESH_MY_PET_LIST = "REFRESH_MY_PET_LIST";

    public static final String ACTION_REFRESH_PET_MARKET = "REFRESH_PET_MARKET";

    public static final String ACTION_VIDEO_DETAIL_FULL_STATE = "VIDEO_DETAIL_FULL_STATE";

    public static final String ACTION_UPDATE_APP_WIDGET = "UPDATE_APP_WIDGET";

    public static final String ACTION_UPDATE_WIDGET_LIST = "UPDATE_WIDGET_LIST";

    public static final String ACTION_UPLOAD_WALLPAPER_SUCCESS = "UPLOAD_WALLPAPER_SUCCESS";

    public static final String ACTION_LOTTERY_COMPLETE = "LOTTERY_COMPLETE";


}
