package com.fq.wallpaper;

import android.app.WallpaperManager;

import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.service.VideoLiveWallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From a wallpaper tab to a wallpaper's detail, set a static one as the home-screen wallpaper
 * (WallpaperManager gets the picture) and a video one as the live wallpaper (the system's picker,
 * played by the host, starts VideoLiveWallpaper's engine on the chosen video).
 */
@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTest {

    /** Each test starts signed out: the app's session is static and outlives a test. */
    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    private static Device start() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        return device.settle(3000);
    }

    private static void signIn(Device device) {
        device.click("我的").click("点击登录").settle(500);
        device.signIn("13800000000", "123456");
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
    }

    private static WallpaperManager wallpaperManager() {
        return WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void staticWallpaperIsSetOnTheHomeScreen() {
        Device device = start();
        signIn(device);

        device.click("静态壁纸").settle(1000).click("风景").settle(2000);
        device.click("海边日落").settle(2000);
        assertEquals("VideoDetailActivity", device.top().getClass().getSimpleName());
        device.click("设为壁纸").settle(2000);
        device.click("桌面壁纸").settle(3000);

        assertNotNull("the home screen got the picture", shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull("the lock screen was left alone", shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void videoWallpaperBecomesTheLiveWallpaperOnTheChosenVideo() throws InterruptedException {
        Device device = start();
        signIn(device);

        device.click("动态壁纸").settle(500).click("风景").settle(2000);
        device.click("海边日落").settle(2000);
        device.click("设为壁纸");
        // The video downloads on the app's own threads, in real time; then the system's picker opens.
        for (int i = 0; i < 50 && device.liveWallpaperEngine() == null; i++) {
            Thread.sleep(100);
            device.settle(200);
        }
        device.settle(1000);

        assertTrue("the system's current wallpaper is the app's video wallpaper",
                VideoLiveWallpaper.isCurrentWallpaper(RuntimeEnvironment.getApplication()));
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine) device.liveWallpaperEngine();
        assertNotNull("the engine plays a video", engine.currentVideo);
        assertEquals("the engine plays the chosen video", "海边日落", engine.currentVideo.getWorksName());
        assertNotNull(engine.mediaPlayer);
    }

    @Test
    public void signedOutUserIsSentToSignInAndNothingIsSet() {
        Device device = start();

        device.click("静态壁纸").settle(1000).click("风景").settle(2000);
        device.click("海边日落").settle(2000);
        device.click("设为壁纸").settle(1000);

        assertEquals("LoginActivity", device.top().getClass().getSimpleName());
        assertNull(shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
