package com.fq.wallpaper.service;

/**
 * How the running wallpaper shows its picture, sent with WallpaperUtil.ACTION_SHOW_MODE (extra
 * "SHOW_MODE_KEY"). The code sends it only through broadcastShowMode, which nothing calls, so no
 * mode is named.
 */
public enum ShowEnum {
}
