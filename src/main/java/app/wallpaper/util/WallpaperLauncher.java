/*
 * Keeps one lazily created shared instance holding the application context, and forwards video
 * wallpaper picker requests to WallpaperHelper.setVideoWallpaper using the caller's activity so
 * the chooser result returns there.
 */
package app.wallpaper.util;

import android.app.Activity;
import android.content.Context;

import com.fq.wallpaper.MyApplication;

public class WallpaperLauncher {
    public final Context appContext;
    public static WallpaperLauncher instance;

    public WallpaperLauncher() {
        // The application context is used so the shared instance never holds an activity.
        this.appContext = MyApplication.getInstance().getApplicationContext();
    }

    public static WallpaperLauncher getInstance() {
        if (WallpaperLauncher.instance == null) {
            WallpaperLauncher.instance = new WallpaperLauncher();
        }
        return WallpaperLauncher.instance;
    }

    /**
     * 跳转到视频壁纸设置页面
     */
    public void showVideoWallpaperPicker(Activity activity) {
        WallpaperHelper.setVideoWallpaper(activity);
    }

    public void reset() {
    }
}
