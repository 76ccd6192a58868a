package com.fq.wallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutManager;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.data.db.AppDatabase;
import com.fq.wallpaper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the static tab's 主题 category to a theme's detail; a free theme is applied step by step
 * (desktop and lock-screen wallpaper, app icons as pinned shortcuts for the installed apps only, its
 * widget on the home screen);
 * a VIP theme stops a non-VIP user with the payment reminder.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ThemeTest {

    /**
     * Each test starts signed out, with no tap just before and no saved widget: the app's session,
     * click guard and database are static and outlive a test.
     */
    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
        ClickUtils.lastClickId = 0;
        AppDatabase.instance = null;
    }

    private static Device toThemes() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree").settle(3000);
        }
        device.click("我的").click("点击登录").settle(500);
        device.signIn("13800000000", "123456");
        device.click("静态壁纸").settle(2000).click("主题").settle(2000);
        return device;
    }

    /** The phone has an app whose icon the theme replaces, with its launcher activity. */
    private static void install(String name) throws Exception {
        ComponentName main = new ComponentName(name, name + ".LauncherUI");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void aFreeThemeIsAppliedStepByStep() throws Exception {
        install("com.tencent.mm"); // WeChat, not QQ
        Device device = toThemes();
        device.click("清新夏日").settle(1000);
        assertEquals("ThemeDetailActivity", device.top().getClass().getSimpleName());
        for (int i = 0; i < 40 && device.find("共2个应用图标") == null; i++) {
            device.settle(500); // the archive downloads on the downloader's threads
        }
        assertNotNull("the theme's icon archive is fetched and read; the screen shows " + device.texts(), device.find("共2个应用图标"));

        device.click("使用").settle(2000);
        assertEquals("UseThemeActivity", device.top().getClass().getSimpleName());

        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull("step 1", device.find("第1步：设置桌面壁纸"));
        device.click("使用").settle(2000);
        assertNotNull("the desktop wallpaper is set", shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        assertNotNull("step 2", device.find("第2步：锁屏壁纸"));
        device.click("使用").settle(2000);
        assertNotNull("the lock-screen wallpaper is set", shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        assertNotNull("step 3", device.find("第3步：添加桌面图标"));
        device.click("QQ");
        assertEquals("an app that is not installed gets no icon", "添加图标失败，请先安装该应用", ShadowToast.getTextOfLatestToast());
        device.click("使用").settle(2000);
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        assertEquals("WeChat gets the theme's icon on the home screen", 1, shortcuts.getPinnedShortcuts().size());
        assertEquals("微信", shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());

        assertNotNull("step 4; the screen shows " + device.texts(), device.find("第4步：添加小组件"));
        device.click("使用").settle(1000);
        for (int i = 0; i < 20 && device.homeScreen().isEmpty(); i++) {
            device.settle(200); // the user drops the widget on the home screen
        }
        assertTrue("the theme's widget is drawn on the home screen: " + device.homeTexts(),
                device.homeScreen().size() == 1 && !device.homeTexts().isEmpty());
    }

    @Test
    public void aVipThemeStopsANonVipUser() {
        Device device = toThemes();
        device.click("赛博夜城").settle(2000);
        device.click("使用").settle(1000);

        assertEquals("ThemeDetailActivity", device.top().getClass().getSimpleName());
        assertNotNull("a payment reminder", device.find("付费提醒"));
        assertNull("no step to apply the theme", device.find("第1步：设置桌面壁纸"));
        device.click("成为会员").settle(1000);
        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
    }
}
