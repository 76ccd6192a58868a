package com.fq.wallpaper.util;

import android.app.Activity;

/**
 * Takes the user from a wallpaper's detail page to the system screen that applies the video live
 * wallpaper (VideoLiveWallpaper). The chosen video has been saved to the database before; a
 * running wallpaper is told to reload it.
 */
public class VideoSkipUtil {

    public static volatile VideoSkipUtil instance;

    public static VideoSkipUtil getInstance() {
        if (instance == null) {
            synchronized (VideoSkipUtil.class) {
                if (instance == null) {
                    instance = new VideoSkipUtil();
                }
            }
        }
        return instance;
    }

    public void setWallpaper(Activity activity) {
        WallpaperUtil.setToWallpaper(activity);
    }
}
